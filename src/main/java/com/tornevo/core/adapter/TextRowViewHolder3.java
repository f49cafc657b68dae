/*
 * Looks up five required text views in a row and wraps them, with the row cast to LinearLayout, in
 * a CardBinding. The constructor either completes the binding or throws.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import card.CardBinding;
import views.ViewFinder;

public final class TextRowViewHolder3 extends RecyclerView.ViewHolder {
    public final CardBinding binding;

    public TextRowViewHolder3(View view) {
        super(view);
        // i always holds the ID currently being looked up, so the exception names the first view
        // that is missing.
        int i = 2131361913;
        TextView textView = (TextView) ViewFinder.find(2131361913, view);
        if (textView != null) {
            i = 2131363116;
            TextView textView2 = (TextView) ViewFinder.find(2131363116, view);
            if (textView2 != null) {
                i = 2131363361;
                TextView textView3 = (TextView) ViewFinder.find(2131363361, view);
                if (textView3 != null) {
                    i = 2131363371;
                    TextView textView4 = (TextView) ViewFinder.find(2131363371, view);
                    if (textView4 != null) {
                        i = 2131363909;
                        TextView textView5 = (TextView) ViewFinder.find(2131363909, view);
                        if (textView5 != null) {
                            this.binding = new CardBinding((LinearLayout) view, textView, textView2, textView3, textView4, textView5);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; getResourceName turns the ID into a readable
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
