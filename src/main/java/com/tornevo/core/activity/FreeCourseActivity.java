package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.FreeClassAdapter;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;

import java.util.List;

import listeners.FreeCoursesListener;

/** The free course of an exam (examid, examName): its live and upcoming YouTube classes as the free-class rows; "Watch" opens the player. */
public class FreeCourseActivity extends CustomAppCompatActivity implements FreeCoursesListener {
    private RecyclerView list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.folder_courses_page);
        ((TextView) findViewById(R.id.folderTitle)).setText(getIntent().getStringExtra("examName"));
        findViewById(R.id.folderBack).setOnClickListener(view -> finish());
        list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        ((FrameLayout) findViewById(R.id.folderFrame)).addView(list);
        new ViewModelProvider(this).get(FreeCoursesViewModel.class).getLiveAndUpcomingVideos(getIntent().getStringExtra("examid"), this);
    }

    @Override
    public void setLiveClasses(List<FreeClassModel> classes) {
        list.setAdapter(new FreeClassAdapter(this, 1, classes));
    }

    @Override
    public void noData() {
    }

    @Override
    public void setFreeCourses(List<YoutubeClassExamListModel> list) {
    }

    @Override
    public void setStudyClasses(List<YoutubeClassStudyModel> list) {
    }
}
