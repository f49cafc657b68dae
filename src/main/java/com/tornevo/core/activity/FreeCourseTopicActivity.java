/*
 * Loads the topics of one subject and reloads them on a pull. onCreate inflates the view binding,
 * keeps the two ids from the intent and starts loadTopics. loadTopics enqueues getClassTopics with
 * a new FreeCourseTopicResponseHandler as its callback, and the same class listens for the pull.
 * The static accessors let other classes reach the binding's views, the topic list and the
 * adapter; refreshTopics runs loadTopics again.
 */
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
 * The topics of a free course's subject ("examid", "subjectid"), loaded and reloaded on a pull
 * through FreeCourseTopicResponseHandler; tapping a topic opens FreeCourseRecordActivity.
 */
public class FreeCourseTopicActivity extends CustomAppCompatActivity {
    /**
     * Intent extra names, exam then subject; they match the request's parameter names.
     */
    private static final String[] KEYS = {"examid", "subjectid"};

    private ActivityFreeCourseTopicBinding binding;
    private List<AllTopicYoutubeClassModel> topicArrayList = new ArrayList<>();
    private TopicAdapter2 topicAdapter;
    private String examId;
    private String subjectId;
    /**
     * Public copies of examId and subjectId, set together with them in onCreate.
     */
    public String examid;
    public String subjectid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; setContentView attaches its root.
        binding = ActivityFreeCourseTopicBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        examId = getIntent().getStringExtra(KEYS[0]);
        subjectId = getIntent().getStringExtra(KEYS[1]);
        // Copied after the extras are read, so both pairs hold the same ids.
        examid = examId;
        subjectid = subjectId;
        ((TextView) findViewById(R.id.screenTitle)).setText("Topics");
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The pull listener is one instance; each request gets its own handler.
        binding.swipeRefreshLayout.setOnRefreshListener(new FreeCourseTopicResponseHandler(this));
        loadTopics();
    }

    /** Asks for the subject's topics; FreeCourseTopicResponseHandler shows the reply. */
    private void loadTopics() {
        // A missing extra puts null under its key.
        java.util.Map<String, String> params = new java.util.HashMap<>();
        params.put("examid", examId);
        params.put("subjectid", subjectId);
        network.ApiClient.getInstance().getApi().getClassTopics(params).enqueue(new FreeCourseTopicResponseHandler(this));
    }

    public static ActivityFreeCourseTopicBinding getBinding(FreeCourseTopicActivity activity) {
        return activity.binding;
    }

    public static FreeCourseTopicActivity getActivity(FreeCourseTopicActivity activity) {
        return activity;
    }

    /**
     * setTopicArrayList and setTopicList both replace the same field; the adapter is not told.
     */
    public static void setTopicArrayList(FreeCourseTopicActivity activity, List<AllTopicYoutubeClassModel> topics) {
        activity.topicArrayList = topics;
    }

    public static List<AllTopicYoutubeClassModel> getTopicArrayList(FreeCourseTopicActivity activity) {
        return activity.topicArrayList;
    }

    /**
     * setTopicAdapter and setAdapter both write topicAdapter, and getTopicAdapter and getAdapter
     * both read it.
     */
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

    /**
     * The activity itself serves as the Context; getActivity likewise returns its argument.
     */
    public static android.content.Context getContext(FreeCourseTopicActivity activity) {
        return activity;
    }

    /**
     * These getters hand out views from the binding, so they work only after onCreate has inflated
     * it.
     */
    public static androidx.swiperefreshlayout.widget.SwipeRefreshLayout getSwipeRefreshLayout(FreeCourseTopicActivity activity) {
        return activity.binding.swipeRefreshLayout;
    }

    public static TextView getMessageView(FreeCourseTopicActivity activity) {
        return activity.binding.noDataFound;
    }

    public static android.widget.ProgressBar getLoadingView(FreeCourseTopicActivity activity) {
        return activity.binding.progressBar;
    }

    public static androidx.recyclerview.widget.RecyclerView getRecyclerView(FreeCourseTopicActivity activity) {
        return activity.binding.recyclerView;
    }

    public static void setTopicList(FreeCourseTopicActivity activity, List<AllTopicYoutubeClassModel> topics) {
        activity.topicArrayList = topics;
    }

    public static List<AllTopicYoutubeClassModel> getTopicList(FreeCourseTopicActivity activity) {
        return activity.topicArrayList;
    }

    public static void setAdapter(FreeCourseTopicActivity activity, TopicAdapter2 adapter) {
        activity.topicAdapter = adapter;
    }

    public static TopicAdapter2 getAdapter(FreeCourseTopicActivity activity) {
        return activity.topicAdapter;
    }

    /** A pull to refresh loads the topics again. */
    public static void refreshTopics(FreeCourseTopicActivity activity) {
        // Same request as the first load, with the ids kept from onCreate.
        activity.loadTopics();
    }
}
