/*
 * Shows course categories, each as a row of its courses. Two inputs arrive independently. The
 * activity-scoped CourseViewModel's course list comes through setCourses, and onCategoriesLoaded
 * marks the categories ready. show builds the adapter only when the view exists and both inputs
 * are present. It reads the categories as JSON from the "ALL_CATEGORIZED_COURSE_LIST" preference.
 * A tapped category replaces this page in its container with CourseCategory2Fragment, on the back
 * stack.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.R;
import com.tornevo.core.adapter.CourseCategoryAdapter;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.List;

import fragments.CourseCategory2Fragment;
import listeners.CourseNavigator;
import listeners.DynamicLinkListener;

/**
 * The categorized courses: the server's categories (getCategorizedCourses, kept under
 * ALL_CATEGORIZED_COURSE_LIST), each a row of its courses (CourseCategoryAdapter); a row's
 * "view all" opens the category's courses (CourseCategory2Fragment) in this page's place.
 */
public class CategorizedCourseFragment extends CourseListPage implements listeners.CategorizedCourseListener, CourseNavigator, DynamicLinkListener,
        listeners.CourseClickListener {
    /**
     * show waits for this flag as well as for the course list.
     */
    public boolean categoriesLoaded;
    private CourseViewModel courseViewModel;
    private List<CourseModel> courses;

    public void onCategoriesLoaded() {
        categoriesLoaded = true;
        show();
    }


    public CategorizedCourseFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course3, container, false);
        ((RecyclerView) view.findViewById(R.id.courseList)).setLayoutManager(new LinearLayoutManager(requireContext()));
        // Activity scope gives this fragment the same view model instance as the activity's other
        // fragments, so the course list and the selected course are shared.
        courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        courseViewModel.getAllCourses(false).observe(getViewLifecycleOwner(), this::setCourses);
        courseViewModel.fetchCategorizedCourseList(this);
        return view;
    }

    private void show() {
        RecyclerView list = getView() == null ? null : getView().findViewById(R.id.courseList);
        // Either input may arrive first, and whichever arrives second builds the list. With no
        // view yet, or a view already destroyed, nothing is built.
        if (list == null || !categoriesLoaded || courses == null) return;
        // A missing key parses as "[]", which is an empty category list.
        List<CourseCategoryItem> categories = new Gson().fromJson(AppUtils.getPreferences(requireContext()).getString("ALL_CATEGORIZED_COURSE_LIST", "[]"),
                new TypeToken<List<CourseCategoryItem>>() {}.getType());
        list.setAdapter(new CourseCategoryAdapter(requireActivity(), categories, courses, this, this, this));
    }

    @Override
    public void onCategoryClick(String examCategory) {
        // getId() is this fragment's container, so the category page takes this page's place and
        // Back returns here. commitAllowingStateLoss commits even after state is saved, but such a
        // change is lost on restore.
        getParentFragmentManager().beginTransaction().replace(getId(), new CourseCategory2Fragment(examCategory), "COURSE_CATEGORY2")
                .addToBackStack("COURSE_CATEGORY2").commitAllowingStateLoss();
    }

    @Override
    public void setCourses(List<CourseModel> list) {
        courses = list;
        show();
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
        // The selection goes to the shared view model, where the host screen can read it.
        courseViewModel.setSelectedCourse(courseModel);
    }
}
