package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornevo.core.viewmodel.DashboardViewModel;

public class DemoLeadsFragment extends BaseFragment {
    public DashboardViewModel demoLeadsPresenter;

    public DemoLeadsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentViews.page(this, "Demo Leads");
    }
}
