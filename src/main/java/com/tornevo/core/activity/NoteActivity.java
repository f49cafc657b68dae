/*
 * Builds tabs and pages from the same category list, so tab i and page i are the same category.
 * getNoteUniqueCategory gets the activity as its ActivityCallback and answers through setCategory.
 * moveToNoteList turns the pager by the category's place in the list kept from that call. Swiping
 * the pager moves the tab strip through TabLayoutOnPageChangeListener, while tab selection goes to
 * NoteTabSelectedListener.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.R;
import com.tornevo.core.adapter.NoteCategoryPagerAdapter;
import com.tornevo.core.model.NoteCategoryModel;
import com.tornevo.core.viewmodel.NoteViewModel;

import java.util.ArrayList;
import java.util.List;

import databinding.ActivityNoteBinding;
import listeners.ActivityCallback;

/** The Notes screen: the server's note categories as tabs (NoteViewModel), each page that category's notes; Back closes it. */
public class NoteActivity extends CustomAppCompatActivity implements ActivityCallback {
    private ActivityNoteBinding binding;
    /**
     * Starts empty, so moveToNoteList finds nothing and does nothing before the categories arrive.
     */
    private List<NoteCategoryModel> categories = new ArrayList<>();

    public static ActivityNoteBinding getBinding(NoteActivity activity) {
        return activity.binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNoteBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        if (getIntent().getStringExtra("title") != null) ((TextView) findViewById(R.id.screenTitle)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
        binding.tabLayout.addOnTabSelectedListener(new NoteTabSelectedListener(this));
        // Swiping the pager moves the selected tab to match.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        new ViewModelProvider(this).get(NoteViewModel.class).getNoteUniqueCategory(this);
    }

    @Override
    public void setCategory(List<NoteCategoryModel> list) {
        categories = list;
        NoteCategoryPagerAdapter adapter = new NoteCategoryPagerAdapter(getSupportFragmentManager());
        // The adapter gets its own copy of the list, while categories keeps the list that was
        // passed in.
        adapter.categories = new ArrayList<>(list);
        // Removing the old tabs first keeps a repeated call from appending a second set.
        binding.tabLayout.removeAllTabs();
        for (NoteCategoryModel model : list) binding.tabLayout.addTab(binding.tabLayout.newTab().setText(model.getCategory()));
        binding.viewPager.setAdapter(adapter);
    }

    /** Turns the pager to the category's page. */
    @Override
    public void moveToNoteList(NoteCategoryModel model) {
        int index = categories.indexOf(model);
        if (index >= 0) binding.viewPager.setCurrentItem(index);
    }
}
