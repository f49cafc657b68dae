/*
 * Wraps an ItemListAdapter and passes count, view type, holder creation and binding straight to
 * it. On top of that, it adds a store click listener to each row. The constructor copies the
 * caller's list and gives that copy to the wrapped adapter, so both index the same items.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.ProductDataItem;

import java.util.ArrayList;
import java.util.List;

import app.ui.DemoLeadsFragment;
import listeners.DynamicLinkListener;

/** Adapter of the store's products: ItemListAdapter's product rows, each opening its product on a tap. */
public final class StoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List productList;
    public final DynamicLinkListener dynamicLinkListener;
    public final boolean useDynamicLink;
    public DemoLeadsFragment demoLeadsFragment;
    private final ItemListAdapter rows = new ItemListAdapter();

    public StoreAdapter(Context context, List productList, DynamicLinkListener dynamicLinkListener, boolean useDynamicLink) {
        this.context = context;
        // Copying means later changes to the caller's list do not reach this adapter.
        this.productList = new ArrayList(productList);
        this.dynamicLinkListener = dynamicLinkListener;
        this.useDynamicLink = useDynamicLink;
        // The context must be an Activity, or this cast throws ClassCastException.
        rows.activity = (Activity) context;
        // This cast holds because the copy made above is an ArrayList, and sharing it keeps
        // positions aligned between both adapters.
        rows.items = (ArrayList) this.productList;
    }

    @Override
    public int getItemCount() {
        return rows.getItemCount();
    }

    @Override
    public int getItemViewType(int i) {
        return rows.getItemViewType(i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return rows.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        rows.onBindViewHolder(holder, i);
        // The listener is set after the delegated bind, so it replaces any click listener that
        // bind put on itemView. Every element must be a ProductDataItem.
        holder.itemView.setOnClickListener(new StoreClickListener(this, (ProductDataItem) productList.get(i), i));
    }
}
