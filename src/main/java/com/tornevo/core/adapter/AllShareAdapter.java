/*
 * Shows share entries in a RecyclerView: a null entry becomes a placeholder row and any other
 * entry becomes an AllShareModel card. getItemViewType maps each entry to type 0 or 1,
 * onCreateViewHolder inflates the layout for that type, and onBindViewHolder fills only the card
 * rows, setting the security name and a click listener that gets this adapter and the model. The
 * items list starts empty, is public and mutable, and is read on every call, so its size bounds
 * the positions the RecyclerView asks for.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.model.AllShareModel;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import databinding.ViewHelper;
import kotlin.jvm.internal.Intrinsics;
import viewbinding.PricingPlansBinding;

public final class AllShareAdapter extends RecyclerView.Adapter {

    /**
     * Held for the adapter's lifetime; the card click listener below is given the adapter itself,
     * not this field.
     */
    @NotNull
    public final ShareItemListener listener;

    /**
     * Entries may be null and are then shown as placeholders; any non-null entry must be an
     * AllShareModel or binding fails on the cast.
     */
    @NotNull
    public List items;

    public AllShareAdapter(@NotNull Activity activity, @NotNull ShareItemListener listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.items = new ArrayList();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry gives type 1 (placeholder) and anything else type 0 (card).
        return this.items.get(position) == null ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Type 0 inflates the card layout; every other type, 1 included, inflates the same
        // placeholder layout and binds it through ViewHelper.
        if (viewType == 0) {
            View inflate = ActivityUtils.inflateNamedLayout(parent, 2131559082, parent, false, "inflate(...)");
            return new CardTextViewHolder2(inflate);
        } else if (viewType != 1) {
            View view = ActivityUtils.inflateNamedLayout(parent, 2131559074, parent, false, "inflate(...)");
            viewHolder = new EmptyViewHolder5(view);
            ViewHelper.bind(view);
        } else {
            View view2 = ActivityUtils.inflateNamedLayout(parent, 2131559074, parent, false, "inflate(...)");
            viewHolder = new EmptyViewHolder5(view2);
            ViewHelper.bind(view2);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CardTextViewHolder2) {
            CardTextViewHolder2 viewHolder = (CardTextViewHolder2) holder;
            Object obj = this.items.get(position);
            // Card rows come only from non-null entries, so this check holds as long as the list
            // entry has not become null between the view-type lookup and this bind.
            Intrinsics.checkNotNull(obj);
            AllShareModel data = (AllShareModel) obj;
            PricingPlansBinding binding = viewHolder.binding;
            ((CardView) binding.card).setOnClickListener(new MultiClickListener2(0, this, data));
            ((TextView) binding.nameText).setText(data.getSecurityName());
        } else if (holder instanceof EmptyViewHolder5) {
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

}
