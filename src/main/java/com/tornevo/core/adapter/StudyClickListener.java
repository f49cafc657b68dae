/*
 * Handles a tap on a study material row in one of two ways, chosen by mode. Mode 0 starts
 * PdfViewerActivity with the item's title, demo PDF URL and save flag as extras. Any other mode
 * opens the payment sheet, but only when the adapter's activity is a CourseActivity or a
 * MainActivity; otherwise the tap does nothing. In the payment branch the item's id must parse as
 * an int, or NumberFormatException is thrown.
 */
package com.tornevo.core.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.StudyModel;

/** Study material row: mode 0 opens the demo PDF, mode 1 opens the host's payment sheet. */
public final class StudyClickListener implements View.OnClickListener {
    public final ContentAdapter2 adapter;
    public final StudyModel item;
    /**
     * Only 0 opens the PDF. Every other value, not just 1, takes the payment branch.
     */
    public final int mode;

    public StudyClickListener(ContentAdapter2 adapter, StudyModel item, int mode) {
        this.adapter = adapter;
        this.item = item;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (mode == 0) {
            Intent intent = new Intent(adapter.activity, PdfViewerActivity.class);
            intent.putExtra("title", item.getTitle());
            intent.putExtra("url", item.getDemoPdf());
            intent.putExtra("save_flag", item.getSaveFlag());
            adapter.activity.startActivity(intent);
        } else if (adapter.activity instanceof CourseActivity) {
            ((CourseActivity) adapter.activity).showBottomPaymentDialog(Integer.parseInt(item.getId()), item.getPrice(), adapter.activity, 0, 0);
        } else if (adapter.activity instanceof MainActivity) {
            ((MainActivity) adapter.activity).showBottomPaymentDialog(Integer.parseInt(item.getId()), item.getPrice(), adapter.activity, 0, 0);
        }
    }
}
