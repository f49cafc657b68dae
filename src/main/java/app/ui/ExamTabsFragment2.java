package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;

public class ExamTabsFragment2 extends BaseFragment {
    public final ArrayList<String> tabTitles = new ArrayList<>();


    public ExamTabsFragment2() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentViews.page(this, "Exam Tabs2");
    }
}
