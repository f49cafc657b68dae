/*
 * Lists recorded sessions, each row showing a thumbnail, a title and a date prefixed with a time
 * label. There is no constructor taking data: the public activity and items fields must be set
 * before the list lays out, since inflation, string lookup, image loading and getItemCount all
 * read them. onCreateViewHolder checks that the three row views exist before building the holder
 * that onBindViewHolder fills.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import databinding.AdapterItemBinding;
import views.ViewFinder;

import com.tornevo.core.R;
import com.tornevo.core.model.ZoomRecordModel;
import com.tornevo.core.utils.AppUtils;

import java.util.List;

public final class ZoomRecordAdapter2 extends RecyclerView.Adapter {
    public Activity activity;
    public List items;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewHolder, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.zoom_record_layout, viewHolder, false);
        // missingId always holds the id of the lookup in progress, so the exception after a failed
        // lookup names the view that was absent. Example: when the thumbnail is found but the
        // title is missing, missingId is R.id.title_text when the throw happens.
        int missingId = 2131362861;
        ImageView thumbnail = (ImageView) ViewFinder.findView(2131362861, view);
        if (thumbnail != null) {
            LinearLayout layout = (LinearLayout) view;
            missingId = R.id.title_text;
            TextView titleText = (TextView) ViewFinder.findView(R.id.title_text, view);
            if (titleText != null) {
                missingId = 2131364572;
                TextView dateText = (TextView) ViewFinder.findView(2131364572, view);
                if (dateText != null) {
                    // Only when all three views exist does the root, cast to LinearLayout, become
                    // a binding and holder; the holder's binding field is filled after
                    // construction.
                    AdapterItemBinding recordBinding = new AdapterItemBinding(layout, thumbnail, titleText, dateText);
                    ZoomRecordViewHolder recordHolder = new ZoomRecordViewHolder(layout);
                    recordHolder.binding = recordBinding;
                    return recordHolder;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ZoomRecordViewHolder recordHolder = (ZoomRecordViewHolder) holder;
        ZoomRecordModel mModel = (ZoomRecordModel) items.get(position);
        ((TextView) recordHolder.binding.titleText).setText(mModel.getTitle());
        TextView textView = (TextView) recordHolder.binding.dateText;
        // The date text is the localized time label, a space, then the model's datetime string;
        // the image always uses the thumbnail, with no fallback source.
        textView.setText(activity.getResources().getString(R.string.time) + " " + mModel.getDatetime());
        AppUtils.loadImage(activity, (ImageView) recordHolder.binding.thumbnail, mModel.getThumbnail());
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
