package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.adapter.RecordItemListener;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

/**
 * The courses menu: the configured folder filters (each opens its folder courses), the institute's
 * social pages, help, WhatsApp, the social links, the language switch, YouTube membership and the
 * testimonials, each through CourseMenuClickListener.
 */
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
        binding = databinding.FragmentCoursesMenuBinding.inflate(inflater, container, false);
        configHelper = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.DashboardViewModel.class);
        settingViewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.CrashViewModel.class);
        folderEntry(binding.firstFolderTitle, config.AppConfig.getFirstFolderFilter(), 11);
        folderEntry(binding.secondFolderTitle, config.AppConfig.getSecondFolderFilter(), 12);
        String[] entries = {"Facebook", "Instagram", "YouTube", "Telegram", null, "Help & Support", "WhatsApp", null, null, "Follow us",
                "Change language", null, null, null, "YouTube membership", "Testimonials"};
        for (int i = 0; i < entries.length; i++) {
            if (entries[i] == null) continue;
            android.widget.TextView entry = FragmentViews.text(requireContext(), entries[i]);
            entry.setPadding(32, 24, 32, 24);
            entry.setOnClickListener(new CourseMenuClickListener(this, i));
            binding.root.addView(entry);
        }
        return binding.root;
    }

    /** A folder filter of the app's config opens its folder courses; none configured, no entry. */
    private void folderEntry(android.widget.TextView view, String filter, int action) {
        view.setText(filter);
        view.setPadding(32, 24, 32, 24);
        view.setVisibility(com.tornevo.core.utils.AppUtils.isNullOrEmpty(filter) ? View.GONE : View.VISIBLE);
        view.setOnClickListener(new CourseMenuClickListener(this, action));
    }
}
