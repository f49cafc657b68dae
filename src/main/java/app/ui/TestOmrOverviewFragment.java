/*
 * Shows the counts of correct, wrong and unattempted answers from an OMR result overview, plus the
 * rank from the OMR model. newInstance sets both models directly and also stores them as JSON
 * arguments. onCreateView restores them from those arguments when the fields are null.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.TestOmrResultAttemptModel;
import com.tornevo.core.model.TestOmrResultOverviewModel;
import com.tornevo.core.model.TestOmrModel;

/** The OMR result's overview: how many answers were correct, wrong and left, and the rank. */
public class TestOmrOverviewFragment extends BaseFragment {
    public TestOmrModel testOmrModel;
    public TestOmrResultOverviewModel overview;

    /**
     * Use this factory rather than the constructor, because only it fills the arguments that a
     * recreated fragment reads back.
     */
    public static TestOmrOverviewFragment newInstance(TestOmrModel testOmrModel, TestOmrResultOverviewModel overview) {
        TestOmrOverviewFragment fragment = new TestOmrOverviewFragment();
        fragment.testOmrModel = testOmrModel;
        fragment.overview = overview;
        Bundle args = new Bundle();
        args.putString("testOmrModel", new Gson().toJson(testOmrModel));
        args.putString("overview", new Gson().toJson(overview));
        fragment.setArguments(args);
        return fragment;
    }


    public TestOmrOverviewFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fragment the system recreates comes back through the empty constructor, its models only in its arguments.
        if (testOmrModel == null && getArguments() != null) testOmrModel = new Gson().fromJson(getArguments().getString("testOmrModel"), TestOmrModel.class);
        if (overview == null && getArguments() != null) overview = new Gson().fromJson(getArguments().getString("overview"), TestOmrResultOverviewModel.class);
        View view = inflater.inflate(R.layout.fragment_test_omr_overview, container, false);
        // Both models must be set by now, from the fields or the arguments; a null overview or
        // testOmrModel throws NullPointerException.
        int correct = 0, wrong = 0, unattempted = 0;
        for (TestOmrResultAttemptModel attempt : overview.getAttemptList()) {
            // Anything neither correct nor wrong, including a null type, counts as unattempted:
            // types correct, wrong, null and unattempted give 1, 1 and 2.
            if (attempt.getType() == AttemptType.correct) correct++;
            else if (attempt.getType() == AttemptType.wrong) wrong++;
            else unattempted++;
        }
        ((TextView) view.findViewById(R.id.omrCorrect)).setText("Correct: " + correct);
        ((TextView) view.findViewById(R.id.omrWrong)).setText("Incorrect: " + wrong);
        ((TextView) view.findViewById(R.id.omrUnattempted)).setText("Unattempted: " + unattempted);
        ((TextView) view.findViewById(R.id.omrRank)).setText("Rank: " + testOmrModel.getRank());
        return view;
    }
}
