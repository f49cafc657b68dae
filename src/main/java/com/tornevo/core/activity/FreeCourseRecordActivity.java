/*
 * Loads the recorded classes of one topic and reloads them on a pull. onCreate keeps the three ids
 * from the intent, binds the views and starts loadRecords. loadRecords enqueues getClassRecords
 * with a new FreeCourseRecordRefreshListener as its callback, and the same class listens for the
 * pull. The static getters and setters let other classes read the private views and read or
 * replace the class list and adapter; refreshData runs loadRecords again.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.YoutubeClassAdapter;
import com.tornevo.core.model.AllRecordYoutubeClassModel;

import java.util.ArrayList;
import java.util.List;

import callbacks.PdfClickListener;

/**
 * The recorded classes of a free course's topic ("examid", "subjectid", "topicid"), loaded and
 * reloaded on a pull through FreeCourseRecordRefreshListener, which fills the list from the response.
 */
public class FreeCourseRecordActivity extends CustomAppCompatActivity implements PdfClickListener {
    /**
     * Intent extra names, in the order exam, subject, topic; they match the request's parameter
     * names.
     */
    private static final String[] KEYS = {"examid", "subjectid", "topicid"};

    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView noDataFound;
    private ProgressBar progressBar;
    private RecyclerView recordClassList;
    /**
     * Starts empty and is swapped whole through setYoutubeClassArrayList.
     */
    private List<AllRecordYoutubeClassModel> youtubeClassArrayList = new ArrayList<>();
    /**
     * Only set through setRecordClassListAdapter.
     */
    private YoutubeClassAdapter recordClassListAdapter;
    private String examId;
    private String subjectId;
    private String topicId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_course_topic);
        examId = getIntent().getStringExtra(KEYS[0]);
        subjectId = getIntent().getStringExtra(KEYS[1]);
        topicId = getIntent().getStringExtra(KEYS[2]);
        ((TextView) findViewById(R.id.screenTitle)).setText("Recorded classes");
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        noDataFound = findViewById(R.id.no_data_found);
        progressBar = findViewById(R.id.progress_bar);
        recordClassList = findViewById(R.id.recycler_view);
        recordClassList.setLayoutManager(new LinearLayoutManager(this));
        // The pull listener is one instance; each request gets its own.
        swipeRefreshLayout.setOnRefreshListener(new FreeCourseRecordRefreshListener(this));
        loadRecords();
    }

    /** Asks for the topic's recorded classes; FreeCourseRecordRefreshListener shows the reply. */
    private void loadRecords() {
        // An extra missing from the intent puts null under its key; HashMap accepts null values.
        java.util.Map<String, String> params = new java.util.HashMap<>();
        params.put("examid", examId);
        params.put("subjectid", subjectId);
        params.put("topicid", topicId);
        // The reply arrives on the callback, not here; this method leaves the list untouched.
        network.ApiClient.getInstance().getApi().getClassRecords(params).enqueue(new FreeCourseRecordRefreshListener(this));
    }

    /**
     * Returns its argument unchanged.
     */
    public static FreeCourseRecordActivity getActivity(FreeCourseRecordActivity activity) {
        return activity;
    }

    /**
     * Each getter hands out the view held in its field.
     */
    public static SwipeRefreshLayout getSwipeRefreshLayout(FreeCourseRecordActivity activity) {
        return activity.swipeRefreshLayout;
    }

    public static TextView getNoDataFound(FreeCourseRecordActivity activity) {
        return activity.noDataFound;
    }

    public static ProgressBar getProgressBar(FreeCourseRecordActivity activity) {
        return activity.progressBar;
    }

    public static RecyclerView getRecordClassList(FreeCourseRecordActivity activity) {
        return activity.recordClassList;
    }

    /**
     * Replaces the reference; the adapter is not told.
     */
    public static void setYoutubeClassArrayList(FreeCourseRecordActivity activity, List<AllRecordYoutubeClassModel> classes) {
        activity.youtubeClassArrayList = classes;
    }

    public static List<AllRecordYoutubeClassModel> getYoutubeClassArrayList(FreeCourseRecordActivity activity) {
        return activity.youtubeClassArrayList;
    }

    public static void setRecordClassListAdapter(FreeCourseRecordActivity activity, YoutubeClassAdapter adapter) {
        activity.recordClassListAdapter = adapter;
    }

    public static YoutubeClassAdapter getRecordClassListAdapter(FreeCourseRecordActivity activity) {
        return activity.recordClassListAdapter;
    }

    /** A pull to refresh loads the recorded classes again. */
    public static void refreshData(FreeCourseRecordActivity activity) {
        // Same request as the first load, with the ids kept from onCreate.
        activity.loadRecords();
    }
}
