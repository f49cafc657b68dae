/*
 * Wraps a card row and requires an image, a text and a button child, found in that order by
 * ViewFinder. It stores them with the root card in a DownloadHandler. The first absent child stops
 * construction with a NullPointerException carrying its resource name.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import downloads.DownloadHandler;
import views.ViewFinder;

public final class CardButtonViewHolder extends RecyclerView.ViewHolder {

    /** The view binding associated with this object. */
    public final DownloadHandler binding;

    public CardButtonViewHolder(View view) {
        super(view);
        CardView cardView = (CardView) view;
        // This is updated before each lookup so the throw at the end reports exactly the view that
        // was missing.
        int id = 2131364381;
        ImageView imageView =
            (ImageView) ViewFinder.find(2131364381, view);
        if (imageView != null) {
            id = 2131364403;
            TextView textView =
                (TextView) ViewFinder.find(2131364403, view);
            if (textView != null) {
                id = 2131364652;
                Button button =
                    (Button) ViewFinder.find(2131364652, view);
                if (button != null) {
                    binding = new DownloadHandler(
                            textView, button, cardView, cardView, imageView);
                    return;
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
