/*
 * Handles the clicks of several buttons with one listener type, where the kind fixed at
 * construction picks the action. Kind 0 changes the fragment's pager tab. The PDF kinds build one
 * viewer intent from the model and launch it through the fragment.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.TestSubjectiveModel;

/** Buttons of TestSubjectiveFragment: kind 0 moves the host's pager to the attempt tab, kind 1 opens the second solution PDF, kind 2 the first. */
public final class TestSubjectiveClickListener implements View.OnClickListener {
    public final TestSubjectiveFragment fragment;
    public final TestSubjectiveModel model;
    public final int kind;

    public TestSubjectiveClickListener(TestSubjectiveFragment fragment, TestSubjectiveModel model, int kind) {
        this.fragment = fragment;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 or 1 takes the default branch, so kind 2 and any unknown value
        // open the first solution PDF.
        switch (kind) {
            case 0:
                fragment.pagerBinding.setTabPosition(1);
                return;
            case 1:
                openPdf(model.getSolutionsPdf2());
                return;
            default:
                openPdf(model.getSolutionsPdf());
        }
    }

    private void openPdf(String url) {
        // The intent's context is the fragment's activity field, but the launch goes through the
        // fragment's own startActivity.
        Intent intent = new Intent(fragment.activity, PdfViewerActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", model.getTitle());
        // The save flag is sent as the string "1", not as a boolean, so the viewer must read it as
        // a string extra.
        intent.putExtra("save_flag", "1");
        fragment.startActivity(intent);
    }
}
