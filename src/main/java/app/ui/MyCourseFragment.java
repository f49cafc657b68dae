/*
 * Shows the learner's courses by observing the activity-scoped CourseViewModel's myCourses and
 * then asking it to fetch them; each reply replaces the adapter's whole list. Every action the
 * course adapter reports through CourseListener ends in open. open records the selection on the
 * view model and starts MyCourseActivity.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.adapter.CourseListAdapter2;
import com.tornevo.core.adapter.CourseListener;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;

import listeners.DynamicLinkListener;

/** The learner's courses (getMyCourses) as the course adapter's rows; a tapped course opens on its tabs. */
public class MyCourseFragment extends CourseListPage implements CourseListener, DynamicLinkListener {
    private CourseViewModel courseViewModel;

    public MyCourseFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course3, container, false);
        CourseListAdapter2 adapter = new CourseListAdapter2(this, this);
        RecyclerView list = view.findViewById(R.id.courseList);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        // Scoped to the activity, so the course selected in open is visible to other fragments of
        // the same activity that use this view model.
        courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        courseViewModel.myCourses.observe(getViewLifecycleOwner(), response -> {
            // A null response or null data becomes an empty list; otherwise the data is copied
            // into a new list that the adapter owns.
            adapter.courses = response == null || response.getData() == null ? new ArrayList<>() : new ArrayList<>(response.getData());
            adapter.notifyDataSetChanged();
        });
        // The observer above is already registered when this request goes out.
        courseViewModel.fetchMyCourses(null);
        return view;
    }

    /** Opens the course on its tabs, with the extras that the course lists pass. */
    private void open(CourseModel courseModel) {
        // Set before the activity starts, so the selection is already recorded when
        // MyCourseActivity opens.
        courseViewModel.setSelectedCourse(courseModel);
        Intent intent = new Intent(requireContext(), MyCourseActivity.class);
        intent.putExtra("courseid", courseModel.getId());
        intent.putExtra("testid", courseModel.getTest_series_id());
        intent.putExtra("isPurchased", courseModel.getIsPaid());
        startActivity(intent);
    }

    @Override
    public void folderOnClick(CourseModel courseModel) {
        open(courseModel);
    }

    @Override
    public void buyCourse(CourseModel courseModel) {
        open(courseModel);
    }

    @Override
    public void viewCourse(CourseModel courseModel) {
        open(courseModel);
    }

    @Override
    public void viewDetails(CourseModel courseModel) {
        open(courseModel);
    }
}
