/*
 * Lists topics as cards, each with a logo and a name. onCreateViewHolder builds holders with their
 * views resolved, and onBindViewHolder loads the image, sets the title and attaches a click
 * listener carrying the adapter and topic. topics, listener and context are public fields with no
 * constructor to set them, so they must be assigned before the RecyclerView creates or counts
 * rows.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.LayoutParams;

import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.utils.AppUtils;

import java.util.List;

public final class TopicAdapter extends RecyclerView.Adapter {
    public List topics;

    public TopicClickListener listener;
    public Context context;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(2131558640, parent, false);

        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TopicViewHolder holder = new TopicViewHolder(view);
        holder.card = view.findViewById(2131364439);
        holder.title = view.findViewById(2131364378);
        holder.logo = view.findViewById(2131363084);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TopicViewHolder h = (TopicViewHolder) holder;
        AllTopicModel topic = (AllTopicModel) topics.get(position);

        AppUtils.loadImage(context, h.logo, topic.getTopic_logo());
        h.title.setText(topic.getTopic_name());
        // A new listener on each bind keeps the click tied to the topic now shown in the recycled
        // card.
        h.card.setOnClickListener(new ActionClickListener3(23,this,topic));
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }
}
