/*
 * Lists topic models as cards showing a logo and a name. onCreateViewHolder inflates the row,
 * looks up its three views by ID and stores them on a TopicViewHolder2. onBindViewHolder fills
 * those views from the AllTopicYoutubeClassModel at that position and sets a CourseClickListener7
 * that gets this adapter, the model and action 0. The list is read directly, so changes to it need
 * a notify call before they appear.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AllTopicYoutubeClassModel;
import com.tornevo.core.utils.AppUtils;

import java.util.List;

public final class TopicAdapter2 extends RecyclerView.Adapter {
    public final Context context;
    public final String subtitle;
    public final List items;
    public final String title;

    /**
     * The third and fourth arguments are stored as title and subtitle, in that order.
     */
    public TopicAdapter2(Context context, List list, String str, String str2) {
        this.context = context;
        this.items = list;
        this.title = str;
        this.subtitle = str2;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TopicViewHolder2 holder = (TopicViewHolder2) viewHolder;
        AllTopicYoutubeClassModel model = (AllTopicYoutubeClassModel) this.items.get(i);
        AppUtils.loadImage(context, holder.logoView, model.getTopic_logo());
        holder.nameText.setText(model.getTopic_name());
        holder.cardView.setOnClickListener(new CourseClickListener7(this, model, 0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(context).inflate(2131558640, parent, false);
        // These parameters replace whatever inflation produced, so each row spans the list's width
        // and wraps its height.
        view.setLayoutParams(new androidx.recyclerview.widget.RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TopicViewHolder2 holder = new TopicViewHolder2(view);
        // The views are assigned here, right after construction, because the holder's constructor
        // leaves them null and onBindViewHolder relies on them.
        holder.cardView = (CardView) view.findViewById(2131364439);
        holder.nameText = (TextView) view.findViewById(2131364378);
        holder.logoView = (ImageView) view.findViewById(2131363084);
        return holder;
    }
}
