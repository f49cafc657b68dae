package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.BaseFragment;
import app.ui.FragmentViews;
import listeners.SubjectiveHost;
import com.tornevo.core.model.TestSubjectiveModel;

public class SubjectiveListFragment extends BaseFragment {
    public SubjectiveHost host;
    public TestSubjectiveModel subjectiveModel;

    public SubjectiveListFragment() {
    }

    public SubjectiveListFragment(SubjectiveHost host, TestSubjectiveModel subjectiveModel) {
        this.host = host;
        this.subjectiveModel = subjectiveModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentViews.page(this, "Subjective List", host, subjectiveModel);
    }
}
