package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
        Bundle args = new Bundle();
        args.putString("attempts", new Gson().toJson(attempts));
        args.putString("testOmrModel", new Gson().toJson(testOmrModel));
        fragment.setArguments(args);
        return fragment;
    }


    public TestOmrAttemptsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fragment the system recreates comes back through the empty constructor, its answers and model only in its arguments.
        if (testOmrModel == null && getArguments() != null) {
            attempts = new Gson().fromJson(getArguments().getString("attempts"), new TypeToken<ArrayList<TestOmrResultAttemptModel>>() {}.getType());
            testOmrModel = new Gson().fromJson(getArguments().getString("testOmrModel"), TestOmrModel.class);
        }
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(new MultiViewAdapter(attempts, testOmrModel, 19));
        return list;
    }
}
