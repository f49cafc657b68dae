/*
 * User row holder showing avatar, name and icon. Clicks are taken by the surrounding layout rather
 * than by the switch.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SwitchItemViewHolder extends RecyclerView.ViewHolder {

    public final CircleImageView avatar;
    public final MultiTypeListAdapter adapter;
    public final ImageView icon;
    public final TextView name;
    public final Switch toggle;

    public SwitchItemViewHolder(MultiTypeListAdapter multiTypeListAdapter, View view) {
        super(view);
        this.adapter = multiTypeListAdapter;
        this.avatar = (CircleImageView) view.findViewById(R.id.avatar);
        this.name = (TextView) view.findViewById(R.id.username);
        this.icon = (ImageView) view.findViewById(R.id.mobile);
        View findViewById = view.findViewById(R.id.mobx);
        // The mobx view must exist and be a RelativeLayout. A null here fails when its listener is
        // set below.
        RelativeLayout relativeLayout = (RelativeLayout) findViewById;
        this.toggle = (Switch) view.findViewById(R.id.usermobile);
        // The switch is hidden and given a listener that does nothing, so it neither shows nor
        // reacts.
        this.toggle.setVisibility(View.GONE);
        this.toggle.setOnClickListener(new EmptyClickListener(0));
        // Row taps go to ActionClickListener in mode 6, which receives this holder and through it
        // the adapter field.
        relativeLayout.setOnClickListener(new ActionClickListener(this, 6));
    }
}
