/*
 * One listener class serves the PDF choice of both StreamingActivity and WebViewPlayerActivity.
 * The constructor used sets which host it serves, and onClick dispatches to that host's static
 * handler for the first or second PDF, passing the popup's close button and the record.
 */
package com.tornevo.core.activity;

import android.view.View;
import android.widget.ImageView;

import com.tornevo.core.model.AllRecordModel;

/** The two-PDF choice of a video's PDF popup: 0 opens the first PDF, 1 the second; closeButton closes the popup. */
public final class PdfOptionClickListener implements View.OnClickListener {
    /**
     * Typed as the common base so either host fits; onClick tells them apart with instanceof and
     * casts back.
     */
    public final CustomAppCompatActivity activity;
    public final ImageView closeButton;
    public final AllRecordModel model;
    public final int option;

    public PdfOptionClickListener(StreamingActivity activity, ImageView closeButton, AllRecordModel model, int option) {
        this.activity = activity;
        this.closeButton = closeButton;
        this.model = model;
        this.option = option;
    }

    public PdfOptionClickListener(ImageView closeButton, WebViewPlayerActivity activity, AllRecordModel model, int option) {
        this.activity = activity;
        this.closeButton = closeButton;
        this.model = model;
        this.option = option;
    }

    @Override
    public void onClick(View view) {
        if (activity instanceof StreamingActivity) {
            // Only 0 selects the first PDF; any other option, not just 1, selects the second.
            if (option == 0) {
                StreamingActivity.callOnPdfOptionOneClicked((StreamingActivity) activity, closeButton, model, view);
            } else {
                StreamingActivity.callOnPdfOptionTwoClicked((StreamingActivity) activity, closeButton, model, view);
            }
        } else if (option == 0) {
            WebViewPlayerActivity.onPdfOptionOneClick(closeButton, (WebViewPlayerActivity) activity, model, view);
        } else {
            WebViewPlayerActivity.onPdfOptionTwoClick(closeButton, (WebViewPlayerActivity) activity, model, view);
        }
    }
}
