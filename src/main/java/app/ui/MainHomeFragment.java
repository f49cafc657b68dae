package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CrashViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;

import databinding.FragmentMainHomeBinding;

/**
 * The main home's menu: the two course lists, the two configured tiles, testimonials, the
 * language, sharing and the social links, each entry through MenuClickListener.
 */
public class MainHomeFragment extends BaseFragment {
    /** The MenuClickListener action of each entry of main_home_menu, in order. */
    private static final int[] MENU_ACTIONS = {13, 14, 15, 10, 5, 9, 6, 0, 1, 2, 3};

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
        binding = FragmentMainHomeBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        settingViewModel = new ViewModelProvider(this).get(CrashViewModel.class);
        binding.firstItem.setOnClickListener(new MenuClickListener(this, 11));
        binding.secondItem.setOnClickListener(new MenuClickListener(this, 12));
        ViewGroup menu = binding.root.findViewById(R.id.main_home_menu);
        for (int i = 0; i < MENU_ACTIONS.length; i++) {
            menu.getChildAt(i).setOnClickListener(new MenuClickListener(this, MENU_ACTIONS[i]));
        }
        return binding.root;
    }
}
