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
import com.tornevo.core.adapter.RecordListener;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import java.util.ArrayList;
import java.util.List;

import listeners.VideoDetailsListener;
import listeners.VideoViewListener;
import q1.RecordedListener;
import screen.RecordVideoHost;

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
        new ViewModelProvider(this).get(RecordedViewModel.class).getAllRecorded(getIntent().getStringExtra("courseid"),
                getIntent().getStringExtra("subjectid"), getIntent().getStringExtra("topicid"), getIntent().getStringExtra("conceptid"), this);
    }

    @Override
    public void loading(boolean loading) {
        findViewById(R.id.class_list_loading).setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setAllRecorded(List<AllRecordModel> list) {
        findViewById(R.id.class_list_empty).setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
        RecordHost host = new RecordHost();
        recordAdapter = new AllRecordAdapter(host, new Dialog(this), this, host, null, this);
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

    /** The record list's host: fetches a tapped record's details and hands them to the adapter, which picks the player. */
    public class RecordHost extends RecordVideoHost implements RecordListener, VideoViewListener, VideoDetailsListener {
        RecordHost() {
            videoRecordViewModel = new ViewModelProvider(PaidCourseRecordActivity.this).get(VideoRecordViewModel.class);
        }

        @Override
        public boolean isScreenshotEnabled() {
            return false;
        }

        @Override
        public void setSelectedRecordVideo(AllRecordModel allRecordModel) {
            videoRecordViewModel.setSelectedRecordVideo(allRecordModel);
        }

        @Override
        public void getVideoDetailsById(RecyclerView.Adapter adapter, String courseId, String ytFlag, String id, String folderWiseCourse) {
            videoRecordViewModel.getVideoDetailsById(this, courseId, ytFlag, id, "1".equals(folderWiseCourse));
        }

        @Override
        public void updateVideoView(String id, int ytFlag) {
        }

        @Override
        public void setVideoDetails(AllRecordModel model) {
            recordAdapter.setVideoDetails(model);
        }

        @Override
        public void onLiveRecordSelected(LiveStreamModel liveStreamModel, AllRecordModel liveVideoModel) {
            recordAdapter.onLiveRecordSelected(liveStreamModel, liveVideoModel);
        }

        @Override
        public void onQualitiesReceived(ArrayList arrayList) {
            recordAdapter.onQualitiesLoaded(arrayList);
        }

        @Override
        public void addedFreePurchase() {
            PaidCourseRecordActivity.this.addedFreePurchase();
        }

        @Override
        public void checkResult(String a, String b, int c, String d) {
            PaidCourseRecordActivity.this.checkResult(a, b, c, d);
        }

        @Override
        public void dismissPleaseWaitDialog() {
            PaidCourseRecordActivity.this.dismissPleaseWaitDialog();
        }

        @Override
        public void logout() {
            PaidCourseRecordActivity.this.logout();
        }

        @Override
        public void setLayoutForNoResult(String s) {
            PaidCourseRecordActivity.this.setLayoutForNoResult(s);
        }

        @Override
        public void showPleaseWaitDialog() {
            PaidCourseRecordActivity.this.showPleaseWaitDialog();
        }
    }
}
