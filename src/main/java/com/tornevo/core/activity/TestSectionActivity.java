/*
 * Lets the learner choose which sections of the selected test title to take. onCreate shows the
 * title and its section limits and wires the adapter to this activity. It then resets the choice
 * kept in TestSectionViewModel and fetches the sections. setView pre-chooses every compulsory
 * section and enables Next only when the chosen count is within the title's minimum and maximum.
 * Taps go through swapSelectedTestSectionModel to the view model, which holds the choice.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.TestSectionAdapter;
import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestSectionViewModel;

import java.util.List;

import listeners.TestSectionListener;

/**
 * The section picker of a test whose title has showSectionSelector "1": lists the test's sections;
 * the compulsory ones are chosen, an optional one is chosen or dropped by a tap, and Next (once the
 * choice lies within the title's minimum and maximum) starts the test on the chosen sections.
 */
public class TestSectionActivity extends CustomAppCompatActivity implements TestSectionListener {
    public TestSectionViewModel testSectionViewModel;
    /**
     * Created with the activity. Its activity, listener and items are filled in onCreate before it
     * is set on the list.
     */
    public final TestSectionAdapter adapter = new TestSectionAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_section);
        testSectionViewModel = new ViewModelProvider(this).get(TestSectionViewModel.class);
        TestTitleModel title = testSectionViewModel.getSelectedTestTitle();
        ((TextView) findViewById(R.id.sectionTestTitle)).setText(title.getTitle());
        ((TextView) findViewById(R.id.sectionLimits)).setText("Choose " + title.getMinimumSection() + " to " + title.getMaximumSection() + " sections");
        adapter.activity = this;
        adapter.listener = this;
        // An empty list at first, so the list can be drawn before the sections arrive.
        adapter.items = new java.util.ArrayList<>();
        RecyclerView list = findViewById(R.id.sectionList);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        findViewById(R.id.screenBack).setOnClickListener(new ActivityClickListener2(this, 26));
        findViewById(R.id.sectionNext).setOnClickListener(new ActivityClickListener2(this, 26));
        // Reset before the fetch, so setView adds the compulsory sections to a fresh choice.
        testSectionViewModel.resetSelectedTestSection();
        testSectionViewModel.fetchTestSectionList(this);
    }

    /** Back closes the screen; Next starts the test on the chosen sections. */
    public static void onViewClicked(TestSectionActivity activity, View view) {
        // Both buttons finish this screen. Next first starts TestActivity, so Back from the test
        // does not return here.
        if (view.getId() == R.id.sectionNext) activity.startActivity(new Intent(activity, TestActivity.class));
        activity.finish();
    }

    @Override
    public void setView(List<TestSectionServerModel> list) {
        for (TestSectionServerModel section : list) {
            // A section counts as compulsory unless its isOptional is exactly "1". A null value
            // also counts as compulsory.
            if (!"1".equals(section.getIsOptional())) testSectionViewModel.setMandatoryTestSectionServerModelList(section);
        }
        adapter.items = list;
        adapter.notifyDataSetChanged();
        int chosen = testSectionViewModel.getTestSectionServerModelList().size();
        TestTitleModel title = testSectionViewModel.getSelectedTestTitle();
        // The limits are parsed from the title's strings. With minimum 2 and maximum 3, two
        // compulsory sections enable Next at once, while one leaves it disabled until another is
        // chosen.
        activateNextButton(chosen >= Integer.parseInt(title.getMinimumSection()) && chosen <= Integer.parseInt(title.getMaximumSection()));
    }

    @Override
    public boolean isSectionSelected(TestSectionServerModel model) {
        return testSectionViewModel.isSectionSelected(model);
    }

    @Override
    public void swapSelectedTestSectionModel(TestSectionServerModel model) {
        // The view model adds or drops the section and is given this activity for its callbacks.
        // The whole list is then redrawn to show the new marks.
        testSectionViewModel.swapTestSectionServerModelList(this, model);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void activateNextButton(boolean enabled) {
        findViewById(R.id.sectionNext).setEnabled(enabled);
    }

    @Override
    public void showMaximumSelectionMessage(boolean show) {
        findViewById(R.id.maximumSelectionMessage).setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
