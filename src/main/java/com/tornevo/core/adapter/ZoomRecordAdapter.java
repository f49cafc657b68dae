/*
 * Shows recorded sessions in a RecyclerView. onCreateViewHolder inflates a row layout, checks that
 * its child views exist and packs them into a binding. onBindViewHolder fills title, date and
 * thumbnail from the record at that position and sets the row click. The record list and activity
 * are fixed at construction and shared by both steps.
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

import com.tornevo.core.R;
import com.tornevo.core.model.ZoomRecordModel;
import com.tornevo.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import databinding.AdapterItemBinding;
import listeners.ZoomRecordListener;
import views.ViewFinder;

public final class ZoomRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List records;
    public final Activity activity;

    /**
     * activity must implement ZoomRecordListener, otherwise the cast in this constructor throws
     * ClassCastException.
     */
    public ZoomRecordAdapter(Activity activity, ArrayList records) {
        this.records = records;
        this.activity = activity;
        ZoomRecordListener listener = (ZoomRecordListener) activity;
}

    @Override
    public final int getItemCount() {
        return this.records.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only ZoomRecordViewHolder, whatever
        // the view type.
        ZoomRecordViewHolder recordHolder = (ZoomRecordViewHolder) holder;
        ZoomRecordModel record = (ZoomRecordModel) this.records.get(position);
        recordHolder.binding.titleText.setText(record.getTitle());
        String thumbnail = record.getThumbnail();

        recordHolder.binding.dateText.setText(record.getDatetime());

        AppUtils.loadImage(activity, recordHolder.binding.image, thumbnail);

        // A new listener is made on each bind, carrying code 19 and the current record, so a
        // recycled row never keeps the record of its earlier position.
        recordHolder.binding.root.setOnClickListener((new MultiClickListener2(19, this, record)));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(this.activity).inflate(2131558810, parent, false);
        // i holds the id of the lookup in progress, so the exception at the end names the first
        // view not found; if the image lookup fails, for example, i is R.id.mainImage.
        int i = R.id.label;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(2131362382, inflate);
        if (linearLayout != null) {
            i = R.id.mainImage;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131362861, inflate);
            if (imageView != null) {
                i = R.id.menu;
                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(2131362997, inflate);
                if (linearLayout2 != null) {
                    i = R.id.text;
                    TextView textView = (TextView) ViewFinder.findChildViewById(2131364389, inflate);
                    if (textView != null) {
                        i = R.id.title;
                        TextView textView2 = (TextView) ViewFinder.findChildViewById(2131364403, inflate);
                        if (textView2 != null) {
                            i = R.id.txtMenu;
                            LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(2131364702, inflate);
                            if (linearLayout3 != null) {
                                // Two of the six looked-up layouts only have to exist; the binding
                                // takes the root, the image, the menu layout and both text views.
                                AdapterItemBinding binding = new AdapterItemBinding((LinearLayout) inflate, imageView, linearLayout2, textView, textView2);

                                ZoomRecordViewHolder vh = new ZoomRecordViewHolder(inflate);
                                vh.binding = binding;
                                return vh;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }


}
