/*
 * Builds a BannerBinding for a banner row by looking up five required children of the root view in
 * a fixed order, with each lookup nested inside the previous one's success. The id is recorded
 * before each lookup. When any lookup returns null, the constructor falls through and throws a
 * NullPointerException naming the first view that was not found.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.google.android.material.chip.Chip;

import databinding.BannerBinding;
import views.ViewFinder;

public final class CourseChipViewHolder extends RecyclerView.ViewHolder {
    public final BannerBinding binding;

    public CourseChipViewHolder(View view) {
        super(view);
        // Tracks the view id looked up last, for the error message below.
        int missingId;
        missingId = R.id.chipTitle;
        Chip chip = (Chip) ViewFinder.findChildViewById(R.id.chipTitle, view);
        if (chip != null) {
            // The root view itself must be a CardView; it is cast here and later passed into two
            // BannerBinding slots.
            CardView cardView = (CardView) view;
            missingId = R.id.cw_bottom;
            TextView bottomView = (TextView) ViewFinder.findChildViewById(R.id.cw_bottom, view);
            if (bottomView != null) {
                missingId = R.id.imgIcon;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.imgIcon, view);
                if (imageView != null) {
                    missingId = R.id.txt_title;
                    TextView titleView = (TextView) ViewFinder.findChildViewById(R.id.txt_title, view);
                    if (titleView != null) {
                        missingId = R.id.txt_write;
                        Button button = (Button) ViewFinder.findChildViewById(R.id.txt_write, view);
                        if (button != null) {
                            this.binding = new BannerBinding(cardView, chip, cardView, imageView, titleView, button, 13);
                            return;
                        }
                    }
                }
            }
        }

        // Reached only when a lookup failed. For example, if chipTitle and cw_bottom exist but
        // imgIcon does not, missingId is R.id.imgIcon and its resource name ends the message.
        String resName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
