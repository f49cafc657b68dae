package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class TestSeriesTitleFragment extends TestListFragment {

    public TestSeriesTitleFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = requireContext();
        return FragmentViews.page(this, "Test Series Title");
    }
}
