/*
 * Lists ExamSpecialModel items, inflating one exam_special_item row each and setting its title
 * text from the model. Each bound row gets a WatchClickListener built on its holder with kind 0.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.ExamSpecialModel;

import java.util.List;

/** Latest exam-special videos; a tap goes to pendingHelper.onWatchClick. */
public final class ExamSpecialAdapter extends RecyclerView.Adapter<ExamSpecialViewHolder> {
    public final Context context;
    public final List<ExamSpecialModel> items;
    public final String title;
    /**
     * Not set by the constructor, so it stays null until a caller assigns it.
     */
    public ExamSpecialWatchListener pendingHelper;

    public ExamSpecialAdapter(Context context, List<ExamSpecialModel> items, String title) {
        this.context = context;
        this.items = items;
        this.title = title;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ExamSpecialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder is given this adapter along with the inflated row.
        return new ExamSpecialViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.exam_special_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ExamSpecialViewHolder holder, int position) {
        ExamSpecialModel model = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.title_text)).setText(model.getTitle());
        // Replaced on every bind, so a recycled row does not keep the listener of its former
        // position.
        holder.itemView.setOnClickListener(new WatchClickListener(holder, 0));
    }
}
