/*
 * Row holder for a content card that resolves its views by ID once, when the holder is created, so
 * binding code can reuse the references. These are the card, thumbnail and icon, title and
 * subtitle, five option texts, lock icon, date and info layout. The info layout starts hidden; the
 * rest keep the visibility the layout gives them.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class ContentViewHolder extends RecyclerView.ViewHolder {
    public final CardView card;
    public final ImageView thumbnail;
    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView option1;
    public final TextView option2;
    public final TextView option3;
    public final TextView option4;
    public TextView option5;
    public final ImageView lockIcon;
    public final TextView dateText;
    public final LinearLayout infoLayout;
    /**
     * binding is never assigned in this class and stays null unless other code sets it.
     */
    public bindings.ContentBinding binding;

    public ContentViewHolder(@NonNull View view) {
        super(view);
        // findViewById returns null when no descendant has the ID, so any of these fields is null
        // if the layout lacks that child.
        this.card = view.findViewById(2131362293);
        this.thumbnail = view.findViewById(2131364381);
        this.icon = view.findViewById(2131363043);
        this.titleText = view.findViewById(2131363267);
        this.subtitleText = view.findViewById(2131364666);
        this.option1 = view.findViewById(2131362631);
        this.option2 = view.findViewById(2131362632);
        this.option3 = view.findViewById(2131362633);
        this.option4 = view.findViewById(2131362634);
        this.option5 = view.findViewById(2131362635);
        this.option5 = view.findViewById(2131362635);
        this.lockIcon = view.findViewById(2131362550);
        this.dateText = view.findViewById(2131362292);
        this.infoLayout = view.findViewById(2131363975);
        // Every new holder starts with the info layout GONE. This line dereferences infoLayout, so
        // the layout must contain that ID or construction throws.
        this.infoLayout.setVisibility(View.GONE);
    }
}
