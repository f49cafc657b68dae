/*
 * Row holder with public image, two text and layout fields that the constructor never sets; they
 * stay null until they are assigned from outside.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ImageTwoTextViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ImageView image;

    public TextView firstText;

    public TextView secondText;

    public LinearLayout layout;

    public ImageTwoTextViewHolder(View view) {
        super(view);
    }
}
