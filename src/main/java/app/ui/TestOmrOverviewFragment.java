package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tornevo.core.model.TestOmrResultOverviewModel;
import com.tornevo.core.model.TestOmrModel;

public class TestOmrOverviewFragment extends BaseFragment {
    public TestOmrModel testOmrModel;
    public TestOmrResultOverviewModel overview;

    public static TestOmrOverviewFragment newInstance(TestOmrModel testOmrModel, TestOmrResultOverviewModel overview) {
        TestOmrOverviewFragment fragment = new TestOmrOverviewFragment();
        fragment.testOmrModel = testOmrModel;
        fragment.overview = overview;
        return fragment;
    }


    public TestOmrOverviewFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentViews.page(this, "Test Omr Overview");
    }
}
