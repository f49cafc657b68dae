/*
 * Backs a list of items, each shown as a full-width text row of the item's text. addLoadingItem
 * appends a null placeholder and notifies the list of the insert at the end. Bind shows any such
 * null as empty text.
 */
package com.tornevo.core.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ui.ContentHolder;

/** A paged list of posts; a null item is the loading row shown while the next page loads. */
public final class CommunityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<Object> items;
    public int lastVisible;
    public boolean loading;
    public int threshold = 5;
    public ContentHolder holder;

    public CommunityAdapter() {
        // Starts with a new, empty, growable list, so addLoadingItem can append to it.
        this(new ArrayList<>());
    }

    public CommunityAdapter(List<Object> items) {
        this.items = items;
    }

    public void addLoadingItem() {
        // The insert is notified after the add, so size minus one is the new last position. For
        // example, with 10 items the null lands at index 10.
        items.add(null);
        notifyItemInserted(items.size() - 1);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null item gives an empty row instead of calling toString on null.
        Object item = items.get(position);
        ((TextView) holder.itemView).setText(item == null ? "" : item.toString());
    }
}
