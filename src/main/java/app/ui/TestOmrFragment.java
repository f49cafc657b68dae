package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class TestOmrFragment extends BaseFragment {
    public String isPurchased;
    public String subjectId;
    public boolean isSingleTab;


    public TestOmrFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentViews.page(this, "Test Omr");
    }
}
