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
import com.tornevo.core.adapter.CourseCategoryAdapter;
import com.tornevo.core.adapter.FreeClassAdapter;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;

import java.util.ArrayList;
import java.util.List;

import listeners.HomeListener;

/**
 * The course catalogue: the server's course categories. On the categorized course screen each
 * category is a row of its courses (CourseCategoryAdapter) whose "view all" opens the category's
 * page; on the Google Drive course screen the categories are cards that open that category's
 * Drive courses.
 */
public class CourseFragment extends CourseCategoryFragment implements HomeListener, listeners.CourseClickListener {
    private List<CourseCategoryItem> categories;
    private List<CourseModel> courses;

    public CourseFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        new ViewModelProvider(requireActivity()).get(com.tornevo.core.viewmodel.CourseViewModel.class).fetchMultipleCategories(this);
        return view;
    }

    @Override
    public void setCategories(List<CourseCategoryItem> list) {
        categories = list;
        show();
    }

    @Override
    public void setCourses(List<CourseModel> list) {
        courses = list;
        show();
    }

    private void show() {
        RecyclerView list = getView() == null ? null : getView().findViewById(R.id.courseList);
        if (list == null || categories == null) return;
        if (requireActivity() instanceof CategorizedCourseActivity) {
            if (courses != null) list.setAdapter(new CourseCategoryAdapter(requireActivity(), categories, courses, this, this, this));
        } else {
            list.setAdapter(new FreeClassAdapter(requireActivity(), categories, this, 1));
        }
    }

    /** Opens the category's page over the catalogue. */
    @Override
    public void onCategoryClick(String examCategory) {
        getParentFragmentManager().beginTransaction().replace(R.id.categorized_store_fragment, new CourseCategoryFragment(examCategory), "COURSE_CATEGORY")
                .addToBackStack("COURSE_CATEGORY").commitAllowingStateLoss();
    }
}
