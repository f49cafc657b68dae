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
    public databinding.FragmentCoursesMenuBinding binding;
    public android.content.Context activityContext;
    public androidx.fragment.app.FragmentActivity fragmentActivity;
    public com.tornevo.core.viewmodel.DashboardViewModel configHelper;
    public com.tornevo.core.viewmodel.CrashViewModel settingViewModel;

    /** The institute's Facebook page address for this device. */
    public static String getFacebookPageUrl(android.content.Context context) {
        return com.tornevo.core.utils.AppUtils.getFacebookUrl(context);
    }

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        this.activityContext = context;
        this.fragmentActivity = getActivity();
    }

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
        android.widget.LinearLayout page = FragmentViews.page(this, "Courses");
        binding = databinding.FragmentCoursesMenuBinding.inflate(inflater, page, true);
        configHelper = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.DashboardViewModel.class);
        settingViewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.CrashViewModel.class);
        return page;
    }
}
