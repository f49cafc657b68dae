/*
 * Wraps a card-shaped row and checks, in a fixed order, that six child views exist under it by
 * calling ViewFinder.find. When every lookup succeeds, it builds a VideoItemBinding from the root
 * card and the found views and returns. The first lookup that returns null stops construction with
 * a NullPointerException naming the missing view. The item view must itself be a CardView, or the
 * cast fails with ClassCastException before any lookup runs.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import databinding.VideoItemBinding;
import views.ViewFinder;

public final class ButtonCardViewHolder extends RecyclerView.ViewHolder {

    /** The view binding associated with this object. */
    public final VideoItemBinding binding;

    public ButtonCardViewHolder(View view) {
        super(view);
        CardView cardView = (CardView) view;
        // id is set to the resource id of each lookup before that lookup runs, so after a failed
        // find it still names the view that was absent.
        int id = 2131363225;
        TextView textView =
            (TextView) ViewFinder.find(2131363225, view);
        if (textView != null) {
            id = 2131363603;
            TextView textView2 =
                (TextView) ViewFinder.find(2131363603, view);
            if (textView2 != null) {
                id = 2131364381;
                ImageView imageView =
                    (ImageView) ViewFinder.find(2131364381, view);
                if (imageView != null) {
                    id = 2131364383;
                    CardView cardView2 =
                        (CardView) ViewFinder.find(2131364383, view);
                    if (cardView2 != null) {
                        id = 2131364403;
                        TextView textView3 =
                            (TextView) ViewFinder.find(2131364403, view);
                        if (textView3 != null) {
                            id = 2131364652;
                            Button button =
                                (Button) ViewFinder.find(2131364652, view);
                            if (button != null) {
                                binding = new VideoItemBinding(
                                        cardView, cardView, textView, textView2, imageView, textView3);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // This point is reached only when a lookup returned null. getResourceName turns the
        // numeric id into its readable resource name for the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
