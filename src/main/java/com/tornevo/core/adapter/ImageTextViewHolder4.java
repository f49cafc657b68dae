/*
 * Row holder that exposes an image, a title and a layout as public fields; the constructor leaves
 * all three null, so callers assign them.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ImageTextViewHolder4 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public CircleImageView image;
    public TextView title;
    public LinearLayout layout;

    public ImageTextViewHolder4(View view) {
        super(view);
    }
}
