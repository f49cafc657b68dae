/*
 * Lists the courses of one exam category. The fragment observes all courses from the
 * activity-scoped CourseViewModel and rebuilds a CourseAdapter4 with the matching ones on each
 * update. Every click stores the course as the view model's selected course before starting an
 * activity. A bought course opens MyCourseActivity, and payment, demo and details all open
 * CourseDetailActivity.
 */
package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.CourseDetailActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.adapter.CourseActionListener3;
import com.tornevo.core.adapter.CourseAdapter4;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;

import app.ui.CourseListPage;

/**
 * The courses of one exam category (the one its category card passes), of the server's courses, as
 * CourseAdapter4's cards: a bought course opens, any other its detail page.
 */
public class CourseCategory2Fragment extends CourseListPage implements CourseActionListener3 {
    public String examCategory;
    private CourseViewModel courseViewModel;

    public CourseCategory2Fragment() {
    }

    /**
     * The category is also stored in the arguments so that onCreateView can restore it after the
     * system recreates the fragment.
     */
    public CourseCategory2Fragment(String examCategory) {
        this.examCategory = examCategory;
        Bundle args = new Bundle();
        args.putString("examCategory", examCategory);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fragment the system recreates comes back through the empty constructor, its category only in its arguments.
        if (examCategory == null && getArguments() != null) examCategory = getArguments().getString("examCategory");
        View view = inflater.inflate(R.layout.fragment_course3, container, false);
        RecyclerView list = view.findViewById(R.id.courseList);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed, and
        // each new emission replaces the adapter.
        courseViewModel.getAllCourses(false).observe(getViewLifecycleOwner(), courses -> {
            ArrayList<CourseModel> mine = new ArrayList<>();
            for (CourseModel course : courses == null ? new ArrayList<CourseModel>() : courses) {
                // The call is equals on the course's own category, so a course with a null
                // category throws NullPointerException. A null examCategory matches no course. For
                // example, categories A, B and A with examCategory "A" give two cards.
                if (course.getExamCategory().equals(examCategory)) mine.add(course);
            }
            list.setAdapter(new CourseAdapter4(requireActivity(), mine, this));
        });
        return view;
    }

    /**
     * Payment goes to the same detail page as viewDetails.
     */
    @Override
    public void paymentOptions(CourseModel course) {
        viewDetails(course);
    }

    @Override
    public void viewCourse(CourseModel course) {
        // The pick is stored first, and the intent also carries the course id, test series id and
        // paid flag as extras.
        courseViewModel.setSelectedCourse(course);
        startActivity(new Intent(requireContext(), MyCourseActivity.class).putExtra("courseid", course.getId())
                .putExtra("testid", course.getTest_series_id()).putExtra("isPurchased", course.getIsPaid()));
    }

    @Override
    public void viewDemo(CourseModel course) {
        // A demo request also goes to the detail page.
        viewDetails(course);
    }

    @Override
    public void viewDetails(CourseModel course) {
        courseViewModel.setSelectedCourse(course);
        // No extras are sent, so the detail screen has only the course stored just before it.
        startActivity(new Intent(requireContext(), CourseDetailActivity.class));
    }
}
