package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class TestSeriesResultFragment extends TestListFragment {
    /** The fragment that handles this list's clicks; itself unless set otherwise. */
    public TestSeriesResultFragment testTitleFragmentListener = this;

    public String isPurchased;
    public String subjectId;
    public boolean isSingleTab;


    public TestSeriesResultFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentViews.page(this, "Test Series Result");
    }
}
