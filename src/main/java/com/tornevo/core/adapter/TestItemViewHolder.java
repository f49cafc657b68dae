/*
 * Checks that a test-item row layout contains every view the row needs and builds a
 * TestItemBinding from those views. If any view is absent, construction fails with that view's
 * resource name. Lookups run in a fixed order through ViewFinder.find, and each one must succeed
 * before the next is tried. Some views are only checked for presence and are not passed on; the
 * rest go to the binding constructor in lookup order, with the root cast to LinearLayout.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import views.TestItemBinding;
import views.ViewFinder;

public final class TestItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Assigned only when every lookup succeeds; otherwise the constructor throws, so any holder
     * that is built has a non-null binding.
     */
    public final TestItemBinding binding;

    public TestItemViewHolder(View itemView) {
        super(itemView);
        // i10 holds the id of the view being looked up and is updated just before each find, so
        // the exception at the end names the first view that was missing. For example, if the
        // first two lookups succeed and the third returns null, i10 still holds the third id when
        // the nested checks fall through.
        int i10 = 2131362273;
        TextView textView = (TextView) ViewFinder.find(2131362273, itemView);
        if (textView != null) {
            i10 = 2131362274;
            TextView textView2 = (TextView) ViewFinder.find(2131362274, itemView);
            if (textView2 != null) {
                i10 = 2131362275;
                // This view and several later ones must exist but are not kept, so their absence
                // still aborts construction.
                if (((TextView) ViewFinder.find(2131362275, itemView)) != null) {
                    i10 = 2131362893;
                    TextView textView3 = (TextView) ViewFinder.find(2131362893, itemView);
                    if (textView3 != null) {
                        i10 = 2131362894;
                        if (((TextView) ViewFinder.find(2131362894, itemView)) != null) {
                            i10 = 2131363128;
                            // The two card views are cast to MaterialCardView. A view of another
                            // type under that id throws ClassCastException instead of the
                            // missing-view exception.
                            if (((MaterialCardView) ViewFinder.find(2131363128, itemView)) != null) {
                                i10 = 2131363129;
                                if (((MaterialCardView) ViewFinder.find(2131363129, itemView)) != null) {
                                    i10 = 2131363370;
                                    if (((LinearLayout) ViewFinder.find(2131363370, itemView)) != null) {
                                        i10 = 2131363894;
                                        TextView textView4 = (TextView) ViewFinder.find(2131363894, itemView);
                                        if (textView4 != null) {
                                            i10 = 2131363895;
                                            LinearLayout linearLayout = (LinearLayout) ViewFinder.find(2131363895, itemView);
                                            if (linearLayout != null) {
                                                i10 = 2131363916;
                                                TextView textView5 = (TextView) ViewFinder.find(2131363916, itemView);
                                                if (textView5 != null) {
                                                    i10 = 2131363918;
                                                    TextView textView6 = (TextView) ViewFinder.find(2131363918, itemView);
                                                    if (textView6 != null) {
                                                        i10 = 2131364403;
                                                        TextView textView7 = (TextView) ViewFinder.find(2131364403, itemView);
                                                        if (textView7 != null) {
                                                            i10 = 2131364532;
                                                            if (((TextView) ViewFinder.find(2131364532, itemView)) != null) {
                                                                i10 = 2131364533;
                                                                if (((TextView) ViewFinder.find(2131364533, itemView)) != null) {
                                                                    i10 = 2131364553;
                                                                    TextView textView8 = (TextView) ViewFinder.find(2131364553, itemView);
                                                                    if (textView8 != null) {
                                                                        i10 = 2131364554;
                                                                        TextView textView9 = (TextView) ViewFinder.find(2131364554, itemView);
                                                                        if (textView9 != null) {
                                                                            i10 = 2131364555;
                                                                            if (((TextView) ViewFinder.find(2131364555, itemView)) != null) {
                                                                                i10 = 2131364740;
                                                                                TextView textView10 = (TextView) ViewFinder.find(2131364740, itemView);
                                                                                if (textView10 != null) {
                                                                                    // Twelve arguments: the root cast to LinearLayout,
                                                                                    // then the eleven kept views in lookup order. A root
                                                                                    // of any other type throws ClassCastException.
                                                                                    this.binding = new TestItemBinding((LinearLayout) itemView, textView, textView2, textView3, textView4, linearLayout, textView5, textView6, textView7, textView8, textView9, textView10);
                                                                                    // Returning here skips the throw below, which every
                                                                                    // failed lookup falls through to.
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
        }
        // A malformed layout is reported as a NullPointerException; getResourceName turns the
        // numeric id into its readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i10)));
    }
}
