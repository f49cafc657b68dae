/*
 * Binds a content card row. The root must be a CardView, and its description, header, root layout
 * and paid label are found and kept together in a ContentBinding.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

import views.ViewFinder;
import content.ContentBinding;

public final class TextCardViewHolder extends RecyclerView.ViewHolder {
    public final ContentBinding binding;

    public TextCardViewHolder(View view) {
        super(view);
        // The lookups nest in order and id is reassigned before each one. When a lookup returns
        // null, the NullPointerException below carries the resource name for the value set at that
        // step, and no holder is created.
        int id = 2131362284;
        TextView textView = (TextView) ViewFinder.findView(R.id.desc_tv, view);
        if (textView != null) {
            id = 2131362532;
            TextView textView2 = (TextView) ViewFinder.findView(R.id.header_tv, view);
            if (textView2 != null) {
                id = 2131362997;
                RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findView(R.id.ll_root, view);
                if (relativeLayout != null) {
                    id = 2131363389;
                    TextView textView3 = (TextView) ViewFinder.findView(R.id.txt_paid, view);
                    if (textView3 != null) {
                        this.binding = new ContentBinding((CardView) view, textView, textView2, relativeLayout, textView3);
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
