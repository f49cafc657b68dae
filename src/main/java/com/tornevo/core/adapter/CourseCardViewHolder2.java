/*
 * Course card holder that declares fields for title, subtitle, price, validity, old price,
 * thumbnail, card and button. It assigns none of them, so each stays null until set from outside
 * the constructor.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class CourseCardViewHolder2 extends RecyclerView.ViewHolder {
    public TextView titleText;
    public TextView subtitleText;
    public TextView priceText;
    public TextView validityText;
    public TextView oldPriceText;
    public ImageView thumbnail;
    public CardView card;
    public Button button;

    public CourseCardViewHolder2(@NonNull View itemView) {
        super(itemView);
    }
}
