package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;

public class ExamDetailFragment extends BaseFragment {
    public final ArrayList<String> tabTitles = new ArrayList<>();
    public String examId;


    public ExamDetailFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentViews.page(this, "Exam Detail");
    }
}
