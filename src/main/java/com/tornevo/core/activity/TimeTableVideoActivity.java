/*
 * One list screen is driven by LiveUpcomingViewModel's listener callbacks. onCreate shows the
 * spinner and requests the classes, and loadingData toggles the spinner. Every list callback
 * (live, previous, records, videos) goes through setLiveModel, which hides the spinner, shows the
 * empty view for an empty list and attaches a new LiveVideoAdapter. setSelectedRecordVideo passes
 * a chosen quality to the activity-scoped VideoRecordViewModel.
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
import com.tornevo.core.adapter.LiveVideoAdapter;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import java.util.ArrayList;
import java.util.List;

import listeners.LiveUpcomingListener;
import listeners.RecordSelectionStore;

/**
 * The timetable's classes, opened by a timetable notification: after the blocked-apps check, the server's live and
 * upcoming classes (LiveUpcomingViewModel; of the "courseId" extra, all courses without one) as rows of
 * LiveVideoAdapter, which plays a class as the special classes do. Back closes it.
 */
public class TimeTableVideoActivity extends CustomAppCompatActivity implements LiveUpcomingListener, RecordSelectionStore {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_list);
        ((TextView) findViewById(R.id.title_text)).setText("Timetable");
        findViewById(R.id.back_button).setOnClickListener(view -> finish());
        ((RecyclerView) findViewById(R.id.class_list_list)).setLayoutManager(new LinearLayoutManager(this));
        LiveUpcomingViewModel viewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
        // The check is started before the fetch, and the shown code does not wait for its outcome.
        viewModel.checkBlockList(this);
        String courseId = getIntent().getStringExtra("courseId");
        // The spinner goes up before the request and stays until noData or loadingData hides it. A
        // missing "courseId" extra is sent as the empty string.
        findViewById(R.id.class_list_loading).setVisibility(View.VISIBLE);
        viewModel.getLiveUpcomingClass(courseId == null ? "" : courseId, this);
    }

    @Override
    public void noData(boolean empty) {
        findViewById(R.id.class_list_loading).setVisibility(View.GONE);
        // noData also hides the spinner, so an empty reply ends the loading state even without
        // loadingData(false).
        findViewById(R.id.class_list_empty).setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLiveModel(List<LiveVideoModel> list) {
        // The incoming list is copied into a new ArrayList for the adapter. A new Dialog is made
        // on every call.
        noData(list.isEmpty());
        ((RecyclerView) findViewById(R.id.class_list_list)).setAdapter(new LiveVideoAdapter(this, new ArrayList<>(list), new Dialog(this), false, this));
    }

    @Override
    public void setPreviousLive(List<LiveVideoModel> list) {
        // Previous classes, records and videos are all shown the same way as live ones. Each
        // delivery replaces the list already on screen.
        setLiveModel(list);
    }

    @Override
    public void loadingData(boolean loading) {
        findViewById(R.id.class_list_loading).setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRecords(List<LiveVideoModel> list) {
        setLiveModel(list);
    }

    @Override
    public void setVideos(List<LiveVideoModel> list) {
        setLiveModel(list);
    }

    /** A quality picked in a row's quality choice: the record that StreamingActivity then plays. */
    @Override
    public void setSelectedRecordVideo(AllRecordModel allRecordModel) {
        // ViewModelProvider(this) returns the same VideoRecordViewModel for this activity, so the
        // selection stays in one place.
        new ViewModelProvider(this).get(VideoRecordViewModel.class).setSelectedRecordVideo(allRecordModel);
    }
}
