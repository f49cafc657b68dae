/*
 * Shows one folder level of courses. onCreateView reads the folder id from its arguments, wires a
 * MultiViewAdapter that uses this fragment as its ItemMarker, and asks CourseViewModel for the
 * courses of the filter stored under NEW_COURSE_FILTER. setCourses hands the result to the
 * adapter's AsyncListDiffer. setSelectedCourse forwards a picked course to the activity-scoped
 * FolderCourseViewModel.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.ItemMarker;
import com.tornevo.core.adapter.MultiViewAdapter;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

import java.util.List;

import app.ui.BaseFragment;
import listeners.CourseNavigator;

/**
 * A level of folder courses: the courses of the course filter that the opener saved
 * (NEW_COURSE_FILTER, fetched by exam name), as the adapter's image rows; a row selects its course
 * and opens its contents in this folder (currentFolderId, "-1" at the top level).
 */
public class FolderCourseFragment extends BaseFragment implements ItemMarker, CourseNavigator {
    public String currentFolderId;
    public com.tornevo.core.viewmodel.FolderCourseViewModel folderCourseViewModel;
    private MultiViewAdapter adapter;


    public FolderCourseFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course3, container, false);
        // The id falls back to "-1" both when there are no arguments and when the key is absent.
        currentFolderId = getArguments() == null ? "-1" : getArguments().getString("currentFolderId", "-1");
        folderCourseViewModel = new ViewModelProvider(requireActivity()).get(FolderCourseViewModel.class);
        RecyclerView list = view.findViewById(R.id.courseList);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter gets this fragment, which implements both ItemMarker and CourseNavigator.
        adapter = new MultiViewAdapter(this);
        list.setAdapter(adapter);
        // A missing saved filter is sent as an empty string.
        new ViewModelProvider(requireActivity()).get(CourseViewModel.class).fetchFilteredCourses(this, sharedPreferences.getString("NEW_COURSE_FILTER", ""));
        return view;
    }

    /**
     * The adapter's secondary field must hold an AsyncListDiffer, or the cast throws. submitList
     * computes the difference against the previous list off the main thread and updates the rows
     * once that finishes.
     */
    @Override
    public void setCourses(List<CourseModel> courses) {
        ((AsyncListDiffer) adapter.secondary).submitList(courses);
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
    public void initiateFreePurchase(CourseModel courseModel, String purchaseId, String purchaseType) {
    }

    @Override
    public void setSelectedCourse(CourseModel courseModel) {
        folderCourseViewModel.setSelectedCourse(courseModel);
    }
}
