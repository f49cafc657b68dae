package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.VideoDoubtAdapter;
import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel;

import java.util.List;

import listeners.UserVideoDoubtListener;

/**
 * The learner's own doubts (getUserVideoDoubts): each row (VideoDoubtAdapter) shows the doubt's exam, subject, topic,
 * status and the reason of a rejection; its photo opens full screen and a solved doubt's "Watch answer" plays the answer
 * in VideoDoubtPlayerActivity. Back closes it.
 */
public class CourseLiveDoubtsActivity extends CustomAppCompatActivity implements UserVideoDoubtListener {
    private final VideoDoubtAdapter adapter = new VideoDoubtAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_live_doubts);
        findViewById(R.id.back_button).setOnClickListener(new ActivityClickListener2(this, 5));
        RecyclerView list = findViewById(R.id.doubts_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        new ViewModelProvider(this).get(CourseLiveDoubtsViewModel.class).getUserVideoDoubt(this);
    }

    @Override
    public void setUserVideoDoubts(List<VideoDoubtUserDataModel> list) {
        findViewById(R.id.doubts_empty).setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.differ.submitList(list);
    }

    /** The screen's one handled view is Back, which closes it. */
    public static void onViewClicked(CourseLiveDoubtsActivity activity, View view) {
        activity.finish();
    }
}
