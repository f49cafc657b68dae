/*
 * Shows StockTrackerDataModel entries in a grid, each with a title and an icon. The icon is a
 * green tick when the entry is in the stocks list and an add icon otherwise. The rows come from an
 * AsyncListDiffer, which compares lists with StockTrackerDiffCallback on a background thread and
 * then dispatches the changes to this adapter. stocks serves only as a membership set for the
 * icon. Clicks on the icon and on the row go to ActionClickListener and MultiClickListener2.
 */
package com.tornevo.core.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.AsyncListDiffer;

import com.tornevo.core.R;
import com.tornevo.core.activity.ActionClickListener;
import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.model.StockTrackerDataModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;

import databinding.GridItemBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import listeners.StockListener;

public final class StockTrackerAdapter extends RecyclerView.Adapter {
    public final StockListener listener;
    public final List stocks;
    public final boolean showChecks;
    /**
     * Holds the displayed list; until a list is submitted through it, the current list is empty
     * and no rows show.
     */
    public final AsyncListDiffer differ;

    public StockTrackerAdapter(StockListener listener, List stocks, boolean showChecks) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.stocks = stocks;
        this.showChecks = showChecks;
        this.differ = new AsyncListDiffer(this, new StockTrackerDiffCallback());
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ImageTextViewHolder imageTextViewHolder = (ImageTextViewHolder) holder;
        StockTrackerDataModel model = (StockTrackerDataModel) this.differ.getCurrentList().get(i);

        GridItemBinding gridItemBinding = imageTextViewHolder.binding;
        ((TextView) gridItemBinding.title).setText(model.getTitle());

        // When stocks is null or empty, every row shows the add icon.
        if (AppUtils.isNullOrEmpty(this.stocks)) {
            RelativeLayout relativeLayout = (RelativeLayout) gridItemBinding.root;
            Glide.with(relativeLayout.getContext()).load(Integer.valueOf(R.drawable.ic_add)).into((ImageView) gridItemBinding.icon);
        } else {
            Intrinsics.checkNotNull(this.stocks);
            // Membership uses the model's equals, not just its id. With stocks [A] and rows A and
            // B, A gets the tick and B gets the add icon.
            if (this.stocks.contains(model)) {
                RelativeLayout relativeLayout2 = (RelativeLayout) gridItemBinding.root;
                Glide.with(relativeLayout2.getContext()).load(Integer.valueOf(R.drawable.green_tick)).into((ImageView) gridItemBinding.icon);
            } else {
                RelativeLayout relativeLayout3 = (RelativeLayout) gridItemBinding.root;
                Glide.with(relativeLayout3.getContext()).load(Integer.valueOf(R.drawable.ic_add)).into((ImageView) gridItemBinding.icon);
            }
        }

        ImageView imageView = (ImageView) gridItemBinding.icon;
        GridItemBinding binding = imageTextViewHolder.binding;
        // The icon listener gets the adapter, the binding, the model and code 27; the row listener
        // below gets code 2, the adapter and the model.
        imageView.setOnClickListener(new ActionClickListener(this, binding, model, 27));

        RelativeLayout root = (RelativeLayout) binding.root;
        root.setOnClickListener(new MultiClickListener2(2, this, model));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new ImageTextViewHolder(ActivityUtils.inflateNamedLayout(viewGroup, R.layout.grid_item, viewGroup, false, "inflate(...)"));
    }
}
