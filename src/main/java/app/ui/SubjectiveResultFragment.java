package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;
import listeners.SubjectiveHost;

public class SubjectiveResultFragment extends BaseFragment {
    public boolean hasThirdTab;
    public SubjectiveHost host;
    public Object selection;
    public TestSubjectiveViewModel viewModel;


    public SubjectiveResultFragment() {
    }

    public SubjectiveResultFragment(int i) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentViews.page(this, "Subjective Result");
    }
}
