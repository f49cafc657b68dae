package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.BaseFragment;
import app.ui.FragmentViews;

public class GDCourseDetailsFragment extends BaseFragment {
    public boolean isGoogleDrive;


    public GDCourseDetailsFragment() {
    }

    public GDCourseDetailsFragment(int i) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentViews.page(this, "G D Course Details");
    }
}
