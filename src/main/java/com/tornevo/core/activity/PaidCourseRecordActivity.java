/*
 * Requests the recorded classes of one concept from RecordedViewModel, passing the four id extras
 * of the launching intent, and gets them back through the RecordedListener callbacks. loading
 * toggles the progress view and setAllRecorded builds the list. Only those two callbacks act here;
 * the concept, topic, subject and free-content callbacks are empty.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.AllRecordAdapter;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.viewmodel.RecordedViewModel;

import java.util.List;

import listeners.RecordedListener;
import screen.RecordListHost;

/**
 * The recorded classes of one concept of a course (a concept row's tap: the "courseid", "subjectid", "topicid" and
 * "conceptid" extras): the server's records (RecordedViewModel) as rows of AllRecordAdapter, whose tap fetches the
 * record's details and plays it in the player the record calls for. Back closes it.
 */
public class PaidCourseRecordActivity extends CustomAppCompatActivity implements RecordedListener {
    private AllRecordAdapter recordAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_list);
        ((TextView) findViewById(R.id.title_text)).setText("Recorded Classes");
        findViewById(R.id.back_button).setOnClickListener(view -> finish());
        ((RecyclerView) findViewById(R.id.class_list_list)).setLayoutManager(new LinearLayoutManager(this));
        // A missing extra is passed on as null.
        new ViewModelProvider(this).get(RecordedViewModel.class).getAllRecorded(getIntent().getStringExtra("courseid"),
                getIntent().getStringExtra("subjectid"), getIntent().getStringExtra("topicid"), getIntent().getStringExtra("conceptid"), this);
    }

    @Override
    public void loading(boolean loading) {
        findViewById(R.id.class_list_loading).setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setAllRecorded(List<AllRecordModel> list) {
        // A null list counts as empty: the empty view shows and no rows are added.
        findViewById(R.id.class_list_empty).setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
        // The host is made before the adapter and only then given it, since each refers to the
        // other.
        RecordListHost host = new RecordListHost(this, this);
        // Each call builds a fresh adapter, so a repeated callback replaces the rows rather than
        // adding to them.
        recordAdapter = new AllRecordAdapter(host, new Dialog(this), this, host, null, this);
        host.adapter = recordAdapter;
        // Rows go into the adapter's records before the adapter is attached to the list.
        if (list != null) recordAdapter.records.addAll(list);
        ((RecyclerView) findViewById(R.id.class_list_list)).setAdapter(recordAdapter);
    }

    @Override
    public void setAllConcept(String data) {
    }

    @Override
    public void setAllTopics(List<AllTopicModel> list) {
    }

    @Override
    public void setCourseSubjects(List<MyCourseStudyModel> list) {
    }

    @Override
    public void setFreeContent(List<AllRecordModel> list) {
    }
}
