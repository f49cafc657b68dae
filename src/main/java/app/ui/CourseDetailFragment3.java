package app.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

/** The detail page of the course the screen selected (CourseViewModel.getSelectedCourse). */
public class CourseDetailFragment3 extends BaseFragment {

    public CourseDetailFragment3() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CourseModel course = new ViewModelProvider(requireActivity()).get(CourseViewModel.class).getSelectedCourse();
        LinearLayout page = FragmentViews.page(this, "Course Detail3", course.getCourseName());
        // Added over the course list in the same frame: an opaque page that keeps taps from the rows below.
        page.setBackgroundColor(Color.WHITE);
        page.setClickable(true);
        return page;
    }
}
