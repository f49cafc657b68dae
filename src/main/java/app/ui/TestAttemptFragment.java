package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tornevo.core.model.TestTitleModel;

public class TestAttemptFragment extends TestListFragment {
    /** The fragment that handles this list's clicks; itself unless set otherwise. */
    public TestAttemptFragment testTitleFragmentListener = this;

    public String isPurchased;
    public String subjectId;
    public boolean isSingleTab;
    public TestTitleModel startedAttempt;

    public void startAttempt(TestTitleModel model) {
        this.startedAttempt = model;
    }


    public TestAttemptFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentViews.page(this, "Test Attempt");
    }
}
