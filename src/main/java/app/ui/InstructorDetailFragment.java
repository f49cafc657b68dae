/*
 * Reads the instructor id from the arguments, then asks the fragment-scoped CourseViewModel for
 * the selected instructor and that instructor's courses. The courses arrive in setCourses or
 * setCourseSubs, which keep the full list in instructorCourses. performSearch filters that kept
 * list, never the one on screen. Every display path goes through showCourses, which swaps the
 * adapter and toggles the content and no-result layouts.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.adapter.DataAdapter;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import databinding.InstructorCoursesBinding;
import listeners.CourseNavigator;
import listeners.DynamicLinkListener;
import listeners.InstructorDetailListener;

/**
 * A teacher's page ("Teacher_ID" from the instructor lists): the chosen instructor's name, picture and
 * about, and the instructor's courses from the server as course cards (DataAdapter); Search keeps the
 * courses whose name holds the typed text, Clear reloads them all (InstructorClickListener 0, 1).
 */
public class InstructorDetailFragment extends BaseFragment implements CourseNavigator, InstructorDetailListener {
    public String instructorId;
    public TextView aboutText, nameText, readMoreText;
    public ImageView profileImage;
    public View coursesView;
    public InstructorCoursesBinding binding;
    public CourseViewModel instructorViewModel;
    /**
     * Full, unfiltered list from the last courses reply; it is empty until that reply arrives, so
     * a search before then shows no results.
     */
    public List<CourseModel> instructorCourses = new ArrayList<>();
    public CourseModel selectedCourse;


    public InstructorDetailFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = InstructorCoursesBinding.inflate(inflater, container, false);
        coursesView = binding.contentLayout;
        nameText = binding.nameText;
        aboutText = binding.aboutText;
        readMoreText = binding.readMoreText;
        profileImage = binding.profileImage;
        // Null when the fragment has no arguments or no such key, and passed on as is to
        // getInstructorCourses.
        instructorId = getArguments() == null ? null : getArguments().getString("Teacher_ID");
        instructorViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        binding.coursesList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.searchButton.setOnClickListener(new InstructorClickListener(this, 0));
        binding.clearButton.setOnClickListener(new InstructorClickListener(this, 1));
        instructorViewModel.getSelectedInstructor(this);
        instructorViewModel.getInstructorCourses(this, instructorId);
        return binding.getRoot();
    }

    /** Shows the instructor's courses whose name holds the search text (ignoring case); the no-result layout when none does. */
    public void performSearch() {
        // For example, " Math " becomes "math", which "Advanced Mathematics" matches, and an empty
        // query matches every course with a non-null name. Locale.ROOT keeps the case folding
        // independent of the device language.
        String query = binding.searchEditText.getText().toString().trim().toLowerCase(Locale.ROOT);
        List<CourseModel> found = new ArrayList<>();
        for (CourseModel course : instructorCourses) {
            String name = course.getCourseName();
            // Courses without a name are left out of every result, even for an empty query.
            if (name != null && name.toLowerCase(Locale.ROOT).contains(query)) found.add(course);
        }
        showCourses(found);
    }

    @Override
    public void setCourses(List<CourseModel> courses) {
        // Null is stored as an empty list, so performSearch can iterate without a check.
        instructorCourses = courses == null ? new ArrayList<>() : courses;
        showCourses(instructorCourses);
    }

    @Override
    public void setCourseSubs(List<CourseModel> list) {
        setCourses(list);
    }

    @Override
    public void hideDialog() {
        dismissPleaseWaitDialog();
    }

    @Override
    public void setLayoutForNoConnection() {
        // Showing an empty list brings up the no-result layout.
        showCourses(new ArrayList<>());
    }

    @Override
    public void initiateFreePurchase(CourseModel courseModel, String purchaseId, String purchaseType) {
        this.selectedCourse = courseModel;
        // Only the course is kept; the purchase id and type are not used before addedFreePurchase
        // runs.
        addedFreePurchase();
    }

    @Override
    public void setSelectedCourse(CourseModel courseModel) {
        this.selectedCourse = courseModel;
    }

    private void showCourses(List<CourseModel> courses) {
        // The cast requires the host activity to implement DynamicLinkListener, or it throws
        // ClassCastException. A new adapter is made on every call.
        binding.coursesList.setAdapter(new DataAdapter(requireActivity(), this, courses, (DynamicLinkListener) requireActivity(), false));
        binding.contentLayout.setVisibility(courses.isEmpty() ? View.GONE : View.VISIBLE);
        binding.noResultLayout.setVisibility(courses.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
