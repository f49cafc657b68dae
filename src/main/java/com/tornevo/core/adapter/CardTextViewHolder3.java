/*
 * Holds a card row and binds its one required text child, failing at creation with the resource
 * name when that child is absent.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.SeekBarCallback;
import views.ViewFinder;

public final class CardTextViewHolder3 extends RecyclerView.ViewHolder {
    public final SeekBarCallback binding;

    public CardTextViewHolder3(View view) {
        super(view);
        TextView textView = (TextView) ViewFinder.findChildViewById(2131364173, view);
        // Raised here in the constructor, so a layout without this child never reaches binding
        // code.
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131364173)));
        }
        this.binding = new SeekBarCallback((CardView) view, textView, 27);
    }
}
