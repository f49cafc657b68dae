/*
 * Lists test sections and highlights the ones the listener reports as selected. onCreateViewHolder
 * inflates a banner row and builds its binding by hand, and onBindViewHolder sets the title,
 * background and click handler. activity, items and listener have no constructor and must be
 * assigned before the RecyclerView first asks for rows.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.TestSectionServerModel;

import java.util.List;

import listeners.TestSectionListener;
import databinding.BannerBinding;
import views.ViewFinder;

public final class TestSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public List<TestSectionServerModel> items;
    public TestSectionListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BannerViewHolder holder = (BannerViewHolder) viewHolder;
        TestSectionServerModel item = this.items.get(i);
        ((TextView) holder.binding.title).setText(item.getSectionTitle());
        BannerBinding binding = holder.binding;
        LinearLayout linearLayout = (LinearLayout) binding.container;
        Resources res = activity.getResources();
        // The background is picked again on every bind by asking the listener, so calling notify
        // after a selection change is enough to update the highlight.
        int id = listener.isSectionSelected(item) ? 2131232038 : 2131232132;
        Drawable drawable = res.getDrawable(id);
        linearLayout.setBackground(drawable);
        // The click handler gets mode 8, this adapter and the section, and is attached to the same
        // container that shows the highlight.
        MultiClickListener2 clickListener = new MultiClickListener2(8, this, item);
        LinearLayout linearLayout2 = (LinearLayout) binding.container;
        linearLayout2.setOnClickListener(clickListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(2131558806, viewGroup, false);
        LinearLayout rootView = (LinearLayout) view;
        int id = 2131364403;
        TextView title_text = (TextView) ViewFinder.findView(id, view);
        // The title view is required; if it is missing, the thrown exception names the resource so
        // the broken layout can be found.
        if (title_text == null) {
            String error = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
            throw new NullPointerException(error);
        }
        // The root layout is passed as both the root and the container, so clicks and the
        // highlight apply to the whole row.
        BannerBinding binding = new BannerBinding(rootView, rootView, title_text, 20);
        BannerViewHolder holder = new BannerViewHolder(rootView);
        holder.binding = binding;
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
