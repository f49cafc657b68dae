package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tornevo.core.model.QuizQuestionsModel;

import app.ui.BaseFragment;
import app.ui.FragmentViews;

public class FullSolutionFragment extends BaseFragment {
    public QuizQuestionsModel question;


    public FullSolutionFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentViews.page(this, "Full Solution");
    }
}
