package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class QuizFragment extends BaseFragment {
    public String selectedOption;
    public int selectedPosition = -1;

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
