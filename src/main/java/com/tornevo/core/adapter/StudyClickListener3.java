/*
 * Handles clicks on a study-material card, with one listener class serving several buttons; the
 * action number given at construction decides what a click does. It reads the holder's adapter for
 * its context and link listener, and the holder's StudyCardBinding for the open and buy buttons.
 * Action 2 and the default case both open PdfViewerActivity with the title, a URL and the save
 * flag. They differ only in the URL: action 2 uses the full PDF link and the default uses the demo
 * PDF.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.StudyModel;

import listeners.DynamicLinkListener;
import cards.StudyCardBinding;

public final class StudyClickListener3 implements View.OnClickListener {
    public final StudyModel model;
    public final CardViewHolder8 holder;
    public final int action;

    public StudyClickListener3(CardViewHolder8 holder, StudyModel model, int action) {
        this.action = action;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            // The adapter's linkListenerOrAnswers must implement DynamicLinkListener. It receives
            // the item's ID, title and image, tagged with AppLinkType.Pdf.
            case 0:
                ((DynamicLinkListener) holder.adapter.linkListenerOrAnswers).generateDynamicLink(new DynamicLinkModel(model.getId(), model.getTitle(), AppLinkType.Pdf, model.getImage()));
                break;
            case 1: {
                StudyCardBinding binding = holder.binding;
                // This forwards to the open or buy button's own click handler. Free or purchased
                // items open, and everything else goes to buy; both checks are null-safe, so a
                // null status counts as not "1".
                if ("1".equals(model.getFreeStatus())) {
                    ((Button) binding.openButton).callOnClick();
                } else if ("1".equals(model.getPurchasedStatus())) {
                    ((Button) binding.openButton).callOnClick();
                } else {
                    ((Button) binding.buyButton).callOnClick();
                }
                break;
            }
            case 2: {
                MultiTypeStudyAdapter adapter = holder.adapter;
                Intent intent = new Intent(adapter.context, PdfViewerActivity.class);
                intent.putExtra("title", model.getTitle());
                intent.putExtra("url", model.getPdfLink());
                intent.putExtra("save_flag", model.getSaveFlag());
                adapter.context.startActivity(intent);
                break;
            }
            case 3: {
                // A null or non-numeric free status counts as not free, matching the string checks
                // in action 1. Free items do nothing here.
                if (!"1".equals(model.getFreeStatus())) {
                    Context context = holder.adapter.context;
                    if (context instanceof StudyMaterialActivity) {
                        ((StudyMaterialActivity) context).showBottomPaymentDialog(model.getId(), model.getTitle(), model);
                    } else {
                        // Outside StudyMaterialActivity there is no payment dialog to show, so the
                        // activity is launched with isEBook set instead. The item itself is not
                        // passed to it.
                        Intent intent = new Intent(context, StudyMaterialActivity.class);
                        intent.putExtra("isEBook", true);
                        context.startActivity(intent);
                    }
                }
                break;
            }
            // Any action other than 0 to 3 lands here and opens the demo PDF.
            default: {
                MultiTypeStudyAdapter adapter = holder.adapter;
                Intent intent = new Intent(adapter.context, PdfViewerActivity.class);
                intent.putExtra("title", model.getTitle());
                intent.putExtra("url", model.getDemoPdf());
                intent.putExtra("save_flag", model.getSaveFlag());
                adapter.context.startActivity(intent);
                break;
            }
        }
    }
}
