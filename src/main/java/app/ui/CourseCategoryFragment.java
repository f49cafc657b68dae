/*
 * Lists the courses of one category. It observes the activity-scoped CourseViewModel's allCourses,
 * and each change builds a new adapter over a copy of the list. That adapter is CourseAdapter3
 * under the style course activity, or ContentAdapter otherwise, which casts the host to
 * CategorizedCourseActivity. The category string is passed to the adapter along with the full
 * list.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.adapter.ContentAdapter;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

import listeners.CourseNavigator;
import listeners.DynamicLinkListener;

/** The courses of one exam category on the categorized course screen, as the content adapter's course cards. */
public class CourseCategoryFragment extends CourseListPage implements CourseNavigator, DynamicLinkListener {
    /**
     * Set only by the one-argument constructor, so a fragment re-created through the empty
     * constructor has it null.
     */
    public String category;
    private CourseViewModel courseViewModel;

    public CourseCategoryFragment() {
    }

    public CourseCategoryFragment(String category) {
        this.category = category;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course3, container, false);
        RecyclerView list = view.findViewById(R.id.courseList);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Activity scope shares the course list and the selected course with the host screen's
        // other fragments.
        courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        courseViewModel.allCourses.observe(getViewLifecycleOwner(), courses -> setCourses(courses));
        return view;
    }

    @Override
    public void setCourses(List<CourseModel> courses) {
        RecyclerView list = getView() == null ? null : getView().findViewById(R.id.courseList);
        // With a null list or no view, the current adapter stays as it is.
        if (list == null || courses == null) return;
        // the style course screen's catalogue (CourseFragment2) shows a category's courses as its own cards
        if (requireActivity() instanceof com.tornevo.core.activity.ExampurStyleCourseActivity) {
            // Each adapter gets its own copy of the list, so adding or removing items there leaves
            // the view model's list unchanged.
            list.setAdapter(new com.tornevo.core.adapter.CourseAdapter3((com.tornevo.core.activity.ExampurStyleCourseActivity) requireActivity(), this, new ArrayList<>(courses), category, this, new ArrayList<>()));
            return;
        }
        // Any host other than the style course activity must be a CategorizedCourseActivity, or
        // this cast throws ClassCastException.
        list.setAdapter(new ContentAdapter((CategorizedCourseActivity) requireActivity(), this, this, new ArrayList<>(courses), category));
    }

    @Override
    public void setCourseSubs(List<CourseModel> list) {
    }

    @Override
    public void hideDialog() {
        dismissPleaseWaitDialog();
    }

    @Override
    public void setLayoutForNoConnection() {
    }

    @Override
    public void setSelectedCourse(CourseModel courseModel) {
        // The selection is kept in the activity-scoped view model, where the host screen can read
        // it.
        courseViewModel.setSelectedCourse(courseModel);
    }
}
