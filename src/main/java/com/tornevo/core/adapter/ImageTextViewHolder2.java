/*
 * Finds an image view and a title view inside a LinearLayout row and wraps them in an
 * ImageTextBinding, throwing NullPointerException with the resource name of the first view not
 * found.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ImageTextBinding;
import views.ViewFinder;

public final class ImageTextViewHolder2 extends RecyclerView.ViewHolder {
    public final ImageTextBinding binding;
    public ImageTextViewHolder2(View v){
        super(v);
        int id = 2131362869;
        ImageView imgMenu = (ImageView) ViewFinder.findView(id, v);
        if (imgMenu != null) {
            // id is updated before the second lookup so the exception names whichever view was
            // missing.
            id = 2131364403;
            TextView tvMenuTitle = (TextView) ViewFinder.findView(id, v);
            if (tvMenuTitle != null) {
                binding = new ImageTextBinding(imgMenu, tvMenuTitle, (LinearLayout) v);

                return;
            }
        }
        String valueOf = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(valueOf));
    }
}
