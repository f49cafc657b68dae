/*
 * Shows a subjective test result. onCreateView asks the fragment-scoped TestSubjectiveViewModel
 * for the attempt, and the view model calls back setView. setView reads the stored result and, if
 * there is one, fills the marks, rank and remark, wires the answer sheet and requests the top
 * scorers. The top scorers come back through setList or setEmptyList, and refresh repeats the
 * whole chain.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.TopScorerAdapter;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.model.TopScorerItem;
import com.tornevo.core.utils.ClickDispatcher;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;

import java.util.List;

import listener.TopScorersListener;
import listener.ViewInflater;
import listeners.SubjectiveHost;

/**
 * The subjective test's result tab: the learner's attempt as the server holds it (marks, rank,
 * highest marks, remark), the answer sheet sent (a tap opens it) and the test's top scorers.
 */
public class SubjectiveResultFragment extends BaseFragment implements ViewInflater, TopScorersListener {
    public boolean hasThirdTab;
    public SubjectiveHost host;
    public Object selection;
    public TestSubjectiveViewModel viewModel;
    private View view;

    public SubjectiveResultFragment() {
    }

    public SubjectiveResultFragment(int i) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_subjective_result, container, false);
        ((RecyclerView) view.findViewById(R.id.subjectiveTopScorers)).setLayoutManager(new LinearLayoutManager(requireContext()));
        // Scoped to this fragment, so the result read in setView belongs to this screen.
        viewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
        viewModel.getTestSubjectiveAttempt(this);
        return view;
    }

    @Override
    public void setView(TestSubjectiveModel testSubjectiveModel) {
        TestSubjectiveResultModel result = viewModel.getTestSubjectiveResult();
        TextView marks = view.findViewById(R.id.subjectiveMarks);
        // With no result, only the marks line changes and the top scorers are not fetched.
        if (result == null) {
            marks.setText("Not attempted yet");
            return;
        }
        // Marks obtained are shown over the test's full marks; for example, 42 of 50 shows "Marks:
        // 42 / 50".
        marks.setText("Marks: " + result.getMarksObtained() + " / " + testSubjectiveModel.getMarks());
        ((TextView) view.findViewById(R.id.subjectiveRank)).setText("Rank: " + result.getRank() + "   Highest: " + result.getHighestMarks());
        ((TextView) view.findViewById(R.id.subjectiveRemark)).setText(result.getRemark());
        View response = view.findViewById(R.id.subjectiveResponse);
        // Hidden when the answer sheet link is null or empty; a hidden view takes no taps.
        response.setVisibility(result.getResponsePdfLink() == null || result.getResponsePdfLink().isEmpty() ? View.GONE : View.VISIBLE);
        // The listener carries the whole result.
        response.setOnClickListener(new ClickDispatcher(17, this, result));
        // Top scorers are requested only after an attempt exists.
        viewModel.fetchTopScorers(testSubjectiveModel.getId(), this);
    }

    @Override
    public void refresh() {
        viewModel.getTestSubjectiveAttempt(this);
    }

    @Override
    public void setList(List<TopScorerItem> list) {
        ((RecyclerView) view.findViewById(R.id.subjectiveTopScorers)).setAdapter(new TopScorerAdapter(requireContext(), list));
    }

    @Override
    public void setEmptyList() {
        // Sets a TopScorerAdapter built with a null list in place of the old one.
        setList(null);
    }
}
