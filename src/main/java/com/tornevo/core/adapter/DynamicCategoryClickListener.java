/*
 * Click handler for PDF notes category items that opens PDFDynamicCategoryActivity for the clicked
 * item's category, starting it from the adapter's activity.
 */
package com.tornevo.core.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.model.PDFNotesDynamicDataModel;

public final class DynamicCategoryClickListener implements View.OnClickListener {

    public final PDFNotesDynamicDataModel item;
    public final DynamicCategoryAdapter adapter;
    public final int mode;

    public DynamicCategoryClickListener(DynamicCategoryAdapter adapter, PDFNotesDynamicDataModel item, int i) {
        this.mode = i;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Mode 1 and every other mode build the same intent, so the mode value does not change
        // what happens. The category travels under the extra key "category", and the adapter's
        // activity must be non-null to create and start it.
        switch (mode) {
            case 1:
                DynamicCategoryAdapter owner = adapter;
                owner.getClass();
                Intent intent2 = new Intent(owner.activity, PDFDynamicCategoryActivity.class);
                intent2.putExtra("category", item.getCategory());
                owner.activity.startActivity(intent2);
                break;
            default:
                DynamicCategoryAdapter host = adapter;
                host.getClass();
                Intent intent = new Intent(host.activity, PDFDynamicCategoryActivity.class);
                intent.putExtra("category", item.getCategory());
                host.activity.startActivity(intent);
                break;
        }
    }
}
