package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tornevo.core.model.TestOmrResultAttemptModel;
import com.tornevo.core.model.TestOmrModel;
import java.util.ArrayList;

public class TestOmrAttemptsFragment extends BaseFragment {
    public ArrayList<TestOmrResultAttemptModel> attempts = new ArrayList<>();
    public TestOmrModel testOmrModel;

    public static TestOmrAttemptsFragment newInstance(ArrayList<TestOmrResultAttemptModel> attempts, TestOmrModel testOmrModel) {
        TestOmrAttemptsFragment fragment = new TestOmrAttemptsFragment();
        fragment.attempts = attempts;
        fragment.testOmrModel = testOmrModel;
        return fragment;
    }


    public TestOmrAttemptsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentViews.page(this, "Test Omr Attempts");
    }
}
