/*
 * Forwards a click on the PDF viewer screen to one of three static action handlers, chosen by the
 * type given at construction, along with the clicked view.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class PdfViewerClickListener implements View.OnClickListener {

    public final int clickType;
    public final NewPDFViewerActivity activity;

    public PdfViewerClickListener(NewPDFViewerActivity newPDFViewerActivity, int i) {
        this.clickType = i;
        this.activity = newPDFViewerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Values other than 0 and 1 all go to the third handler.
        switch (clickType) {
            case 0:
                NewPDFViewerActivity.onFirstActionClick(this.activity, view);
                return;
            case 1:
                NewPDFViewerActivity.onSecondActionClick(this.activity, view);
                return;
            default:
                NewPDFViewerActivity.onThirdActionClick(this.activity, view);
                return;
        }
    }
}
