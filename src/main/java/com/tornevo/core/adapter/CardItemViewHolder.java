/*
 * Card row holder that resolves every child view of the card layout at construction and bundles
 * them into a CardBinding. Each required view is looked up in a fixed order. The first one that is
 * absent stops construction with an exception that names its resource, so a layout change shows up
 * as soon as a holder is created, not later as a null field.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.google.android.material.card.MaterialCardView;

import views.ViewFinder;
import databinding.CardBinding;

public final class CardItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Holds all fifteen resolved views. It is assigned only when every lookup succeeds, because
     * otherwise the constructor throws.
     */
    public final CardBinding binding;

    public CardItemViewHolder(View view) {
        super(view);
        // i always holds the id of the view currently being checked, so when a lookup returns null
        // the exception below names that view. For example, a layout without packagePrice leaves i
        // at R.id.packagePrice.
        int i = R.id.avatar;
        ImageView expert_image = (ImageView) ViewFinder.findChildView(R.id.avatar, view);
        if (expert_image != null) {
            i = R.id.YoutubeIcon;
            ImageView expert_name = (ImageView) ViewFinder.findChildView(R.id.YoutubeIcon, view);
            if (expert_name != null) {
                i = R.id.homeCardView;
                CardView homeCardView = (CardView) ViewFinder.findChildView(R.id.homeCardView, view);
                if (homeCardView != null) {
                    i = R.id.packageName;
                    TextView packageName = (TextView) ViewFinder.findChildView(R.id.packageName, view);
                    if (packageName != null) {
                        i = R.id.packagePrice;
                        TextView packagePrice = (TextView) ViewFinder.findChildView(R.id.packagePrice, view);
                        if (packagePrice != null) {
                            i = R.id.packagePriceFinal;
                            TextView packagePriceFinal = (TextView) ViewFinder.findChildView(R.id.packagePriceFinal, view);
                            if (packagePriceFinal != null) {
                                i = R.id.packagePriceFinal2;
                                TextView packagePriceFinal2 = (TextView) ViewFinder.findChildView(R.id.packagePriceFinal2, view);
                                if (packagePriceFinal2 != null) {
                                    i = R.id.percent;
                                    LinearLayout percent = (LinearLayout) ViewFinder.findChildView(R.id.percent, view);
                                    if (percent != null) {
                                        i = R.id.percentDiscount;
                                        TextView percentDiscount = (TextView) ViewFinder.findChildView(R.id.percentDiscount, view);
                                        if (percentDiscount != null) {
                                            i = R.id.percentOff;
                                            TextView percentOff = (TextView) ViewFinder.findChildView(R.id.percentOff, view);
                                            if (percentOff != null) {
                                                i = R.id.priceLayout;
                                                LinearLayout priceLayout = (LinearLayout) ViewFinder.findChildView(R.id.priceLayout, view);
                                                if (priceLayout != null) {
                                                    i = R.id.priceLayoutFinal;
                                                    TextView priceLayoutFinal = (TextView) ViewFinder.findChildView(R.id.priceLayoutFinal, view);
                                                    if (priceLayoutFinal != null) {
                                                        i = R.id.purchasedCourse;
                                                        MaterialCardView purchasedCourse = (MaterialCardView) ViewFinder.findChildView(R.id.purchasedCourse, view);
                                                        if (purchasedCourse != null) {
                                                            i = R.id.testP;
                                                            TextView testP = (TextView) ViewFinder.findChildView(R.id.testP, view);
                                                            if (testP != null) {
                                                                // The root view itself is cast to RelativeLayout, so
                                                                // the card layout's root must be that type or this
                                                                // cast throws ClassCastException.
                                                                this.binding = new CardBinding((RelativeLayout) view, expert_image, expert_name, homeCardView, packageName, packagePrice, packagePriceFinal, packagePriceFinal2, percent, percentDiscount, percentOff, priceLayout, priceLayoutFinal, purchasedCourse, testP);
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
            }
        }
        // This point is reached only when some lookup returned null. getResourceName turns the
        // stored id into its resource name for the message.
        String s = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }
}
