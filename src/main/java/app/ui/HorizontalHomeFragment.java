package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tornevo.core.model.TestSeriesModel;

public class HorizontalHomeFragment extends BaseFragment {
    public TestSeriesModel selectedTestSeries;

    public void onTestSeriesSelected(TestSeriesModel model) {
        this.selectedTestSeries = model;
    }


    public HorizontalHomeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentViews.page(this, "Horizontal Home");
    }
}
