/*
 * Shows FAQ entries. Every row uses one layout, and bind fills its question and answer text from
 * the item at that position. The public items list starts empty, and nothing here calls a notify
 * method, so whoever adds entries must refresh the list.
 */
package com.tornevo.core.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.model.FAQDataModel;

import databinding.PricingPlansBinding;

import java.util.ArrayList;

public final class FaqAdapter extends RecyclerView.Adapter {
    /**
     * Raw list; each element is cast to FAQDataModel at bind time, so any other type fails there.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FaqViewHolder holder = (FaqViewHolder) viewHolder;
        FAQDataModel item = (FAQDataModel) this.items.get(i);
        PricingPlansBinding b = holder.binding;
        ((TextView) b.question).setText(item.getQuestion());
        ((TextView) b.answer).setText(item.getAnswer());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every view type gets the same FAQ row layout, attached to no parent yet.
        return new FaqViewHolder(ActivityUtils.inflateNamedLayout(viewGroup, 2131558829, viewGroup, false, "inflate(...)"));
    }
}
