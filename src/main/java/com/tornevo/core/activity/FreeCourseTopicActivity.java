package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.R;
import com.tornevo.core.adapter.TopicAdapter2;
import com.tornevo.core.model.AllTopicYoutubeClassModel;

import java.util.ArrayList;
import java.util.List;

import databinding.ActivityFreeCourseTopicBinding;

/**
 * The topics of a free course's subject ("examid", "subjectid"): MultiActivityListener kind 4 fills
 * the list from a topics response; tapping a topic opens FreeCourseRecordActivity.
 */
public class FreeCourseTopicActivity extends CustomAppCompatActivity {
    private static final String[] KEYS = {"examid", "subjectid"};

    private ActivityFreeCourseTopicBinding binding;
    private List<AllTopicYoutubeClassModel> topicArrayList = new ArrayList<>();
    private TopicAdapter2 topicAdapter;
    private String examId;
    private String subjectId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFreeCourseTopicBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        examId = getIntent().getStringExtra(KEYS[0]);
        subjectId = getIntent().getStringExtra(KEYS[1]);
        ((TextView) findViewById(R.id.screenTitle)).setText("Topics");
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.swipeRefreshLayout.setOnRefreshListener(() -> binding.swipeRefreshLayout.setRefreshing(false));
    }

    public static ActivityFreeCourseTopicBinding getBinding(FreeCourseTopicActivity activity) {
        return activity.binding;
    }

    public static FreeCourseTopicActivity getActivity(FreeCourseTopicActivity activity) {
        return activity;
    }

    public static void setTopicArrayList(FreeCourseTopicActivity activity, List<AllTopicYoutubeClassModel> topics) {
        activity.topicArrayList = topics;
    }

    public static List<AllTopicYoutubeClassModel> getTopicArrayList(FreeCourseTopicActivity activity) {
        return activity.topicArrayList;
    }

    public static void setTopicAdapter(FreeCourseTopicActivity activity, TopicAdapter2 adapter) {
        activity.topicAdapter = adapter;
    }

    public static TopicAdapter2 getTopicAdapter(FreeCourseTopicActivity activity) {
        return activity.topicAdapter;
    }

    /** The exam id, which TopicAdapter2 hands on as "examid". */
    public static String getFileType(FreeCourseTopicActivity activity) {
        return activity.examId;
    }

    /** The subject id, which TopicAdapter2 hands on as "subjectid". */
    public static String getCourseId(FreeCourseTopicActivity activity) {
        return activity.subjectId;
    }
}
