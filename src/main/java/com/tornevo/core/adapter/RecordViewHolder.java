/*
 * Holder for a record card that resolves its views by ID and then adjusts the layout once. The
 * subtitle and bottom layout are hidden, and a fixed-size thumbnail is made 1.3 times taller.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class RecordViewHolder extends RecyclerView.ViewHolder {
    public final CardView card;
    public final ImageView thumbnail;
    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout topLayout;
    public final ImageView lockIcon;
    public final TextView dateText;
    public final LinearLayout bottomLayout;

    public RecordViewHolder(@NonNull View view) {
        super(view);
        this.card = view.findViewById(2131362293);
        this.thumbnail = view.findViewById(2131364381);
        this.icon = view.findViewById(2131363043);
        this.titleText = view.findViewById(2131363267);
        this.subtitleText = view.findViewById(2131364666);
        this.topLayout = view.findViewById(2131364195);
        TextView option1 = view.findViewById(2131362631);
        TextView option2 = view.findViewById(2131362632);
        TextView option3 = view.findViewById(2131362633);
        TextView option4 = view.findViewById(2131362634);
        TextView option5 = view.findViewById(2131362635);
        TextView option6 = view.findViewById(2131362635);
        this.lockIcon = view.findViewById(2131362550);
        this.dateText = view.findViewById(2131362292);
        this.bottomLayout = view.findViewById(2131363975);
        // Both views are dereferenced here, so the layout must contain them or construction
        // throws.
        this.subtitleText.setVisibility(View.GONE);
        this.bottomLayout.setVisibility(View.GONE);
        // The cast requires the thumbnail's parent to be a LinearLayout. A height of 100 px
        // becomes (int)(100 * 1.3) = 130. WRAP_CONTENT (-2) gives (int)(-2.6) = -2 and
        // MATCH_PARENT (-1) gives (int)(-1.3) = -1, so both stay unchanged and only fixed heights
        // grow.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.thumbnail.getLayoutParams();
        params.height = (int) ((double) params.height * 1.3);
        params.width = params.width;
        // Setting the params back makes the view request a new layout with the new height.
        this.thumbnail.setLayoutParams(params);
    }
}
