/*
 * Serves two row kinds from one adapter, chosen once by the constructor through mode. The
 * no-argument constructor gives mode 0: items then holds maps rendered as page rows with a title,
 * a subtitle and two icons. The other constructors give mode 1: items then holds QualityModel
 * entries rendered as one button each. Every switch on mode treats any value other than 0 like 1.
 * Clicks go to ClickActionListener or ItemClickListener, with this adapter as owner.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import logging.AppLogger;

public final class PageAdapter extends RecyclerView.Adapter {
    /**
     * Fixed at construction, 0 for page rows and 1 for quality buttons; the viewType argument of
     * onCreateViewHolder is ignored in favour of it.
     */
    public final int mode;
    public Object listener;
    public java.util.function.Consumer<String> callback;
    public android.app.Activity activity;
    /**
     * Not set by the no-argument constructor, so it must be assigned before the adapter is
     * attached, or getItemCount throws NullPointerException.
     */
    public List items;
    public Object record;
    public Serializable liveVideo;

    public PageAdapter() {
        this.mode = 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.mode) {
            case 0:
                TextImageViewHolder textImageViewHolder = (TextImageViewHolder) holder;
                // Each map is read by the keys page_no and title. A missing page_no shows "Page:
                // null", while page_no "12" shows "Page: 12". Values that are not Strings throw
                // ClassCastException.
                Map map = (Map) this.items.get(i);
                String pageNo = (String) map.get("page_no");
                String title = (String) map.get("title");
                textImageViewHolder.title.setText("Page: " + pageNo);
                textImageViewHolder.subtitle.setText(title);
                // The badge listener (code 2) receives the page number string, while the icon
                // listener (code 0) receives the position i as bound.
                textImageViewHolder.badge.setOnClickListener(new ClickActionListener(2, this, pageNo));
                textImageViewHolder.icon.setOnClickListener(new ItemClickListener(i, 0, this));
                return;
            default:
                ButtonViewHolder4 buttonViewHolder4 = (ButtonViewHolder4) holder;
                List list = this.items;
                ((QualityModel) list.get(i)).getQuality();
                AppLogger.log();
                String quality = ((QualityModel) list.get(i)).getQuality();
                Button button = buttonViewHolder4.button;
                button.setText(quality);
                // The listener gets the bound position and code 11, not the QualityModel itself.
                button.setOnClickListener(new ItemClickListener(i, 11, this));
                return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.mode) {
            case 0:
                View inflateLayout = ActivityUtils.inflateLayout(viewGroup, R.layout.page_item, viewGroup, false);
                TextImageViewHolder textImageViewHolder = new TextImageViewHolder(inflateLayout);
                textImageViewHolder.title = (TextView) inflateLayout.findViewById(R.id.title);
                textImageViewHolder.subtitle = (TextView) inflateLayout.findViewById(R.id.sub_title);
                textImageViewHolder.icon = (ImageView) inflateLayout.findViewById(R.id.delete_icon);
                textImageViewHolder.badge = (ImageView) inflateLayout.findViewById(R.id.ytdlbtn);
                return textImageViewHolder;
            default:
                return new ButtonViewHolder4(ActivityUtils.inflateLayout(viewGroup, R.layout.quality_item, viewGroup, false));
        }
    }

    public PageAdapter(List list, AllRecordModel allRecordModel, QualityClickListener qualityClickListener) {
        // record is set and liveVideo stays null; the other two-argument-list constructor does the
        // reverse, and neither sets callback or activity.
        this.mode = 1;
        this.items = list;
        this.listener = qualityClickListener;
        this.record = allRecordModel;
    }

    public PageAdapter(List list, LiveVideoModel liveVideoModel, QualityClickListener qualityClickListener) {
        this.mode = 1;
        this.items = list;
        this.listener = qualityClickListener;
        this.liveVideo = liveVideoModel;
    }
}
