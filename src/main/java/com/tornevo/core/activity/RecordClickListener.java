/*
 * Forwards each click, with an image view, the activity and a record model, to one of four static
 * WebViewPlayerActivityNew handlers picked by actionIndex.
 */
package com.tornevo.core.activity;

import android.view.View;
import android.widget.ImageView;

import com.tornevo.core.model.AllRecordModel;

public final class RecordClickListener implements View.OnClickListener {
    /**
     * 0 goes to onTestOptionsFetch, 1 to onTestOptionsForceFetch and 2 to onPdfOneOptionClick; any
     * other value goes to onPdfTwoOptionClick.
     */
    public final int actionIndex;
    public final ImageView imageView;
    public final AllRecordModel model;
    public final WebViewPlayerActivityNew activity;

    public RecordClickListener(ImageView imageView, WebViewPlayerActivityNew activity, AllRecordModel model, int actionIndex) {
        this.actionIndex = actionIndex;
        this.imageView = imageView;
        this.activity = activity;
        this.model = model;
    }

    @Override
    public final void onClick(View view) { switch (this.actionIndex) { case 0: WebViewPlayerActivityNew.onTestOptionsFetch(this.imageView, this.activity, this.model, view); break; case 1: WebViewPlayerActivityNew.onTestOptionsForceFetch(this.imageView, this.activity, this.model, view); break; case 2: WebViewPlayerActivityNew.onPdfOneOptionClick(this.imageView, this.activity, this.model, view); break; default: WebViewPlayerActivityNew.onPdfTwoOptionClick(this.imageView, this.activity, this.model, view); break; } }
}
