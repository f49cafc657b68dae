/*
 * Wraps a list row in an ItemPdfBinding after checking that every required child exists. Each
 * child is looked up by resource ID in a fixed nested order, and id is set to the ID about to be
 * looked up. When a lookup comes back null, the code falls out of the nesting with id still naming
 * that child. A full walk builds the binding and returns; any gap throws a NullPointerException
 * carrying the child's resource name.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import itembinding.ItemPdfBinding;
import views.ViewFinder;

public final class ShareItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Final and set only when every lookup succeeds; otherwise the constructor throws, so a
     * constructed holder always has it.
     */
    public final ItemPdfBinding binding;

    public ShareItemViewHolder(View itemView) {
        super(itemView);
        // Example: if 2131362497 is found but 2131362498 is not, id was set to 2131362498 just
        // before that lookup, so the message names it.
        int id = 2131362497;
        TextView itemPdfActualPrice = (TextView) ViewFinder.findChildViewById(2131362497, itemView);
        if (itemPdfActualPrice != null) {
            id = 2131362498;
            LinearLayout itemPdfEntireLay = (LinearLayout) ViewFinder.findChildViewById(2131362498, itemView);
            if (itemPdfEntireLay != null) {
                id = 2131362861;
                // This child must be a RoundedImageView from the makeramen library; a plain
                // ImageView there would throw ClassCastException.
                RoundedImageView itemPdfImage = (RoundedImageView) ViewFinder.findChildViewById(2131362861, itemView);
                if (itemPdfImage != null) {
                    id = 2131363080;
                    ImageView itemPdfLock = (ImageView) ViewFinder.findChildViewById(2131363080, itemView);
                    if (itemPdfLock != null) {
                        id = 2131363101;
                        // 2131363101 is required but only tested for presence; it is not passed to
                        // ItemPdfBinding.
                        if ((LinearLayout) ViewFinder.findChildViewById(2131363101, itemView) != null) {
                            id = 2131363539;
                            LinearLayout itemPdfShare = (LinearLayout) ViewFinder.findChildViewById(2131363539, itemView);
                            if (itemPdfShare != null) {
                                id = 2131364389;
                                TextView itemPdfTeacherName = (TextView) ViewFinder.findChildViewById(2131364389, itemView);
                                if (itemPdfTeacherName != null) {
                                    id = 2131364392;
                                    LinearLayout itemPdfTeacherViewsLay = (LinearLayout) ViewFinder.findChildViewById(2131364392, itemView);
                                    if (itemPdfTeacherViewsLay != null) {
                                        id = 2131364403;
                                        TextView itemPdfTitle = (TextView) ViewFinder.findChildViewById(2131364403, itemView);
                                        if (itemPdfTitle != null) {
                                            id = 2131364568;
                                            TextView itemPdfValid = (TextView) ViewFinder.findChildViewById(2131364568, itemView);
                                            if (itemPdfValid != null) {
                                                id = 2131364570;
                                                LinearLayout itemPdfViewsLay = (LinearLayout) ViewFinder.findChildViewById(2131364570, itemView);
                                                if (itemPdfViewsLay != null) {
                                                    id = 2131364644;
                                                    ImageView itemPdfWatchDownload = (ImageView) ViewFinder.findChildViewById(2131364644, itemView);
                                                    if (itemPdfWatchDownload != null) {
                                                        // The root is cast to RelativeLayout, so the row
                                                        // layout must have a RelativeLayout root. Eleven
                                                        // children follow in the order the walk found them,
                                                        // leaving out the one that is only tested for
                                                        // presence.
                                                        binding = new ItemPdfBinding((RelativeLayout) itemView, itemPdfActualPrice, itemPdfEntireLay, itemPdfImage, itemPdfLock, itemPdfShare, itemPdfTeacherName, itemPdfTeacherViewsLay, itemPdfTitle, itemPdfValid, itemPdfViewsLay, itemPdfWatchDownload);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some lookup returned null, since the full walk returns first; the
        // resource name of the last id set ends the message.
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
