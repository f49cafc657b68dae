/*
 * Wraps a list row view and, in the constructor, looks up ten child views by ID and keeps nine of
 * them, plus the root, in a rowviews.ButtonRowViewModel. Each lookup runs only if the previous one
 * found a view. The first missing view therefore stops the chain, and the constructor throws
 * instead of returning with binding unset.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

public final class ButtonRowViewHolder extends RecyclerView.ViewHolder {
    /**
     * Assigned only when every lookup succeeds, so a constructed holder always has it set.
     */
    public final rowviews.ButtonRowViewModel binding;

    public ButtonRowViewHolder(View view) {
        super(view);

        // i always holds the ID of the lookup in progress, so after a failure it names the missing
        // view. For example, if the image lookup returns null, i is still 2131362967 and the
        // exception message carries that ID's resource name.
        int i = 2131362755;
        MaterialButton materialButton = (MaterialButton) views.ViewFinder.findView(2131362755, view);
        if (materialButton != null) {
            i = 2131362967;
            ImageView imageView = (ImageView) views.ViewFinder.findView(2131362967, view);
            if (imageView != null) {
                i = 2131363130;
                // This view is only checked for presence and is not passed to the model, yet its
                // absence still fails construction.
                if (((MaterialCardView) views.ViewFinder.findView(2131363130, view)) != null) {
                    i = 2131363385;
                    TextView textView = (TextView) views.ViewFinder.findView(2131363385, view);
                    if (textView != null) {
                        i = 2131363664;
                        AdvancedWebView advancedWebView = (AdvancedWebView) views.ViewFinder.findView(2131363664, view);
                        if (advancedWebView != null) {
                            i = 2131363665;
                            MathView mathView = (MathView) views.ViewFinder.findView(2131363665, view);
                            if (mathView != null) {
                                i = 2131363892;
                                TextView textView2 = (TextView) views.ViewFinder.findView(2131363892, view);
                                if (textView2 != null) {
                                    i = 2131363893;
                                    CardView cardView = (CardView) views.ViewFinder.findView(2131363893, view);
                                    if (cardView != null) {
                                        i = 2131364516;
                                        TextView textView3 = (TextView) views.ViewFinder.findView(2131364516, view);
                                        if (textView3 != null) {
                                            i = 2131364545;
                                            View lineView = views.ViewFinder.findView(2131364545, view);
                                            if (lineView != null) {
                                                // The root view must be a LinearLayout or this cast
                                                // throws ClassCastException.
                                                this.binding = new rowviews.ButtonRowViewModel((LinearLayout) view, materialButton, imageView, textView, advancedWebView, mathView, textView2, cardView, textView3, lineView);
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
        // Reached only when some lookup returned null; getResourceName turns the saved ID into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
