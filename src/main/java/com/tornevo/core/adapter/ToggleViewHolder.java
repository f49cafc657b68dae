/*
 * Row holder that looks up its title, count and two clickable layouts by id in the given item view
 * and keeps the owning ContentListAdapter. Both click areas get a ShareOrViewClickListener bound
 * to this holder, told apart by 0 for actionLayout and 1 for shareOrViewLayout.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.tornevo.core.R;

public final class ToggleViewHolder extends ViewHolder {

    public final TextView titleView;
    public final LinearLayout actionLayout;
    public final TextView countView;
    public final ContentListAdapter listener;

    public ToggleViewHolder(ContentListAdapter listener, View itemView) {
        super(itemView);

        this.listener = listener;

        // The item view must contain these ids; findViewById returns null for a missing one, and
        // the setOnClickListener calls below would then throw NullPointerException.
        titleView = (TextView) itemView.findViewById(R.id.folderNameText);
        actionLayout = (LinearLayout) itemView.findViewById(R.id.viewOrAddFolderLayout);

        LinearLayout moreLayout = (LinearLayout) itemView.findViewById(R.id.moreFolderDetailsLayout);
        countView = (TextView) itemView.findViewById(R.id.totalCount);

        LinearLayout actionButtons = (LinearLayout) itemView.findViewById(R.id.shareOrViewLayout);

        actionLayout.setOnClickListener(new ShareOrViewClickListener(this, 0));
        actionButtons.setOnClickListener(new ShareOrViewClickListener(this, 1));
    }
}
