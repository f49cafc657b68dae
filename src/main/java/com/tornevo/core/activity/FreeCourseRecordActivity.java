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
 * The recorded classes of a free course's topic ("examid", "subjectid", "topicid"):
 * MultiActivityListener kind 3 fills the list from a recorded-classes response.
 */
public class FreeCourseRecordActivity extends CustomAppCompatActivity implements PdfClickListener {
    private static final String[] KEYS = {"examid", "subjectid", "topicid"};

    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView noDataFound;
    private ProgressBar progressBar;
    private RecyclerView recordClassList;
    private List<AllRecordYoutubeClassModel> youtubeClassArrayList = new ArrayList<>();
    private YoutubeClassAdapter recordClassListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_course_topic);
        ((TextView) findViewById(R.id.screenTitle)).setText("Recorded classes");
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        noDataFound = findViewById(R.id.no_data_found);
        progressBar = findViewById(R.id.progress_bar);
        recordClassList = findViewById(R.id.recycler_view);
        recordClassList.setLayoutManager(new LinearLayoutManager(this));
        swipeRefreshLayout.setOnRefreshListener(new FreeCourseRecordRefreshListener(this));
    }

    public static FreeCourseRecordActivity getActivity(FreeCourseRecordActivity activity) {
        return activity;
    }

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

    /** A pull to refresh stops the spinner; the list stays as loaded. */
    public static void refreshData(FreeCourseRecordActivity activity) {
        activity.swipeRefreshLayout.setRefreshing(false);
    }
}
