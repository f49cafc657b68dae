/*
 * Builds a CardBinding for a card row by finding its image, title, free label, progress frame and
 * progress text inside the given view. That view must be a CardView, because it is cast and passed
 * as both root arguments.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

import databinding.CardBinding;
import views.ViewFinder;

public final class ImageCardViewHolder extends RecyclerView.ViewHolder {
    public final CardBinding binding;

    public ImageCardViewHolder(View view) {
        super(view);
        // id is replaced just before each lookup. When a lookup returns null, control falls out of
        // the nested checks with id still holding the value set for that step, so the exception
        // names it.
        int id = 2131363002;
        ImageView imageView = (ImageView) ViewFinder.findView(R.id.img, view);
        if (imageView != null) {
            id = 2131363337;
            TextView textView = (TextView) ViewFinder.findView(R.id.txt_card_title, view);
            if (textView != null) {
                id = 2131363603;
                TextView textView2 = (TextView) ViewFinder.findView(R.id.txt_free, view);
                if (textView2 != null) {
                    id = 2131364085;
                    FrameLayout frameLayout = (FrameLayout) ViewFinder.findView(R.id.tv_progress, view);
                    if (frameLayout != null) {
                        id = 2131364403;
                        TextView textView3 = (TextView) ViewFinder.findView(R.id.txt_progress, view);
                        if (textView3 != null) {
                            // The binding is created only when all five views are found; the first
                            // missing one ends the search.
                            this.binding = new CardBinding((CardView) view, (CardView) view, imageView, textView, textView2, frameLayout, textView3);
                            return;
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException for a value that is not a known
        // resource, and that exception would then replace the NullPointerException below.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
