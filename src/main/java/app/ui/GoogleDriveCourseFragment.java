package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import listeners.HostCallback;

/**
 * A Google Drive course category (the exam category its category card passes): the Drive courses
 * of that category (GoogleDriveCourseObserver through GoogleDriveCourseAdapter), or the no-data text.
 */
public class GoogleDriveCourseFragment extends BaseFragment implements HostCallback {
    public GoogleDriveCourseModel selectedCourse;
    public String examCategory;
    public View noDataLayout;
    public RecyclerView recyclerView;


    public GoogleDriveCourseFragment() {
    }

    public GoogleDriveCourseFragment(int i) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.google_drive_courses_page, container, false);
        noDataLayout = view.findViewById(R.id.driveNoData);
        recyclerView = view.findViewById(R.id.driveCourseList);
        new ViewModelProvider(requireActivity()).get(CourseViewModel.class).getGDSubCategorizedList(examCategory)
                .observe(getViewLifecycleOwner(), new GoogleDriveCourseObserver(this, "All"));
        return view;
    }

    @Override
    public void selectCourse(GoogleDriveCourseModel model) {
        setSelectedCourse(model);
    }

    /** Kept for the detail page (SELECTED_GOOGLE_DRIVE_COURSE), which the row opens next. */
    @Override
    public void setSelectedCourse(GoogleDriveCourseModel model) {
        this.selectedCourse = model;
        new ViewModelProvider(requireActivity()).get(CourseViewModel.class).setSelectedGDCourse(model);
    }
}
