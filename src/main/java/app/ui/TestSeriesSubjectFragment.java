package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.ClickDispatcher;

/** A subject's tests ("subjectId") of the selected test series as TestTitleHandler rows; a title starts the test, a finished one opens its result. */
public class TestSeriesSubjectFragment extends TestListFragment {

    public TestSeriesSubjectFragment() {
    }

    /** A finished test's result opens only once it is published (ClickDispatcher 14). */
    @Override
    public boolean offerResult(TestTitleModel testTitleModel) {
        resultOpening = testTitleModel;
        new ClickDispatcher(14, testTitleModel, this).onClick(getView());
        resultOpening = null;
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return seriesTitles();
    }
}
