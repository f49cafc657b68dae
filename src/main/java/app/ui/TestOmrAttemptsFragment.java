package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.adapter.MultiViewAdapter;
import com.tornevo.core.model.TestOmrResultAttemptModel;
import com.tornevo.core.model.TestOmrModel;
import java.util.ArrayList;

/** One answer kind of an OMR result (correct, incorrect or unattempted): each question's solution, and the answer given where it was wrong. */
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
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(new MultiViewAdapter(attempts, testOmrModel, 19));
        return list;
    }
}
