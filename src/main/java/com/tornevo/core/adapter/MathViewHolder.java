/*
 * Wraps a question row whose root must be a LinearLayout. It finds the title, MathView and
 * description views and keeps them together in a DownloadHandler binding.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

import io.github.kexanie.library.MathView;

import handlers.DownloadHandler;
import views.ViewFinder;

public final class MathViewHolder extends RecyclerView.ViewHolder {
    public final DownloadHandler binding;

    public MathViewHolder(View view) {
        super(view);
        // Each successful lookup moves id on to the next value, so a failed lookup reports, in a
        // NullPointerException, the resource name of the value set for the first missing view.
        int id = 2131362159;
        TextView textView = (TextView) ViewFinder.findView(R.id.ques_title_tv, view);
        if (textView != null) {
            id = 2131363653;
            MathView mathView = (MathView) ViewFinder.findView(R.id.mathView, view);
            if (mathView != null) {
                id = 2131364127;
                TextView textView2 = (TextView) ViewFinder.findView(R.id.tv_desc, view);
                if (textView2 != null) {
                    this.binding = new DownloadHandler((LinearLayout) view, textView, mathView, textView2);
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
