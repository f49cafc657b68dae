/*
 * Shows a list of OMR answer options, drawing each as a tick or a cross from the model's selected
 * flag. Taps go to the listener through OmrOptionClickListener, together with the model, this
 * adapter, the position and the holder. selectedPosition records where a selected option was last
 * bound.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import rescompat.ResourceHelper;

import com.tornevo.core.R;
import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.model.TestOmrOptionModel;

import java.util.List;

public final class OmrOptionAdapter extends RecyclerView.Adapter {
    public final List options;
    public final OmrOptionListener listener;
    /**
     * -1 means no selected option has been bound yet. It is only ever set during binding, never
     * cleared, so it holds the adapter position of the last selected option bound.
     */
    public int selectedPosition;

    public OmrOptionAdapter(List options, OmrOptionListener listener) {
        this.options = options;
        this.listener = listener;
        this.selectedPosition = -1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ActivityUtils.inflateNamedLayout(parent, R.layout.item_omr_option, parent, false, "inflate(...)");
        return new TextViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TextViewHolder holder = (TextViewHolder) viewHolder;
        TestOmrOptionModel model = (TestOmrOptionModel) this.options.get(position);
        ((TextView) holder.binding.optionText).setText(model.getOption());
        if (model.isSelected()) {
            selectedPosition = holder.getAdapterPosition();
        }
        // Selected options get the tick drawable and the rest the cross, resolved against the
        // row's theme; both branches set a background, so recycled rows are always repainted.
        if (model.isSelected()) {
            ThreadLocal cache = ResourceHelper.typedValueCache;
            holder.binding.optionText.setBackground(holder.binding.container.getResources().getDrawable(R.drawable.omr_button_tick, holder.binding.container.getContext().getTheme()));
        } else {
            ThreadLocal cache = ResourceHelper.typedValueCache;
            holder.binding.optionText.setBackground(holder.binding.container.getResources().getDrawable(R.drawable.omr_button_cross, holder.binding.container.getContext().getTheme()));
        }
        // listener is final, so either every row gets a click handler or none does.
        if (listener != null) {
            ((TextView) holder.binding.optionText).setOnClickListener(new OmrOptionClickListener(listener, model, this, position, holder));
        }
    }

    @Override
    public final int getItemCount() {
        return options.size();
    }
}
