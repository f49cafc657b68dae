/*
 * Binds the detail row layout by looking up each required child of the given view by id, in a
 * fixed order, and packs them into a DetailItemBinding with the root cast to LinearLayout. The
 * first lookup that returns null ends the search, and the constructor throws an exception naming
 * that id.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

import layouts.DetailItemBinding;

public final class InfoViewHolder extends RecyclerView.ViewHolder {
    public final DetailItemBinding binding;

    public InfoViewHolder(View view) {
        super(view);
        // i always holds the id currently being looked up, so when a lookup fails it still names
        // the view that was missing.
        int i = R.id.batchCategory;
        TextView textView = (TextView) views.ViewFinder.findChildViewById(R.id.batchCategory, view);
        if (textView != null) {
            i = R.id.batchCategoryWrapper;
            LinearLayout linearLayout = (LinearLayout) views.ViewFinder.findChildViewById(R.id.batchCategoryWrapper, view);
            if (linearLayout != null) {
                i = R.id.batchImage;
                ImageView imageView = (ImageView) views.ViewFinder.findChildViewById(R.id.batchImage, view);
                if (imageView != null) {
                    i = R.id.enrolledIcon;
                    ImageView imageView2 = (ImageView) views.ViewFinder.findChildViewById(R.id.enrolledIcon, view);
                    if (imageView2 != null) {
                        i = R.id.noEndDateWrapper;
                        LinearLayout linearLayout2 = (LinearLayout) views.ViewFinder.findChildViewById(R.id.noEndDateWrapper, view);
                        if (linearLayout2 != null) {
                            i = R.id.personCountText;
                            TextView textView2 = (TextView) views.ViewFinder.findChildViewById(R.id.personCountText, view);
                            if (textView2 != null) {
                                i = R.id.personCountWrapper;
                                LinearLayout linearLayout3 = (LinearLayout) views.ViewFinder.findChildViewById(R.id.personCountWrapper, view);
                                if (linearLayout3 != null) {
                                    i = R.id.textView1;
                                    TextView textView3 = (TextView) views.ViewFinder.findChildViewById(R.id.textView1, view);
                                    if (textView3 != null) {
                                        i = R.id.title;
                                        TextView textView4 = (TextView) views.ViewFinder.findChildViewById(R.id.title, view);
                                        if (textView4 != null) {
                                            i = R.id.validityText;
                                            TextView textView5 = (TextView) views.ViewFinder.findChildViewById(R.id.validityText, view);
                                            if (textView5 != null) {
                                                // Reached only when all ten lookups succeed. The
                                                // binding takes the root first, then the ten views
                                                // in lookup order. If the root is not a
                                                // LinearLayout, the cast throws ClassCastException.
                                                this.binding = new DetailItemBinding((LinearLayout) view, textView, linearLayout, imageView, imageView2, linearLayout2, textView2, linearLayout3, textView3, textView4, textView5);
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
        // Example: if the layout lacks batchImage, then batchCategory and batchCategoryWrapper
        // were found, i was last set to R.id.batchImage, and the message ends with that view's
        // resource name. The exception leaves the constructor, so no holder is created.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
