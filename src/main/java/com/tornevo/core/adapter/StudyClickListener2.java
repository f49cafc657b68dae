/*
 * The argument order of the constructor picks the behaviour. (adapter, model) opens the model's
 * PDF link in PdfViewerActivity along with its title and save flag. (model, adapter) sets buy and
 * starts StudyMaterialActivity without passing the model. Both paths start activities from the
 * adapter's context.
 */
package com.tornevo.core.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.model.StudyModel;

/** Clicks on a study item of HomeContentAdapter: the free button opens its PDF, the buy button the study material screen. */
public final class StudyClickListener2 implements View.OnClickListener {
    public final HomeContentAdapter adapter;
    public final StudyModel model;
    public final boolean buy;

    public StudyClickListener2(HomeContentAdapter adapter, StudyModel model) {
        this.adapter = adapter;
        this.model = model;
        this.buy = false;
    }

    public StudyClickListener2(StudyModel model, HomeContentAdapter adapter) {
        this.adapter = adapter;
        this.model = model;
        this.buy = true;
    }

    @Override
    public void onClick(View view) {
        if (buy) {
            adapter.getContext().startActivity(new Intent(adapter.getContext(), StudyMaterialActivity.class));
            // Returning here keeps a buy tap from also opening the PDF.
            return;
        }
        Intent intent = new Intent(adapter.getContext(), PdfViewerActivity.class);
        intent.putExtra("title", model.getTitle());
        intent.putExtra("url", model.getPdfLink());
        intent.putExtra("save_flag", model.getSaveFlag());
        adapter.getContext().startActivity(intent);
    }
}
