/*
 * Builds a circle-image card binding for a home list row and keeps a reference to the adapter that
 * created the holder. Five views are looked up in a fixed order, and construction fails on the
 * first one that is missing. The linear layout is only checked for presence. The two text views,
 * the circular image and the plain image go into the binding together with the root card.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;
import viewbinding.CircleCardBinding;
import views.ViewFinder;

public final class CircleImageViewHolder2 extends RecyclerView.ViewHolder {
    public final HomeListAdapter adapter;
    public final CircleCardBinding binding;

    public CircleImageViewHolder2(HomeListAdapter homeListAdapter, View view) {
        super(view);
        this.adapter = homeListAdapter;
        // i10 tracks the ID being looked up, so the NullPointerException at the end reports the
        // resource name of the view that was missing.
        int i10 = 2131362649;
        TextView textView = (TextView) ViewFinder.findView(2131362649, view);
        if (textView != null) {
            i10 = 2131362869;
            CircleImageView circleImageView = (CircleImageView) ViewFinder.findView(2131362869, view);
            if (circleImageView != null) {
                i10 = 2131363101;
                if (((LinearLayout) ViewFinder.findView(2131363101, view)) != null) {
                    i10 = 2131363267;
                    TextView textView2 = (TextView) ViewFinder.findView(2131363267, view);
                    if (textView2 != null) {
                        i10 = 2131364619;
                        ImageView imageView = (ImageView) ViewFinder.findView(2131364619, view);
                        if (imageView != null) {
                            this.binding = new CircleCardBinding((CardView) view, textView, circleImageView, textView2, imageView);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the last ID tried into
        // its readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
    }
}
