package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.content.Context;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.viewmodel.QuizMainViewModel;

public class QuizFragment extends BaseFragment {
    public String selectedOption;
    public int selectedPosition = -1;
    public QuizMainViewModel quizMainViewModel;
    public QuizTitleModel selectedTitle;
    public String quizIdentifier;
    public String reportType;

    public Context getActivityContext() {
        return requireActivity();
    }

    public void selectOption(int position) {
        this.selectedPosition = position;
    }


    public QuizFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentViews.page(this, "Quiz");
    }
}
