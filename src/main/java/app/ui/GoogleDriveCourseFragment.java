package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.GoogleDriveCourseModel;

import listeners.HostCallback;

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
        return FragmentViews.page(this, "Google Drive Course");
    }

    @Override
    public void selectCourse(GoogleDriveCourseModel model) {
        this.selectedCourse = model;
    }

    @Override
    public void setSelectedCourse(GoogleDriveCourseModel model) {
        this.selectedCourse = model;
    }
}
