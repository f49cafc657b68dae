/*
 * Lists TopGainerX entries as cards with a title, an LTP value and a change text, coloured and
 * marked by direction. getItemViewType picks a layout per row: a null entry gets the empty layout,
 * and otherwise showGainers chooses the banner layout or the repeated layout for the whole list.
 * onCreateViewHolder maps those types to holders. onBindViewHolder dispatches on the holder class,
 * so both data holders run the same formatting on their own binding. items is public and starts as
 * an empty list.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import databinding.BannerBinding;
import card.CardBinding;
import com.tornevo.core.R;
import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.model.TopGainerX;
import androidx.core.content.ContextCompat;
import databinding.ViewHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TopGainersAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final GainerListener listener;
    /**
     * Fixed at construction. true selects view type 2 (item_calculated_data) for every non-null
     * row, and false selects type 0 (item_calculated_data_repeated).
     */
    public final boolean showGainers;
    public List<TopGainerX> items = new ArrayList();

    public TopGainersAdapter(Activity activity, GainerListener listener, boolean showGainers) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.activity = activity;
        this.listener = listener;
        this.showGainers = showGainers;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        TopGainerX topGainerX = this.items.get(i);
        // Null entries are allowed in items and become empty rows of type 1. This check runs
        // before showGainers, so it applies in both modes.
        if (topGainerX == null) {
            return 1;
        }
        return this.showGainers ? 2 : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof ItemViewHolder2) {
            ItemViewHolder2 itemViewHolder2 = (ItemViewHolder2) holder;
            Object obj = this.items.get(i);
            // Null entries were routed to type 1, so a data holder only sees non-null items as
            // long as items is unchanged since the view type was read.
            Intrinsics.checkNotNull(obj);
            TopGainerX topGainerX = (TopGainerX) obj;
            CardBinding cardBinding = itemViewHolder2.binding;
            ((TextView) cardBinding.title).setText(topGainerX.getTitle());
            ((CardView) cardBinding.card).setOnClickListener(new TopGainerShareClickListener(this, topGainerX, 1));
            ((TextView) cardBinding.ltp).setText(topGainerX.getLTP().toString());
            // Both arrows are hidden first because holders are recycled; without this, an arrow
            // from the row bound earlier would stay visible.
            cardBinding.upArrow.setVisibility(View.GONE);
            cardBinding.downArrow.setVisibility(View.GONE);
            // pChange and change are strings parsed with Double.parseDouble, which throws
            // NumberFormatException for non-numeric text and NullPointerException for null;
            // getLTP() must not be null either.
            if (Double.parseDouble(topGainerX.getPChange()) > 0.0d) {
                cardBinding.upArrow.setVisibility(View.VISIBLE);
                ((TextView) cardBinding.change).setText(Double.parseDouble(topGainerX.getPChange()) + "%(" + Double.parseDouble(topGainerX.getChange()) + ")");
                // Example: pChange "2.5" and change "10" give "2.5%(10.0)" in light green with the
                // up arrow, since a concatenated double always prints a decimal part.
                cardBinding.change.setTextColor(ContextCompat.getColor(this.activity, R.color.lightGreen));
                return;
            } else if (Double.parseDouble(topGainerX.getPChange()) < 0.0d) {
                // Example: pChange "-1.25" and change "-3" give "-1.25%(-3.0)" in red with the
                // down arrow.
                cardBinding.downArrow.setVisibility(View.VISIBLE);
                ((TextView) cardBinding.change).setText(Double.parseDouble(topGainerX.getPChange()) + "%(" + Double.parseDouble(topGainerX.getChange()) + ")");
                cardBinding.change.setTextColor(ContextCompat.getColor(this.activity, R.color.red));
                return;
            } else {
                ((TextView) cardBinding.change).setText(Double.parseDouble(topGainerX.getPChange()) + "%(" + Double.parseDouble(topGainerX.getChange()) + ")");
                // A pChange of exactly zero, such as "0", leaves both arrows hidden; with change
                // "0" the text reads "0.0%(0.0)" in gray.
                cardBinding.change.setTextColor(ContextCompat.getColor(this.activity, R.color.gray));
                return;
            }
        } else if (holder instanceof ViewBindingHolder) {
            // Same formatting as the branch above, applied to a BannerBinding; only the listener
            // code differs, 0 here against 1 for ItemViewHolder2.
            ViewBindingHolder viewBindingHolder = (ViewBindingHolder) holder;
            Object obj2 = this.items.get(i);
            Intrinsics.checkNotNull(obj2);
            TopGainerX topGainerX2 = (TopGainerX) obj2;
            BannerBinding cardBinding2 = viewBindingHolder.binding;
            ((TextView) cardBinding2.title).setText(topGainerX2.getTitle());
            ((CardView) cardBinding2.card).setOnClickListener(new TopGainerShareClickListener(this, topGainerX2, 0));
            ((TextView) cardBinding2.ltp).setText(topGainerX2.getLTP().toString());
            cardBinding2.upArrow.setVisibility(View.GONE);
            cardBinding2.downArrow.setVisibility(View.GONE);
            if (Double.parseDouble(topGainerX2.getPChange()) > 0.0d) {
                cardBinding2.upArrow.setVisibility(View.VISIBLE);
                ((TextView) cardBinding2.change).setText(Double.parseDouble(topGainerX2.getPChange()) + "%(" + Double.parseDouble(topGainerX2.getChange()) + ")");
                cardBinding2.change.setTextColor(ContextCompat.getColor(this.activity, R.color.lightGreen));
                return;
            } else if (Double.parseDouble(topGainerX2.getPChange()) < 0.0d) {
                cardBinding2.downArrow.setVisibility(View.VISIBLE);
                ((TextView) cardBinding2.change).setText(Double.parseDouble(topGainerX2.getPChange()) + "%(" + Double.parseDouble(topGainerX2.getChange()) + ")");
                cardBinding2.change.setTextColor(ContextCompat.getColor(this.activity, R.color.red));
                return;
            } else {
                ((TextView) cardBinding2.change).setText(Double.parseDouble(topGainerX2.getPChange()) + "%(" + Double.parseDouble(topGainerX2.getChange()) + ")");
                cardBinding2.change.setTextColor(ContextCompat.getColor(this.activity, R.color.gray));
                return;
            }
        } else if (holder instanceof EmptyViewHolder) {
            // Empty rows, and holders of any other type, are left untouched.
            return;
        } else {
            return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Type 0 gives the repeated layout and 2 the banner layout; 1, or any other type, gives
        // the empty layout passed through ViewHelper.configure.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // This branch and the type 1 branch below build the same empty holder.
                    View inflateNamedLayout = ActivityUtils.inflateNamedLayout(parent, R.layout.list_empty_layout, parent, false, "inflate(...)");
                    EmptyViewHolder emptyViewHolder = new EmptyViewHolder(inflateNamedLayout);
                    ViewHelper.configure(inflateNamedLayout);
                    return emptyViewHolder;
                }
                return new ViewBindingHolder(ActivityUtils.inflateNamedLayout(parent, R.layout.item_calculated_data, parent, false, "inflate(...)"));
            }
            View inflateNamedLayout2 = ActivityUtils.inflateNamedLayout(parent, R.layout.list_empty_layout, parent, false, "inflate(...)");
            EmptyViewHolder emptyViewHolder2 = new EmptyViewHolder(inflateNamedLayout2);
            ViewHelper.configure(inflateNamedLayout2);
            return emptyViewHolder2;
        }
        return new ItemViewHolder2(ActivityUtils.inflateNamedLayout(parent, R.layout.item_calculated_data_repeated, parent, false, "inflate(...)"));
    }
}
