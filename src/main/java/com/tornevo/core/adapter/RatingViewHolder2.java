/*
 * Looks up seven child views of a card row in order: a circular image, an image, a text, a rating
 * bar, another text, a frame layout and a second image. It then builds a CircularItemBinding from
 * the root card and these views. The first absent view aborts construction with a
 * NullPointerException naming its resource, so a holder exists only when its binding is complete.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;
import databinding.CircularItemBinding;
import views.ViewFinder;

public final class RatingViewHolder2 extends RecyclerView.ViewHolder {
    /**
     * This is assigned once in the constructor and is non-null on every holder that finished
     * construction.
     */
    public final CircularItemBinding binding;

    public RatingViewHolder2(View view) {
        super(view);
        // Before each find, id is set to the id being searched, so a failed lookup leaves its id
        // here for the message at the end.
        int id = 2131362869;
        CircularImageView circularImageView =
            (CircularImageView) ViewFinder.find(2131362869, view);
        if (circularImageView != null) {
            id = 2131363091;
            ImageView imageView =
                (ImageView) ViewFinder.find(2131363091, view);
            if (imageView != null) {
                id = 2131363267;
                TextView textView =
                    (TextView) ViewFinder.find(2131363267, view);
                if (textView != null) {
                    id = 2131363707;
                    RatingBar ratingBar =
                        (RatingBar) ViewFinder.find(2131363707, view);
                    if (ratingBar != null) {
                        id = 2131364324;
                        TextView textView2 =
                            (TextView) ViewFinder.find(2131364324, view);
                        if (textView2 != null) {
                            id = 2131364425;
                            FrameLayout frameLayout =
                                (FrameLayout) ViewFinder.find(2131364425, view);
                            if (frameLayout != null) {
                                id = 2131364582;
                                ImageView imageView2 =
                                    (ImageView) ViewFinder.find(2131364582, view);
                                if (imageView2 != null) {
                                    // The root is cast to CardView only here, after all seven
                                    // lookups succeed.
                                    binding = new CircularItemBinding(
                                            (CardView) view, circularImageView, imageView, textView,
                                            ratingBar, textView2, imageView2);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
