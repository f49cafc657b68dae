package fragments;

import app.ui.SeriesFragment;

/** The server's test series as the test series rows; a tapped one opens its test titles. */
public class TestSeriesFragment extends SeriesFragment {

    public TestSeriesFragment() {
    }

    @Override
    public void load() {
        testSeriesViewModel.fetchAllTestSeries(this, 0, "");
    }
}
