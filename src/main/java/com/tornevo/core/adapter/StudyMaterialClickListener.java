/*
 * One click listener class serves several study-item actions, chosen by the int passed to the
 * constructor and switched on in onClick. Each action reads the holder's owning
 * MultiTypeStudyAdapter for its context or sharing settings. It then either asks the adapter's
 * link listener for a dynamic link, opens PdfViewerActivity with the full or demo PDF, or shows a
 * bottom payment dialog for an item that is not free. The holder and model are captured when the
 * listener is created, so a click acts on the item bound at that time.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.tornevo.core.activity.EBookActivity;
import com.tornevo.core.activity.PaymentSheetActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.StudyModel;

public final class StudyMaterialClickListener implements View.OnClickListener {
    public final StudyItemViewHolder holder;

    public final StudyModel study;

    /**
     * Selects the action: 0 requests a dynamic link, 1 and 2 open the full PDF, 3 goes to payment,
     * and any other value opens the demo PDF.
     */
    public final int type;

    public StudyMaterialClickListener(StudyItemViewHolder studyItemViewHolder, StudyModel studyModel, int i) {
        this.type = i;
        this.holder = studyItemViewHolder;
        this.study = studyModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StudyItemViewHolder studyItemViewHolder = this.holder;
        StudyModel studyModel = this.study;
        switch (this.type) {
            case 0: {
                MultiTypeStudyAdapter multiTypeStudyAdapter = studyItemViewHolder.holderContext;
                // No link is requested unless the adapter has sharing enabled and its listener
                // field is non-null; a null image is sent as an empty string.
                if (multiTypeStudyAdapter.sharingEnabled) {
                    listeners.DynamicLinkListener linkListener = (listeners.DynamicLinkListener) multiTypeStudyAdapter.linkListenerOrAnswers;
                    if (linkListener != null) {
                        linkListener.generateDynamicLink(new DynamicLinkModel(studyModel.getId(), studyModel.getTitle(), AppLinkType.Pdf, studyModel.getImage() != null ? studyModel.getImage() : ""));
                    }
                }
                return;
            }
            case 1: {
                ((TextView) studyItemViewHolder.binding.pdfViewText).setEnabled(false);
                // The text view is disabled at once and an EnableTextRunnable is posted 2500 ms
                // later; new Handler() attaches to the calling thread's looper, which is the UI
                // thread for a click.
                new Handler().postDelayed(new EnableTextRunnable(studyItemViewHolder, 1), 2500L);
                MultiTypeStudyAdapter multiTypeStudyAdapter = studyItemViewHolder.holderContext;
                Intent intent = new Intent(multiTypeStudyAdapter.context, PdfViewerActivity.class);
                intent.putExtra("title", studyModel.getTitle());
                intent.putExtra("url", studyModel.getPdfLink());
                intent.putExtra("save_flag", studyModel.getSaveFlag());
                multiTypeStudyAdapter.context.startActivity(intent);
                return;
            }
            case 2: {
                ((TextView) studyItemViewHolder.binding.pdfViewText).setEnabled(false);
                // Same as type 1 except for the argument given to EnableTextRunnable.
                new Handler().postDelayed(new EnableTextRunnable(studyItemViewHolder, 0), 2500L);
                MultiTypeStudyAdapter multiTypeStudyAdapter = studyItemViewHolder.holderContext;
                Intent intent = new Intent(multiTypeStudyAdapter.context, PdfViewerActivity.class);
                intent.putExtra("title", studyModel.getTitle());
                intent.putExtra("url", studyModel.getPdfLink());
                intent.putExtra("save_flag", studyModel.getSaveFlag());
                multiTypeStudyAdapter.context.startActivity(intent);
                return;
            }
            case 3: {
                studyItemViewHolder.getClass();
                // freeStatus must be a numeric string: "1" ends the click here, "0" for example
                // goes on, and a non-numeric value throws NumberFormatException.
                if (Integer.parseInt(studyModel.getFreeStatus()) != 1) {
                    Context context = studyItemViewHolder.holderContext.context;
                    // The dialog appears when the adapter's context is the study material or the
                    // e-book screen; other hosts get nothing.
                    if (context instanceof StudyMaterialActivity || context instanceof EBookActivity) {
                        ((PaymentSheetActivity) context).showBottomPaymentDialog(studyModel.getId(), studyModel.getTitle(), studyModel);
                    }
                }
                return;
            }
            default: {
                studyItemViewHolder.getClass();
                MultiTypeStudyAdapter multiTypeStudyAdapter = studyItemViewHolder.holderContext;
                Intent intent = new Intent(multiTypeStudyAdapter.context, PdfViewerActivity.class);
                intent.putExtra("title", studyModel.getTitle());
                // The fallback opens the demo PDF instead of the full link and sends no save_flag
                // extra.
                intent.putExtra("url", studyModel.getDemoPdf());
                multiTypeStudyAdapter.context.startActivity(intent);
                return;
            }
        }
    }
}
