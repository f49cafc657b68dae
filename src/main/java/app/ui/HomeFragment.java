package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.content.SharedPreferences;
import android.content.Context;

public class HomeFragment extends BaseFragment {
    public SharedPreferences prefs;
    public databinding.FragmentHomeBinding binding;
    public com.tornevo.core.viewmodel.DashboardViewModel settings;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        prefs = sharedPreferences;
    }


    public HomeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentViews.page(this, "Home");
    }
}
