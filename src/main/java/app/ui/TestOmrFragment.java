package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;

public class TestOmrFragment extends BaseFragment {
    public String isPurchased;
    public String subjectId;
    public boolean isSingleTab;
    public TestOmrViewModel testOmrViewModel;
    public TestPdfModel openedTestPdf;

    public void openTestPdf(TestPdfModel model) {
        this.openedTestPdf = model;
    }


    public TestOmrFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentViews.page(this, "Test Omr");
    }
}
