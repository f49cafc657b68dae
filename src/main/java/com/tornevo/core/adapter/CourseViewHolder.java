/*
 * Builds a CardBinding for a card item by looking up fourteen required child views in a fixed
 * order, each lookup nested inside the success of the one before. The first lookup that returns
 * null ends the chain, and the constructor throws a NullPointerException naming that view's
 * resource. A holder is therefore only created with a fully filled binding. The root view must be
 * a RelativeLayout, since it is cast to one when the binding is built.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import databinding.CardBinding;
import views.ViewFinder;

public final class CourseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Assigned only on the success path; every failure path ends in the throw, so the final field
     * is set exactly once.
     */
    public final CardBinding binding;

    public CourseViewHolder(View view) {
        super(view);
        // Holds the id of the view looked up last, for the error message
        int id = 2131362869;
        // A null result skips all later lookups and drops to the throw at the end of the
        // constructor.
        ImageView firstImage = (ImageView) ViewFinder.findById(2131362869, view);
        if (firstImage != null) {
            // Each id is stored just before its lookup, so if this lookup fails the error names
            // this view rather than the previous one.
            id = 2131363080;
            ImageView secondImage = (ImageView) ViewFinder.findById(2131363080, view);
            if (secondImage != null) {
                id = 2131363099;
                CardView card = (CardView) ViewFinder.findById(2131363099, view);
                if (card != null) {
                    id = 2131363120;
                    TextView firstText = (TextView) ViewFinder.findById(2131363120, view);
                    if (firstText != null) {
                        id = 2131363205;
                        TextView secondText = (TextView) ViewFinder.findById(2131363205, view);
                        if (secondText != null) {
                            id = 2131363267;
                            TextView thirdText = (TextView) ViewFinder.findById(2131363267, view);
                            if (thirdText != null) {
                                id = 2131363668;
                                TextView fourthText = (TextView) ViewFinder.findById(2131363668, view);
                                if (fourthText != null) {
                                    id = 2131363716;
                                    LinearLayout firstLayout = (LinearLayout) ViewFinder.findById(2131363716, view);
                                    if (firstLayout != null) {
                                        id = 2131364142;
                                        TextView fifthText = (TextView) ViewFinder.findById(2131364142, view);
                                        if (fifthText != null) {
                                            id = 2131364308;
                                            TextView sixthText = (TextView) ViewFinder.findById(2131364308, view);
                                            if (sixthText != null) {
                                                id = 2131364570;
                                                LinearLayout secondLayout = (LinearLayout) ViewFinder.findById(2131364570, view);
                                                if (secondLayout != null) {
                                                    id = 2131364572;
                                                    TextView seventhText = (TextView) ViewFinder.findById(2131364572, view);
                                                    if (seventhText != null) {
                                                        id = 2131364672;
                                                        LinearLayout thirdLayout = (LinearLayout) ViewFinder.findById(2131364672, view);
                                                        if (thirdLayout != null) {
                                                            id = 2131364674;
                                                            TextView eighthText = (TextView) ViewFinder.findById(2131364674, view);
                                                            if (eighthText != null) {
                                                                // Arguments follow CardBinding's constructor order:
                                                                // the root, two images, the card, then the text and
                                                                // layout views in lookup order. Swapping two views
                                                                // of the same type would still compile but bind the
                                                                // wrong views.
                                                                binding = new CardBinding((RelativeLayout) view, firstImage, secondImage,
                                                                        card, firstText, secondText, thirdText, fourthText, firstLayout,
                                                                        fifthText, sixthText, secondLayout, seventhText, thirdLayout, eighthText);
                                                                // Returning here is the only way out of the
                                                                // constructor that does not reach the throw below.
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
        // Suppose both images are found but the card lookup returns null. id is then 2131363099,
        // so the message ends with that resource's name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
