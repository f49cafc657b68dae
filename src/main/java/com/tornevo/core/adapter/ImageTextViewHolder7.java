/*
 * Checks a RelativeLayout row by looking up two images, a nested RelativeLayout and a text view in
 * order through ViewFinder. It then builds a ListItemBinding from the root and the found views.
 * The first missing child ends construction with a NullPointerException naming its resource.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ListItemBinding;
import views.ViewFinder;

public final class ImageTextViewHolder7 extends RecyclerView.ViewHolder {

    /** The view binding associated with this object. */
    public final ListItemBinding binding;

    public ImageTextViewHolder7(View view) {
        super(view);
        // This holds the id being searched, so a null lookup leaves the missing view's id here for
        // the message below.
        int id = 2131363080;
        ImageView imageView =
            (ImageView) ViewFinder.find(2131363080, view);
        if (imageView != null) {
            id = 2131364381;
            ImageView imageView2 =
                (ImageView) ViewFinder.find(2131364381, view);
            if (imageView2 != null) {
                id = 2131364384;
                RelativeLayout relativeLayout =
                    (RelativeLayout) ViewFinder.find(2131364384, view);
                if (relativeLayout != null) {
                    id = 2131364403;
                    TextView textView =
                        (TextView) ViewFinder.find(2131364403, view);
                    if (textView != null) {
                        // The root is cast to RelativeLayout only here, after all lookups succeed,
                        // so a mismatched root surfaces as ClassCastException only when every
                        // child is present.
                        binding = new ListItemBinding(
                                (RelativeLayout) view, imageView, imageView2, textView);
                        return;
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
