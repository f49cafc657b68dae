package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.adapter.RecordItemListener;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

public class CoursesFragment extends BaseFragment implements RecordItemListener {
    public AllRecordModel selectedRecordVideo;
    public VideoRecordViewModel videoRecordViewModel;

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
