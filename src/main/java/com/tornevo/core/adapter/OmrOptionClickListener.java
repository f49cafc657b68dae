/*
 * Handles a tap on one option row of an OmrOptionAdapter. It reports the option to the callback,
 * makes the tapped option the only selected one (or clears it if it was already selected), and
 * refreshes both affected rows.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.model.TestOmrOptionModel;

import java.util.List;

public final class OmrOptionClickListener implements View.OnClickListener {
    public final OmrOptionListener callback;
    public final TestOmrOptionModel optionModel;
    public final OmrOptionAdapter adapter;
    public final int position;
    public final TextViewHolder holder;

    public OmrOptionClickListener(OmrOptionListener omrOptionCallback, TestOmrOptionModel omrOptionModel, OmrOptionAdapter omrOptionAdapter, int position, TextViewHolder textViewHolder) {
        this.callback = omrOptionCallback;
        this.optionModel = omrOptionModel;
        this.adapter = omrOptionAdapter;
        this.position = position;
        this.holder = textViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TestOmrOptionModel optionModel = this.optionModel;
        this.callback.optionSelected(optionModel.getOption());
        // Read before the loop clears every flag. Tapping the selected option therefore toggles it
        // off and leaves none selected.
        boolean selected = optionModel.isSelected();
        OmrOptionAdapter adapter = this.adapter;
        for (TestOmrOptionModel model : (List<TestOmrOptionModel>) adapter.options) {
            model.setSelected(false);
        }
        optionModel.setSelected(!selected);
        adapter.notifyItemChanged(this.position);
        // selectedPosition still holds the previously selected row here, so this redraws that row
        // before the field is overwritten below.
        adapter.notifyItemChanged(adapter.selectedPosition);
        adapter.selectedPosition = this.holder.getAdapterPosition();
    }
}
