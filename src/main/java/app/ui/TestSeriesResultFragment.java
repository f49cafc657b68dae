package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tornevo.core.adapter.MultiClickListener;
import com.tornevo.core.model.TestTitleModel;

/**
 * A subject's results tab ("isPurchased", "subjectId"): the selected test series' titles as
 * TestTitleHandler rows; a finished test offers its result, shown once it is published.
 */
public class TestSeriesResultFragment extends TestListFragment {
    /** The fragment that handles this list's clicks; itself unless set otherwise. */
    public TestSeriesResultFragment testTitleFragmentListener = this;

    public String isPurchased;
    public String subjectId;
    public boolean isSingleTab;


    public TestSeriesResultFragment() {
    }

    @Override
    public boolean offerResult(TestTitleModel testTitleModel) {
        showResultDialog(testTitleModel, dialog -> new MultiClickListener(testTitleModel, this, dialog, 13));
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return seriesTitles();
    }
}
