/*
 * Binds a quiz option card by finding eight child views by ID and storing them with the root
 * CardView in a QuizQuestionViewModel. Each lookup runs only after the previous one succeeded.
 * ClickHandler case 22 can later click that model's root. When any lookup returns null, the
 * constructor throws NullPointerException carrying the resource name of that ID, so binding is
 * never left unset.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

public final class QuizOptionViewHolder extends RecyclerView.ViewHolder {
    public final questionviews.QuizQuestionViewModel binding;

    public QuizOptionViewHolder(View view) {
        super(view);

        // Holds the ID currently sought; for example, if the math view is missing, i is 2131363665
        // at the throw.
        int i = 2131362755;
        // The first lookup is cast to a plain Button, so any Button subclass with this ID is
        // accepted.
        Button button = (Button) views.ViewFinder.findView(2131362755, view);
        if (button != null) {
            i = 2131363385;
            TextView textView2 = (TextView) views.ViewFinder.findView(2131363385, view);
            if (textView2 != null) {
                i = 2131363664;
                AdvancedWebView advancedWebView = (AdvancedWebView) views.ViewFinder.findView(2131363664, view);
                if (advancedWebView != null) {
                    i = 2131363665;
                    MathView mathView = (MathView) views.ViewFinder.findView(2131363665, view);
                    if (mathView != null) {
                        i = 2131363892;
                        TextView textView3 = (TextView) views.ViewFinder.findView(2131363892, view);
                        if (textView3 != null) {
                            i = 2131363893;
                            CardView cardView = (CardView) views.ViewFinder.findView(2131363893, view);
                            if (cardView != null) {
                                i = 2131364516;
                                TextView textView4 = (TextView) views.ViewFinder.findView(2131364516, view);
                                if (textView4 != null) {
                                    i = 2131364545;
                                    View lineView = views.ViewFinder.findView(2131364545, view);
                                    if (lineView != null) {
                                        // The root must be a CardView for this cast; lineView is
                                        // kept as a plain View, so any view type with that ID
                                        // passes.
                                        this.binding = new questionviews.QuizQuestionViewModel((CardView) view, button, textView2, advancedWebView, mathView, textView3, cardView, textView4, lineView);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
