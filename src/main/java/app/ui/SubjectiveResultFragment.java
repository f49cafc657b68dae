package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SubjectiveResultFragment extends BaseFragment {

    public SubjectiveResultFragment() {
    }

    public SubjectiveResultFragment(int i) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentViews.page(this, "Subjective Result");
    }
}
