/*
 * Binds a CardView row made of a LinearLayout, a CircleImageView and two TextViews into a
 * CardBinding, looking up the four children in order and failing fast on the first one not found.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CircleImageRowViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final cardbinding.CardBinding binding;

    public CircleImageRowViewHolder(View view) {
        super(view);
        // i tracks the ID under lookup so the final exception names the first missing child; all
        // four children must be present for the binding to be built.
        int i = 2131362390;
        LinearLayout linearLayout = (LinearLayout) views.ViewFinder.findChildView(2131362390, view);
        if (linearLayout != null) {
            i = 2131363817;
            CircleImageView circleImageView = (CircleImageView) views.ViewFinder.findChildView(2131363817, view);
            if (circleImageView != null) {
                i = 2131363818;
                TextView titleText = (TextView) views.ViewFinder.findChildView(2131363818, view);
                if (titleText != null) {
                    i = 2131363819;
                    TextView subtitleText = (TextView) views.ViewFinder.findChildView(2131363819, view);
                    if (subtitleText != null) {
                        // The root is cast to CardView only here, after every child has been
                        // found.
                        this.binding = new cardbinding.CardBinding(linearLayout, circleImageView, (CardView) view, titleText, subtitleText);
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
