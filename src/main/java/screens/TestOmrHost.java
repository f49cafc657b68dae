package screens;

import com.tornevo.core.model.TestPdfModel;

/** Told when a PDF/OMR test's secondary button of a TestSeriesAdapter row is tapped. */
public interface TestOmrHost {
    void onTestPdfSelected(TestPdfModel model, boolean flag);
}
