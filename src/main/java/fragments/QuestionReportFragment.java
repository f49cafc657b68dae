package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.content.Context;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.viewmodel.TestViewModel;

import app.ui.BaseFragment;
import app.ui.FragmentViews;

public class QuestionReportFragment extends BaseFragment {
    public TestViewModel viewModel;
    public QuizQuestionsModel question;
    public String questionId;

    public Context getFragmentContext() {
        return requireContext();
    }

    public QuestionReportFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentViews.page(this, "Question Report");
    }
}
