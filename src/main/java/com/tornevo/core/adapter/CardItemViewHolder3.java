/*
 * Looks up a card row's views once by resource id when the holder is created and keeps the ones
 * binding code needs as public fields, so later binds avoid repeated findViewById calls. The row's
 * content layout starts out hidden.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CardItemViewHolder3 extends RecyclerView.ViewHolder {
    public final CardView cardView;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView countText;
    public final CircleImageView avatarImage;
    public final TextView nameText;
    public final ImageView badgeImage;
    public final TextView statusText;
    public final LinearLayout contentLayout;

    public CardItemViewHolder3(View itemView) {
        super(itemView);

        // findViewById returns null when an id is not in the inflated layout, and these fields
        // keep that null without any check.
        cardView = itemView.findViewById(2131362293); 
        CardView innerCardView = itemView.findViewById(2131364198); 
        iconOne = itemView.findViewById(2131364381);
        iconTwo = itemView.findViewById(2131363043); 
        titleText = itemView.findViewById(2131363267);
        subtitleText = itemView.findViewById(2131364193);
        countText = itemView.findViewById(2131364202); 
        avatarImage = itemView.findViewById(2131364199); 
        nameText = itemView.findViewById(2131364666);
        TextView extra1 = itemView.findViewById(2131362631); 
        TextView extra2 = itemView.findViewById(2131362632); 
        TextView extra3 = itemView.findViewById(2131362633); 
        TextView extra4 = itemView.findViewById(2131362634); 
        TextView extra5 = itemView.findViewById(2131362635); 
        TextView extra6 = itemView.findViewById(2131362635);
        badgeImage = itemView.findViewById(2131362550); 
        statusText = itemView.findViewById(2131362292);
        contentLayout = itemView.findViewById(2131363975);
        // The content layout starts GONE, so it takes no space in the row unless it is made
        // visible later; this call throws a NullPointerException if the layout lacks that id.
        contentLayout.setVisibility(View.GONE);
    }
}
