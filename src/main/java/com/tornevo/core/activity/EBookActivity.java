/*
 * Asks StudyMaterialViewModel for study material of type "1", passing this activity as the
 * listener, and then waits. The answer arrives through the two MaterialListener methods:
 * onMaterialsLoaded fills the list, and noData shows the empty notice.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.MultiTypeStudyAdapter;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;

import java.util.List;

import listeners.MaterialListener;

/** The E Book screen: the server's e-books (study material of type "1") through MultiTypeStudyAdapter; a free one opens in the PDF viewer, a paid one's buy opens its payment sheet; Back closes it. */
public class EBookActivity extends PaymentSheetActivity implements MaterialListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_e_book);
        // The title extra is optional. Without it, the title from the layout stays.
        if (getIntent().getStringExtra("title") != null) ((TextView) findViewById(R.id.screenTitle)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
        // The view model comes from this activity's provider, so it is scoped to this screen. The
        // request is sent at once, and its result returns through onMaterialsLoaded or noData
        // below.
        new ViewModelProvider(this).get(StudyMaterialViewModel.class).getStudyMaterialsByType("1", this);
    }

    @Override
    public void onMaterialsLoaded(List<StudyModel> list) {
        // Hides the empty notice in case an earlier noData showed it. Each call sets a new layout
        // manager and adapter over the given list.
        findViewById(R.id.eBookNoData).setVisibility(View.GONE);
        RecyclerView recyclerView = findViewById(R.id.eBookList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new MultiTypeStudyAdapter(this, list, false, null));
    }

    @Override
    public void noData() {
        findViewById(R.id.eBookNoData).setVisibility(View.VISIBLE);
    }
}
