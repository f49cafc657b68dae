/*
 * Loads the free exams through a fragment-scoped FreeCoursesViewModel, which answers through the
 * FreeCoursesListener callbacks below. setFreeCourses turns the exams into unselected tabs and
 * then selects the first one. That tab's listener asks for the exam's live and upcoming classes,
 * and setLiveClasses puts them in the list. Every callback reaches its views through the root
 * stored in onCreateView, so none of them may run before it.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.R;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;

import java.util.List;

import listeners.FreeCoursesListener;

/**
 * The first tab of the course subscription pager, and the free classes screen's page: the free exams as tabs and the selected exam's
 * live and upcoming classes as "Watch" rows (com.tornevo.core.adapter.FreeClassAdapter, mode 1).
 */
public class FreeClassAdapter extends BaseFragment implements FreeCoursesListener {
    private FreeCoursesViewModel viewModel;
    private View view;

    public FreeClassAdapter() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_free_classes, container, false);
        ((RecyclerView) view.findViewById(R.id.free_class_list)).setLayoutManager(new LinearLayoutManager(getContext()));
        viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        // Issued after the layout and view model exist, because the reply lands in setFreeCourses,
        // which needs the stored root.
        viewModel.getFreeCourses(this);
        return view;
    }

    @Override
    public void setFreeCourses(List<YoutubeClassExamListModel> list) {
        if (list.isEmpty()) {
            noData();
            return;
        }
        TabLayout tabs = view.findViewById(R.id.free_class_exams);
        // Each tab carries its exam id as the tag that onTabSelected sends on. Passing false
        // leaves the tab unselected, so no request fires yet.
        for (YoutubeClassExamListModel exam : list) tabs.addTab(tabs.newTab().setText(exam.getExam_name()).setTag(exam.getId()), false);
        // With a single exam there is nothing to choose, so the strip is hidden, though that
        // exam's classes still load below.
        tabs.setVisibility(list.size() > 1 ? View.VISIBLE : View.GONE);
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The cast needs getId to have produced a String, or it throws ClassCastException.
                viewModel.getLiveAndUpcomingVideos((String) tab.getTag(), FreeClassAdapter.this);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // This must come after the listener is added: selecting the first tab fires onTabSelected
        // and loads the first exam's classes.
        tabs.getTabAt(0).select();
    }

    @Override
    public void setLiveClasses(List<FreeClassModel> list) {
        // A non-empty list hides any no-data text left by noData, and every reply gets a new
        // adapter.
        view.findViewById(R.id.free_class_no_data).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        ((RecyclerView) view.findViewById(R.id.free_class_list)).setAdapter(new com.tornevo.core.adapter.FreeClassAdapter(requireActivity(), 1, list));
    }

    @Override
    public void setStudyClasses(List<YoutubeClassStudyModel> list) {
    }

    @Override
    public void noData() {
        view.findViewById(R.id.free_class_no_data).setVisibility(View.VISIBLE);
    }
}
