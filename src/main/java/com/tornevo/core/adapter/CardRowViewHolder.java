/*
 * Checks a card row's layout when the holder is built and keeps a BannerBinding over it. The
 * constructor looks up twelve child IDs in a fixed order and stops at the first lookup that
 * returns null. The three ImageViews and three TextViews found on the way go into the binding with
 * the root CardView; the other six children are only checked for presence. If any lookup fails, no
 * binding is made and the constructor throws instead.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardRowViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final databinding.BannerBinding binding;

    public CardRowViewHolder(View view) {
        super(view);
        // i always holds the ID being looked up, so the exception at the end names the first child
        // that was missing; for example, if the third lookup fails, i still holds the third ID.
        int i = 2131362041;
        if (((TextView) views.ViewFinder.findChildView(2131362041, view)) != null) {
            // The root view is cast to CardView only after the first child is found; a root of
            // another type throws ClassCastException here rather than the missing-view error.
            CardView cardView = (CardView) view;
            i = 2131362437;
            if (((TextView) views.ViewFinder.findChildView(2131362437, view)) != null) {
                i = 2131362869;
                ImageView firstImage = (ImageView) views.ViewFinder.findChildView(2131362869, view);
                if (firstImage != null) {
                    i = 2131362886;
                    ImageView secondImage = (ImageView) views.ViewFinder.findChildView(2131362886, view);
                    if (secondImage != null) {
                        i = 2131362887;
                        ImageView thirdImage = (ImageView) views.ViewFinder.findChildView(2131362887, view);
                        if (thirdImage != null) {
                            i = 2131363225;
                            if (((TextView) views.ViewFinder.findChildView(2131363225, view)) != null) {
                                i = 2131363603;
                                if (((TextView) views.ViewFinder.findChildView(2131363603, view)) != null) {
                                    i = 2131363605;
                                    if (((LinearLayout) views.ViewFinder.findChildView(2131363605, view)) != null) {
                                        i = 2131363607;
                                        if (((LinearLayout) views.ViewFinder.findChildView(2131363607, view)) != null) {
                                            i = 2131364089;
                                            TextView firstText = (TextView) views.ViewFinder.findChildView(2131364089, view);
                                            if (firstText != null) {
                                                i = 2131364403;
                                                TextView secondText = (TextView) views.ViewFinder.findChildView(2131364403, view);
                                                if (secondText != null) {
                                                    i = 2131364565;
                                                    TextView thirdText = (TextView) views.ViewFinder.findChildView(2131364565, view);
                                                    if (thirdText != null) {
                                                        this.binding = new databinding.BannerBinding(cardView, firstImage, secondImage, thirdImage, firstText, secondText, thirdText, 15);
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
        // Reached only after a failed lookup; getResourceName turns the numeric ID in i into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
