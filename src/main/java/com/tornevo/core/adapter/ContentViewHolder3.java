/*
 * Wraps a record item view in a RecyclerView view holder whose binding holds the card root and its
 * child views. The constructor looks the children up by id in a fixed order through ViewFinder.
 * Each later lookup is nested inside the success of the one before, so the first absent view stops
 * the chain. Before each lookup it records that id, which lets the single throw at the end name
 * the exact view that was missing. Two of the looked-up layouts are only checked for presence and
 * are not passed into the binding.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import databinding.RecordItemLayoutBinding;

import views.ViewFinder;

/**
 * Looks up every child view once at construction and bundles them into a RecordItemLayoutBinding.
 * Construction fails if any one is absent.
 */
public final class ContentViewHolder3 extends RecyclerView.ViewHolder {
    /**
     * Set only when every lookup succeeds; on any failure the constructor throws instead, so a
     * built holder never has a null binding.
     */
    public final RecordItemLayoutBinding binding;

    /**
     * The view passed in must be the MaterialCardView root of the layout, because it is cast to
     * that type when the binding is built.
     */
    public ContentViewHolder3(View view) {
        super(view);
        // Id of the view currently being looked up, reported if it is missing
        int missingId = 2131362497;
        // Each lookup casts its result to the widget type expected at that id, so a view of
        // another type there throws ClassCastException rather than the missing-view error.
        TextView textView = (TextView) ViewFinder.findChildView(2131362497, view);
        if (textView != null) {
            missingId = 2131362498;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildView(2131362498, view);
            if (linearLayout != null) {
                missingId = 2131362861;
                ImageView imageView = (ImageView) ViewFinder.findChildView(2131362861, view);
                if (imageView != null) {
                    missingId = 2131363080;
                    ImageView imageView2 = (ImageView) ViewFinder.findChildView(2131363080, view);
                    if (imageView2 != null) {
                        missingId = 2131363101;
                        // This layout and the card checked below are required but not kept; if
                        // either is absent, the chain stops with its id left in missingId.
                        if ((LinearLayout) ViewFinder.findChildView(2131363101, view) != null) {
                            missingId = 2131363129;
                            if ((MaterialCardView) ViewFinder.findChildView(2131363129, view) != null) {
                                missingId = 2131363539;
                                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildView(2131363539, view);
                                if (linearLayout2 != null) {
                                    missingId = 2131363543;
                                    ImageView imageView3 = (ImageView) ViewFinder.findChildView(2131363543, view);
                                    if (imageView3 != null) {
                                        missingId = 2131364389;
                                        TextView textView2 = (TextView) ViewFinder.findChildView(2131364389, view);
                                        if (textView2 != null) {
                                            missingId = 2131364392;
                                            LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildView(2131364392, view);
                                            if (linearLayout3 != null) {
                                                missingId = 2131364403;
                                                TextView textView3 = (TextView) ViewFinder.findChildView(2131364403, view);
                                                if (textView3 != null) {
                                                    missingId = 2131364568;
                                                    TextView textView4 = (TextView) ViewFinder.findChildView(2131364568, view);
                                                    if (textView4 != null) {
                                                        missingId = 2131364570;
                                                        LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findChildView(2131364570, view);
                                                        if (linearLayout4 != null) {
                                                            missingId = 2131364644;
                                                            ImageView imageView4 = (ImageView) ViewFinder.findChildView(2131364644, view);
                                                            if (imageView4 != null) {
                                                                // Reached only after every lookup returned a
                                                                // non-null view; the root plus the kept children go
                                                                // into the binding in a fixed constructor order.
                                                                this.binding = new RecordItemLayoutBinding((MaterialCardView) view, textView, linearLayout,
                                                                        imageView, imageView2, linearLayout2, imageView3, textView2, linearLayout3,
                                                                        textView3, textView4, linearLayout4, imageView4);
                                                                // Returning here skips the error path below, which
                                                                // is reached only by falling out of a failed check.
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
        // missingId still holds the id of the first lookup that returned null. For example, if the
        // first TextView was found but the next LinearLayout was not, it holds the second id. Its
        // resource name makes the message readable.
        String resourceName = view.getResources().getResourceName(missingId);
        // Throws rather than handing back a half-built holder, so the failure shows when the
        // holder is created instead of later at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
