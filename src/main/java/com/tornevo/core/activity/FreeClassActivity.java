package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.R;
import com.tornevo.core.adapter.FreeClassAdapter;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;

import java.util.List;

import listeners.FreeCoursesListener;

/**
 * The free classes of the home shortcut: the server's free exams as tabs, and the selected exam's live and recorded
 * classes as "Watch" rows (FreeClassAdapter, mode 1), which open the class in the YouTube player. Back closes it.
 */
public class FreeClassActivity extends CustomAppCompatActivity implements FreeCoursesListener {
    private FreeCoursesViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_class);
        findViewById(R.id.back_button).setOnClickListener(view -> finish());
        ((RecyclerView) findViewById(R.id.free_class_list)).setLayoutManager(new LinearLayoutManager(this));
        viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        viewModel.getFreeCourses(this);
    }

    @Override
    public void setFreeCourses(List<YoutubeClassExamListModel> list) {
        if (list.isEmpty()) {
            noData();
            return;
        }
        TabLayout tabs = findViewById(R.id.free_class_exams);
        for (YoutubeClassExamListModel exam : list) tabs.addTab(tabs.newTab().setText(exam.getExam_name()).setTag(exam.getId()), false);
        tabs.setVisibility(list.size() > 1 ? View.VISIBLE : View.GONE);
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewModel.getLiveAndUpcomingVideos((String) tab.getTag(), FreeClassActivity.this);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        tabs.getTabAt(0).select();
    }

    @Override
    public void setLiveClasses(List<FreeClassModel> list) {
        findViewById(R.id.free_class_no_data).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        ((RecyclerView) findViewById(R.id.free_class_list)).setAdapter(new FreeClassAdapter(this, 1, list));
    }

    @Override
    public void setStudyClasses(List<YoutubeClassStudyModel> list) {
    }

    @Override
    public void noData() {
        findViewById(R.id.free_class_no_data).setVisibility(View.VISIBLE);
    }
}
