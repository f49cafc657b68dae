package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CrashViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;

import databinding.FragmentMainHomeBinding;

/** The main home screen: its menu entries go through MenuClickListener. */
public class MainHomeFragment extends BaseFragment {
    public FragmentMainHomeBinding binding;
    public Context activityContext;
    public DashboardViewModel viewModel;
    public CrashViewModel settingViewModel;

    /** The institute's Facebook page address for this device. */
    public static String getFacebookPageUrl(Context context) {
        return AppUtils.getFacebookUrl(context);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activityContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = FragmentViews.page(this, "Home");
        binding = FragmentMainHomeBinding.inflate(inflater, page, true);
        viewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        settingViewModel = new ViewModelProvider(this).get(CrashViewModel.class);
        return page;
    }
}
