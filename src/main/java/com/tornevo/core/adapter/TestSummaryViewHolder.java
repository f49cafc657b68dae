/*
 * Binds a MaterialCardView row holding six required text views, checking them one by one and
 * failing with the resource name of the first one absent.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import databinding.BannerBinding;
import views.ViewFinder;

public final class TestSummaryViewHolder extends RecyclerView.ViewHolder {
    public final BannerBinding binding;

    public TestSummaryViewHolder(View view) {
        super(view);
        // id is set before each lookup, so it names the view being sought when the chain stopped;
        // with the first five found and the sixth missing, the exception reports the sixth ID.
        int id = 2131361913;
        TextView textView = (TextView) ViewFinder.findChildViewById(2131361913, view);
        if (textView != null) {
            id = 2131363116;
            TextView textView2 = (TextView) ViewFinder.findChildViewById(2131363116, view);
            if (textView2 != null) {
                id = 2131363361;
                TextView textView3 = (TextView) ViewFinder.findChildViewById(2131363361, view);
                if (textView3 != null) {
                    id = 2131363371;
                    TextView textView4 = (TextView) ViewFinder.findChildViewById(2131363371, view);
                    if (textView4 != null) {
                        id = 2131363909;
                        TextView textView5 = (TextView) ViewFinder.findChildViewById(2131363909, view);
                        if (textView5 != null) {
                            id = 2131364523;
                            TextView textView6 = (TextView) ViewFinder.findChildViewById(2131364523, view);
                            if (textView6 != null) {
                                // Built only after all six checks pass; the root must be a
                                // MaterialCardView or the cast throws.
                                this.binding = new BannerBinding((MaterialCardView) view, textView, textView2, textView3, textView4, textView5, textView6, 25);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the ID into its package:type/entry name, so the message is
        // readable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
