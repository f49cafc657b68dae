/*
 * Handles taps on rows of a PDF notes list, with actionType choosing the behavior. The options are
 * a payment sheet for items that aren't free, PdfViewerActivity with the full PDF link (case 2
 * only when free or purchased), or the viewer with the demo PDF. Every case reads the Context from
 * the adapter's context field and the item's data from the model. The full-PDF path passes title,
 * url, save_flag and validity extras, while the demo path passes only title and url.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.utils.AppUtils;

public final class PdfActionClickListener implements View.OnClickListener {
    /**
     * Values 0 and 4 show the payment sheet, 1 and 5 open the full PDF, 2 opens it only when
     * allowed, and 3 and every other value open the demo PDF.
     */
    public final int actionType;
    public final MultiViewTypeAdapter adapter;
    public final PDFNotesDynamicListDataModel model;

    public PdfActionClickListener(MultiViewTypeAdapter adapter, PDFNotesDynamicListDataModel model, int actionType) {
        this.actionType = actionType;
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0: {
                MultiViewTypeAdapter adapter = this.adapter;
                PDFNotesDynamicListDataModel model = this.model;
                // Integer.parseInt throws NumberFormatException for a non-numeric or null free
                // status, so the tap fails rather than falling through. Example: a free status of
                // "1" makes the tap do nothing; "0" continues to the payment sheet.
                if (Integer.parseInt(model.getFreeStatus()) != 1) {
                    Context context = (Context) adapter.context;
                    // Only these two activities get the payment sheet, and any other context makes
                    // the click a no-op. The label is getPrice unless the installment amount is
                    // empty or passes an Intrinsics.areEqual check against "-1" or "0"; otherwise it is "EMI -
                    // " plus the amount, e.g. "EMI - 499". Only the category activity also
                    // receives the image.
                    if (context instanceof PDFDynamicCategoryActivity) {
                        ((PDFDynamicCategoryActivity) context).showBottomPaymentDialog(model.getId(), model.getTitle(), (AppUtils.isNullOrEmpty(model.getInstallmentAmount()) || kotlin.jvm.internal.Intrinsics.areEqual(model.getInstallmentAmount(), "-1") || kotlin.jvm.internal.Intrinsics.areEqual(model.getInstallmentAmount(), "0")) ? model.getPrice() : "EMI - " + model.getInstallmentAmount(), model.getImage());
                    } else if (context instanceof PDFNotesDynamicActivity) {
                        ((PDFNotesDynamicActivity) context).showBottomPaymentDialog(model.getId(), model.getTitle(), (AppUtils.isNullOrEmpty(model.getInstallmentAmount()) || kotlin.jvm.internal.Intrinsics.areEqual(model.getInstallmentAmount(), "-1") || kotlin.jvm.internal.Intrinsics.areEqual(model.getInstallmentAmount(), "0")) ? model.getPrice() : "EMI - " + model.getInstallmentAmount());
                    }
                }
                break;
            } 
            // Unlike case 2, this opens the full PDF without checking free or purchased status.
            case 1: {
                MultiViewTypeAdapter adapter = this.adapter;
                Context context = (Context) adapter.context;
                // The explicit Intent names PdfViewerActivity, and the item travels only as the
                // extras put below.
                Intent intent = new Intent(context, PdfViewerActivity.class);
                PDFNotesDynamicListDataModel model = this.model;
                intent.putExtra("title", model.getTitle());
                intent.putExtra("url", model.getPdfLink());
                intent.putExtra("save_flag", model.getSaveFlag());
                intent.putExtra("validity", model.getValidity());
                // startActivity is called on whatever Context the adapter holds; no result is
                // expected back.
                context.startActivity(intent);
                break;
            } 
            case 2: {
                MultiViewTypeAdapter adapter = this.adapter;
                PDFNotesDynamicListDataModel model = this.model;
                // Either status equal to 1 opens the viewer. Because || short-circuits, the
                // purchased status is parsed only when the free status isn't 1. Example: free "0"
                // and purchased "1" opens it; "0" and "0" ignores the tap.
                if (Integer.parseInt(model.getFreeStatus()) == 1 || Integer.parseInt(model.getPurchasedStatus()) == 1) {
                    Context context = (Context) adapter.context;
                    Intent intent = new Intent(context, PdfViewerActivity.class);
                    intent.putExtra("title", model.getTitle());
                    intent.putExtra("url", model.getPdfLink());
                    intent.putExtra("save_flag", model.getSaveFlag());
                    intent.putExtra("validity", model.getValidity());
                    context.startActivity(intent);
                }
                break;
            } 
            // Opens the viewer with no payment check and only the demo link, so save_flag and
            // validity are absent from this Intent.
            case 3: {
                MultiViewTypeAdapter adapter = this.adapter;
                Context context = (Context) adapter.context;
                Intent intent = new Intent(context, PdfViewerActivity.class);
                PDFNotesDynamicListDataModel model = this.model;
                intent.putExtra("title", model.getTitle());
                intent.putExtra("url", model.getDemoPdf());
                context.startActivity(intent);
                break;
            } 
            // Identical to case 0: payment sheet for items whose free status isn't 1, with the
            // same label rule.
            case 4: {
                MultiViewTypeAdapter adapter = this.adapter;
                PDFNotesDynamicListDataModel model = this.model;
                if (Integer.parseInt(model.getFreeStatus()) != 1) {
                    Context context = (Context) adapter.context;
                    if (context instanceof PDFDynamicCategoryActivity) {
                        ((PDFDynamicCategoryActivity) context).showBottomPaymentDialog(model.getId(), model.getTitle(), (AppUtils.isNullOrEmpty(model.getInstallmentAmount()) || kotlin.jvm.internal.Intrinsics.areEqual(model.getInstallmentAmount(), "-1") || kotlin.jvm.internal.Intrinsics.areEqual(model.getInstallmentAmount(), "0")) ? model.getPrice() : "EMI - " + model.getInstallmentAmount(), model.getImage());
                    } else if (context instanceof PDFNotesDynamicActivity) {
                        ((PDFNotesDynamicActivity) context).showBottomPaymentDialog(model.getId(), model.getTitle(), (AppUtils.isNullOrEmpty(model.getInstallmentAmount()) || kotlin.jvm.internal.Intrinsics.areEqual(model.getInstallmentAmount(), "-1") || kotlin.jvm.internal.Intrinsics.areEqual(model.getInstallmentAmount(), "0")) ? model.getPrice() : "EMI - " + model.getInstallmentAmount());
                    }
                }
                break;
            } 
            // Identical to case 1: opens the full PDF with no status check.
            case 5: {
                MultiViewTypeAdapter adapter = this.adapter;
                Context context = (Context) adapter.context;
                Intent intent = new Intent(context, PdfViewerActivity.class);
                PDFNotesDynamicListDataModel model = this.model;
                intent.putExtra("title", model.getTitle());
                intent.putExtra("url", model.getPdfLink());
                intent.putExtra("save_flag", model.getSaveFlag());
                intent.putExtra("validity", model.getValidity());
                context.startActivity(intent);
                break;
            } 
            // Any actionType outside 0 to 5, negative ones included, behaves like case 3 and opens
            // the demo PDF.
            default: {
                MultiViewTypeAdapter adapter = this.adapter;
                Context context = (Context) adapter.context;
                Intent intent = new Intent(context, PdfViewerActivity.class);
                PDFNotesDynamicListDataModel model = this.model;
                intent.putExtra("title", model.getTitle());
                intent.putExtra("url", model.getDemoPdf());
                context.startActivity(intent);
            }
        }
    }
}
