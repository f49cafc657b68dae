/*
 * Row holder for live video items. It looks up its thumbnail, texts, icon and layout containers by
 * id once and keeps the adapter so click listeners built from this holder can reach the adapter's
 * context and listeners.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

public final class LiveVideoViewHolder extends RecyclerView.ViewHolder {

    public final LiveVideoAdapter adapter;
    public final LinearLayout actionContainer;
    public final LinearLayout badgeContainer;
    public final LinearLayout container;
    public final ImageView icon;
    public final TextView date;
    public final TextView title;
    public final TextView price;
    public final ImageView thumbnail;
    public final TextView subtitle;
    public cardviews.CardBinding binding;

    /**
     * This constructor passes a null adapter, so holders built this way cannot serve
     * LiveVideoClickListener, which dereferences holder.adapter.
     */
    public LiveVideoViewHolder(View view) {
        this(null, view);
    }

    public LiveVideoViewHolder(LiveVideoAdapter liveVideoAdapter, View view) {
        super(view);
        this.adapter = liveVideoAdapter;
        // findViewById returns null for an id missing from the inflated layout, so any of these
        // fields may be null with layouts that lack the view.
        this.thumbnail = (ImageView) view.findViewById(R.id.imgvideothumb);
        this.title = (TextView) view.findViewById(R.id.vtitle);
        this.icon = (ImageView) view.findViewById(R.id.YoutubeIcon);
        TextView price = (TextView) view.findViewById(R.id.vprice);
        this.container = (LinearLayout) view.findViewById(R.id.lilAttachments);
        this.badgeContainer = (LinearLayout) view.findViewById(R.id.btnWatchMore);
        this.subtitle = (TextView) view.findViewById(R.id.vnotes);
        this.date = (TextView) view.findViewById(R.id.vdate);
        this.actionContainer = (LinearLayout) view.findViewById(R.id.linlayLiveVideo);
        this.price = (TextView) view.findViewById(R.id.bprice);
    }
}
