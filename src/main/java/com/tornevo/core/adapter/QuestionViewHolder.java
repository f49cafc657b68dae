/*
 * Holds a card row, and its constructor finds five child views by ID in order, wrapping them with
 * the root CardView in a BannerBinding. The first missing view ends the search and throws
 * NullPointerException naming that view's resource.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

public final class QuestionViewHolder extends RecyclerView.ViewHolder {
    public final databinding.BannerBinding binding;

    public QuestionViewHolder(View view) {
        super(view);

        // i tracks the ID being looked up, so the error message names the one that failed.
        int i = 2131363385;
        TextView textView2 = (TextView) views.ViewFinder.findView(2131363385, view);
        if (textView2 != null) {
            i = 2131363430;
            TextView textView3 = (TextView) views.ViewFinder.findView(2131363430, view);
            if (textView3 != null) {
                i = 2131363664;
                AdvancedWebView advancedWebView = (AdvancedWebView) views.ViewFinder.findView(2131363664, view);
                if (advancedWebView != null) {
                    i = 2131363665;
                    MathView mathView = (MathView) views.ViewFinder.findView(2131363665, view);
                    if (mathView != null) {
                        i = 2131364545;
                        View lineView = views.ViewFinder.findView(2131364545, view);
                        if (lineView != null) {
                            // The root view must be a CardView for this cast to succeed.
                            this.binding = new databinding.BannerBinding((CardView) view, textView2, textView3, advancedWebView, mathView, lineView, 24);
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
