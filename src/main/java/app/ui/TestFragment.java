package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class TestFragment extends BaseFragment {
    public boolean secondaryViewEnabled;
    public boolean sectionMode;

    public boolean isSecondaryViewEnabled() {
        return secondaryViewEnabled;
    }

    public boolean isSectionMode() {
        return sectionMode;
    }


    public TestFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentViews.page(this, "Test");
    }
}
