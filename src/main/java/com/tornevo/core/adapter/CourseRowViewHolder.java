/*
 * Builds a RecyclerView row holder whose constructor finds each required child of an inflated card
 * item by resource ID and packs them into one TestTitleBinding. The lookups run in a fixed nested
 * order. missingId holds the ID of the lookup in progress, so the first absent view stops the
 * chain and is named in the exception. The binding field is set only when every lookup succeeds,
 * so a constructed holder always has a complete binding.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import databinding.TestTitleBinding;

import views.ViewFinder;

public final class CourseRowViewHolder extends ViewHolder {
    /**
     * Assigned only on the constructor's success path. It holds the root card and every kept
     * child, in the order the TestTitleBinding constructor takes them.
     */
    public final TestTitleBinding binding;

    /**
     * Expects view to be the inflated row root, a CardView containing all the IDs below. A missing
     * child throws NullPointerException, and a root of another type throws ClassCastException at
     * the cast further down.
     */
    public CourseRowViewHolder(View view) {
        super(view);
        // Preset to the first ID so the message is right even if the first lookup fails. Each
        // later step overwrites it just before its own lookup.
        int missingId = 2131361942;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(2131361942, view);
        if (linearLayout != null) {
            missingId = 2131361954;
            TextView textView = (TextView) ViewFinder.findChildViewById(2131361954, view);
            if (textView != null) {
                missingId = 2131361956;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(2131361956, view);
                if (textView2 != null) {
                    missingId = 2131362869;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131362869, view);
                    if (imageView != null) {
                        missingId = 2131363080;
                        ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(2131363080, view);
                        if (imageView2 != null) {
                            // The root itself is cast only after the first five children were
                            // found. The same object is passed twice to the binding: once as root
                            // and once as a named card field.
                            CardView cardView = (CardView) view;
                            missingId = 2131363120;
                            TextView textView3 = (TextView) ViewFinder.findChildViewById(2131363120, view);
                            if (textView3 != null) {
                                missingId = 2131363205;
                                TextView textView4 = (TextView) ViewFinder.findChildViewById(2131363205, view);
                                if (textView4 != null) {
                                    missingId = 2131363267;
                                    TextView textView5 = (TextView) ViewFinder.findChildViewById(2131363267, view);
                                    if (textView5 != null) {
                                        missingId = 2131363668;
                                        TextView textView6 = (TextView) ViewFinder.findChildViewById(2131363668, view);
                                        if (textView6 != null) {
                                            missingId = 2131363716;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(2131363716, view);
                                            if (linearLayout2 != null) {
                                                missingId = 2131363778;
                                                // This child is checked for presence only and is not
                                                // kept. The binding has no field for it, yet its
                                                // absence still aborts construction.
                                                if (((LinearLayout) ViewFinder.findChildViewById(2131363778, view)) != null) {
                                                    missingId = 2131364025;
                                                    LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(2131364025, view);
                                                    if (linearLayout3 != null) {
                                                        missingId = 2131364037;
                                                        // Kept as a plain View, so any widget type with this
                                                        // ID passes the check.
                                                        View childView = ViewFinder.findChildViewById(2131364037, view);
                                                        if (childView != null) {
                                                            missingId = 2131364142;
                                                            TextView textView7 = (TextView) ViewFinder.findChildViewById(2131364142, view);
                                                            if (textView7 != null) {
                                                                missingId = 2131364308;
                                                                TextView textView8 = (TextView) ViewFinder.findChildViewById(2131364308, view);
                                                                if (textView8 != null) {
                                                                    missingId = 2131364570;
                                                                    LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findChildViewById(2131364570,
                                                                            view);
                                                                    if (linearLayout4 != null) {
                                                                        missingId = 2131364572;
                                                                        TextView textView9 = (TextView) ViewFinder.findChildViewById(2131364572,
                                                                                view);
                                                                        if (textView9 != null) {
                                                                            missingId = 2131364672;
                                                                            LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findChildViewById(2131364672,
                                                                                    view);
                                                                            if (linearLayout5 != null) {
                                                                                // Reached only when all eighteen lookups returned
                                                                                // non-null. The argument order must match the
                                                                                // TestTitleBinding constructor exactly, since
                                                                                // several neighbours share a type and a swap would
                                                                                // still compile.
                                                                                this.binding = new TestTitleBinding(cardView, linearLayout, textView, textView2,
                                                                                        imageView, imageView2, cardView, textView3, textView4,
                                                                                        textView5, textView6, linearLayout2, linearLayout3, childView,
                                                                                        textView7, textView8, linearLayout4, textView9,
                                                                                        linearLayout5);
                                                                                // Returning here skips the throw below, which every
                                                                                // failed check falls through to.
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
                    }
                }
            }
        }
        // getResourceName turns the stored ID into its full resource name for the message. For
        // example, if the fourth lookup fails, missingId still holds the ImageView ID set just
        // before it, so that name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
