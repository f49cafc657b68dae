/*
 * Finds the views a course card needs inside itemView and wraps them in a CourseCardBinding, or
 * throws if one is missing. The lookups run one at a time in a fixed order, each nested inside the
 * success of the one before. Before each lookup, the id about to be checked is stored in id. When
 * every lookup succeeds, the binding is built and the constructor returns. When any lookup gives
 * null, control drops out of the nesting to the end, where the stored id names the view that was
 * missing.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

import databinding.CourseCardBinding;
import views.ViewFinder;

public final class CourseRowHolder extends RecyclerView.ViewHolder {
    /**
     * Assigned only on the success path, and the constructor throws otherwise, so every
     * constructed holder has a binding.
     */
    public final CourseCardBinding binding;

    public CourseRowHolder(final View itemView) {
        super(itemView);
        // Holds the id of the lookup in progress. For example, if bannerIV and bannerTV are found
        // but courseActionBtn is not, id is R.id.courseActionBtn when the nesting ends, so the
        // message names that view.
        int id = R.id.bannerIV;
        // The order matters for the error message: the first missing view in this order is the one
        // reported, even if later views are missing too.
        TextView bannerIV = ViewFinder.findChildView(R.id.bannerIV, itemView);
        if (bannerIV != null) {
            id = R.id.bannerTV;
            TextView bannerTV = ViewFinder.findChildView(R.id.bannerTV, itemView);
            if (bannerTV != null) {
                id = R.id.courseActionBtn;
                TextView courseActionBtn = ViewFinder.findChildView(R.id.courseActionBtn, itemView);
                if (courseActionBtn != null) {
                    id = R.id.courseActionContainer;
                    LinearLayout courseActionContainer = ViewFinder.findChildView(R.id.courseActionContainer, itemView);
                    if (courseActionContainer != null) {
                        id = R.id.courseActionDemoBtn;
                        ImageView courseActionDemoBtn = ViewFinder.findChildView(R.id.courseActionDemoBtn, itemView);
                        if (courseActionDemoBtn != null) {
                            id = R.id.courseActionRootLayout;
                            ImageView courseActionRootLayout = ViewFinder.findChildView(R.id.courseActionRootLayout, itemView);
                            if (courseActionRootLayout != null) {
                                // This view and engagementContainer are only checked for presence.
                                // Neither is passed to the binding, but if either is missing,
                                // construction still fails.
                                id = 2131363101;
                                if (ViewFinder.findChildView(2131363101, itemView) != null) {
                                    id = R.id.courseActionsBtnContainer;
                                    LinearLayout courseActionsBtnContainer = ViewFinder.findChildView(R.id.courseActionsBtnContainer, itemView);
                                    if (courseActionsBtnContainer != null) {
                                        id = R.id.courseAutoId;
                                        TextView courseAutoId = ViewFinder.findChildView(R.id.courseAutoId, itemView);
                                        if (courseAutoId != null) {
                                            id = R.id.courseDesP;
                                            TextView courseDesP = ViewFinder.findChildView(R.id.courseDesP, itemView);
                                            if (courseDesP != null) {
                                                id = 2131364389;
                                                TextView infoText = ViewFinder.findChildView(2131364389, itemView);
                                                if (infoText != null) {
                                                    id = R.id.courseFeaturesContainer;
                                                    LinearLayout courseFeaturesContainer = ViewFinder.findChildView(R.id.courseFeaturesContainer, itemView);
                                                    if (courseFeaturesContainer != null) {
                                                        id = R.id.courseInstallmentBtn;
                                                        TextView courseInstallmentBtn = ViewFinder.findChildView(R.id.courseInstallmentBtn, itemView);
                                                        if (courseInstallmentBtn != null) {
                                                            id = R.id.courseNameTV;
                                                            TextView courseNameTV = ViewFinder.findChildView(R.id.courseNameTV, itemView);
                                                            if (courseNameTV != null) {
                                                                id = R.id.courseRootLayout;
                                                                LinearLayout courseRootLayout = ViewFinder.findChildView(R.id.courseRootLayout, itemView);
                                                                if (courseRootLayout != null) {
                                                                    id = R.id.courseThumbIV;
                                                                    ImageView courseThumbIV = ViewFinder.findChildView(R.id.courseThumbIV, itemView);
                                                                    if (courseThumbIV != null) {
                                                                        id = R.id.course_promotion_tag;
                                                                        TextView course_promotion_tag = ViewFinder.findChildView(R.id.course_promotion_tag, itemView);
                                                                        if (course_promotion_tag != null) {
                                                                            id = R.id.engagementContainer;
                                                                            if (ViewFinder.findChildView(R.id.engagementContainer, itemView) != null) {
                                                                                // The root is cast to RelativeLayout, so an item
                                                                                // layout with another root type fails here with
                                                                                // ClassCastException. The sixteen views that were
                                                                                // found follow in the binding's parameter order.
                                                                                binding = new CourseCardBinding((RelativeLayout)
                                                                                        itemView, bannerIV, bannerTV, courseActionBtn,
                                                                                        courseActionContainer, courseActionDemoBtn,
                                                                                        courseActionRootLayout, courseActionsBtnContainer,
                                                                                        courseAutoId, courseDesP, infoText,
                                                                                        courseFeaturesContainer,
                                                                                        courseInstallmentBtn, courseNameTV,
                                                                                        courseRootLayout, courseThumbIV,
                                                                                        course_promotion_tag);
                                                                                // Returning skips the throw below, which is reached
                                                                                // only by falling out of the nesting.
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
        // getResourceName turns the stored id into its resource name for the message. An id the
        // resources don't know would throw Resources.NotFoundException here instead.
        String missingId = itemView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException whose message is the fixed prefix
        // followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
