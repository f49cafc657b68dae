/*
 * Builds a DetailBinding for one detail row by looking up thirteen child views by id in a fixed
 * order. Each lookup runs only if the one before it found its view, and resourceId is set to an id
 * just before that id is looked up, so after a failed lookup it still holds the missing id. On
 * success the binding is stored and the constructor returns; on any failure it throws
 * NullPointerException naming that id's resource.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import databinding.DetailBinding;
import views.ViewFinder;

public final class DetailViewHolder extends RecyclerView.ViewHolder {
    /**
     * Set only when every lookup succeeds; a holder never exists without it, because the
     * constructor throws otherwise.
     */
    public final DetailBinding binding;
    /**
     * Stored as given; the constructor itself does not use it.
     */
    public final RecordAdapter3 parentAdapter;


    public DetailViewHolder(RecordAdapter3 parentAdapter, View view) {
        super(view);
        this.parentAdapter = parentAdapter;

        // Starts at the first id so a failure on the first lookup reports it; each later branch
        // updates it before its own lookup.
        int resourceId = 2131361943;
        TextView textView = (TextView)ViewFinder.findView(2131361943, view);
        if (textView != null) {
            resourceId = 2131362382;
            LinearLayout linearLayout = (LinearLayout)ViewFinder.findView(2131362382, view);
            if (linearLayout != null) {
                resourceId = 2131362861;
                ImageView imageView = (ImageView)ViewFinder.findView(2131362861, view);
                if (imageView != null) {
                    resourceId = 2131362997;
                    LinearLayout linearLayout2 = (LinearLayout)ViewFinder.findView(2131362997, view);
                    if (linearLayout2 != null) {
                        resourceId = 2131363080;
                        ImageView imageView2 = (ImageView)ViewFinder.findView(2131363080, view);
                        if (imageView2 != null) {
                            resourceId = 2131363539;
                            ImageView imageView3 = (ImageView)ViewFinder.findView(2131363539, view);
                            if (imageView3 != null) {
                                resourceId = 2131364104;
                                TextView textView2 = (TextView)ViewFinder.findView(2131364104, view);
                                if (textView2 != null) {
                                    resourceId = 2131364644;
                                    ImageView imageView4 = (ImageView)ViewFinder.findView(2131364644, view);
                                    if (imageView4 != null) {
                                        resourceId = 2131364688;
                                        TextView textView3 = (TextView)ViewFinder.findView(2131364688, view);
                                        if (textView3 != null) {
                                            resourceId = 2131364689;
                                            TextView textView4 = (TextView)ViewFinder.findView(2131364689, view);
                                            if (textView4 != null) {
                                                resourceId = 2131364783;
                                                TextView textView5 = (TextView)ViewFinder.findView(2131364783, view);
                                                if (textView5 != null) {
                                                    resourceId = 2131364784;
                                                    TextView textView6 = (TextView)ViewFinder.findView(2131364784, view);
                                                    if (textView6 != null) {
                                                        resourceId = 2131364789;
                                                        LinearLayout linearLayout3 = (LinearLayout)ViewFinder.findView(2131364789, view);
                                                        if (linearLayout3 != null) {
                                                            // Arguments follow the lookup order after the root;
                                                            // the root view must be a LinearLayout or the cast
                                                            // throws ClassCastException.
                                                            DetailBinding detailBinding = new DetailBinding((LinearLayout)view, textView, linearLayout, imageView, linearLayout2, imageView2, imageView3, textView2, imageView4, textView3, textView4, textView5, textView6, linearLayout3);
                                                            this.binding = detailBinding;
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

        // Turns the id of the view that was not found into its resource name for the exception
        // message.
        String resourceName = view.getResources().getResourceName(resourceId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
