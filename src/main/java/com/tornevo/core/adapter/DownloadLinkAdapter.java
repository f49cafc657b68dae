/*
 * Shows one button per HlsQualityModel in the list and passes a tapped quality to the
 * HlsQualitiesListener.
 */
package com.tornevo.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.HlsQualityModel;

import java.util.List;

import listener.HlsQualitiesListener;

/** One button per HLS quality; a tap hands the quality to the listener. */
public final class DownloadLinkAdapter extends RecyclerView.Adapter {
    public final List list;
    public final HlsQualitiesListener listener;

    public DownloadLinkAdapter(List list, HlsQualitiesListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every position inflates the same layout into a ButtonViewHolder3, so the adapter has one
        // view type.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131559288, parent, false);
        return new ButtonViewHolder3(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HlsQualityModel quality = (HlsQualityModel) this.list.get(position);
        Button button = (Button) ((ButtonViewHolder3) holder).binding.button;
        // Resolution 0 is audio: "Audio Only" when it is the list's single entry, otherwise
        // "Audio"; a list of 480 and 0 shows "480p" and "Audio".
        if (quality.getRes() == 0) {
            button.setText(this.list.size() == 1 ? "Audio Only" : "Audio");
        } else {
            button.setText(quality.getRes() + "p");
        }
        // Set on every bind, so a recycled button never keeps the quality of its former position.
        button.setOnClickListener(v -> this.listener.onHlsQualitySelected(quality));
    }
}
