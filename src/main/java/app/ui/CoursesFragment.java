package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tornevo.core.model.AllRecordModel;

public class CoursesFragment extends BaseFragment {
    public AllRecordModel selectedRecordVideo;

    public void setSelectedRecordVideo(AllRecordModel model) {
        this.selectedRecordVideo = model;
    }

    /** Whether screenshots are allowed (the app blocks them unless its config says otherwise). */
    public boolean isScreenshotEnabled() {
        return false;
    }


    public CoursesFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentViews.page(this, "Courses");
    }
}
