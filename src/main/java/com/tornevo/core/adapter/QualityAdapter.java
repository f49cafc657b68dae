package com.tornevo.core.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;

import java.util.List;

import quality.QualityButtonBinding;

/**
 * A list of buttons, one per option. Built either from setting labels (playback speeds or video
 * qualities of a player screen, reported through settingListener.settingSelected with true for a
 * speed and false for a quality) or from the download links of a record or live video, where a
 * tap hands the picked link and the video to the presenter or adapter that opened the list.
 */
public final class QualityAdapter extends RecyclerView.Adapter<QualityAdapter.QualityViewHolder> {
    public final List options;
    public final int selectedIndex;
    public final boolean isSpeed;
    public OnSettingSelectedListener settingListener;
    public Object video;
    public Object owner;

    public QualityAdapter(List<String> options, int selectedIndex, boolean isSpeed, OnSettingSelectedListener settingListener) {
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.isSpeed = isSpeed;
        this.settingListener = settingListener;
    }

    public QualityAdapter(List<QualityModel> downloadLinks, AllRecordModel record, RecordPresenter presenter) {
        this.options = downloadLinks;
        this.selectedIndex = -1;
        this.isSpeed = false;
        this.video = record;
        this.owner = presenter;
    }

    public QualityAdapter(List<QualityModel> downloadLinks, LiveVideoModel liveVideo, LiveVideoAdapter adapter) {
        this.options = downloadLinks;
        this.selectedIndex = -1;
        this.isSpeed = false;
        this.video = liveVideo;
        this.owner = adapter;
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public QualityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QualityViewHolder(QualityButtonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(QualityViewHolder holder, int position) {
        Object option = options.get(position);
        if (option instanceof QualityModel) {
            QualityModel quality = (QualityModel) option;
            holder.binding.button.setText(quality.getQuality());
            holder.binding.button.setOnClickListener(v -> {
                if (owner instanceof RecordPresenter) {
                    ((RecordPresenter) owner).onRecordQualitySelected(quality, (AllRecordModel) video);
                } else {
                    ((LiveVideoAdapter) owner).onLiveVideoQuality(quality, (LiveVideoModel) video);
                }
            });
            return;
        }
        String label = (String) option;
        holder.binding.button.setText(label);
        holder.binding.button.setSelected(position == selectedIndex);
        // Action 0 reports the pick as a speed, any other as a quality.
        holder.binding.button.setOnClickListener(new SettingClickListener(this, label, position, isSpeed ? 0 : 1));
    }

    public static final class QualityViewHolder extends RecyclerView.ViewHolder {
        public final QualityButtonBinding binding;

        public QualityViewHolder(QualityButtonBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
