/*
 * Shows one plain TextView for each entry in items, labelled by position alone; the entries
 * themselves are never read. The viewType fixed at construction sets the label style. For example,
 * position 0 reads "Question 1" when viewType is 1, and "1" for any other value.
 */
package com.tornevo.core.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.TestActivity;

import java.util.ArrayList;
import java.util.List;

import helpers.Pagination;

/** The test's question navigator: one cell per question, numbered; view type 1 lists them, 0 shows a grid. */
public final class TestNavigationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List sectionModels;
    public final TestActivity activity;
    public final int viewType;
    public final ArrayList items;
    public final Pagination uiHelper;

    public TestNavigationAdapter(List sectionModels, TestActivity activity, int viewType, ArrayList items, Pagination uiHelper) {
        this.sectionModels = sectionModels;
        this.activity = activity;
        this.viewType = viewType;
        this.items = items;
        this.uiHelper = uiHelper;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown instead of throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // The empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(viewType == 1 ? "Question " + (position + 1) : String.valueOf(position + 1));
    }
}
