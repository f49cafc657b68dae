/*
 * Shows instructors as rows with an avatar and a name, collecting them through addInstructors,
 * which skips any item whose id is already held. Each row's container gets a ClickActionListener
 * with action code 0 and the bound instructor.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.utils.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class InstructorListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList instructors;
    /**
     * Final and applied in onCreateViewHolder, so every holder shows or hides the verified icon
     * the same way for the adapter's whole lifetime.
     */
    public final boolean showVerifiedBadge;

    public InstructorListAdapter(Context context, boolean showVerifiedBadge) {
        this.context = context;
        this.showVerifiedBadge = showVerifiedBadge;
        this.instructors = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return this.instructors.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ProfileViewHolder profileViewHolder = (ProfileViewHolder) holder;
        InstructorDataItem instructorDataItem = (InstructorDataItem) this.instructors.get(i);
        AppUtils.loadImage(this.context, profileViewHolder.avatar, instructorDataItem.getPicture());
        profileViewHolder.nameText.setText(instructorDataItem.getName());
        // The details line is always hidden in this list.
        profileViewHolder.detailText.setVisibility(View.GONE);
        profileViewHolder.container.setOnClickListener(new ClickActionListener(0, this, instructorDataItem));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.recent_updates_item_layout_new, viewGroup, false);
        ProfileViewHolder holder = new ProfileViewHolder(inflate);
        holder.container = (LinearLayout) inflate.findViewById(R.id.main_layout);
        holder.avatar = (CircleImageView) inflate.findViewById(R.id.avatar);
        holder.nameText = (TextView) inflate.findViewById(R.id.name_tv);
        holder.detailText = (TextView) inflate.findViewById(R.id.details_tv);
        holder.icon = (ImageView) inflate.findViewById(R.id.imageViewVerified);
        // Selecting the text views lets marquee ellipsizing, when the layout sets it, scroll long
        // names and details.
        holder.nameText.setSelected(true);
        holder.detailText.setSelected(true);
        if (this.showVerifiedBadge) {
            holder.icon.setVisibility(View.VISIBLE);
        } else {
            holder.icon.setVisibility(View.GONE);
        }
        return holder;
    }

    /**
     * Checks each incoming item's id against every entry already held, including those added
     * earlier in the same call, so a list with id 7 twice adds only the first. Order is kept, and
     * all rows refresh once at the end.
     */
    public void addInstructors(List list) {
        for (InstructorDataItem item : (List<InstructorDataItem>) list) {
            ArrayList arrayList = this.instructors;
            boolean found = false;
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                // Compares ids with equals, so they match by value rather than by reference.
                if (((InstructorDataItem) it.next()).getId().equals(item.getId())) {
                    found = true;
                }
            }
            if (!found) {
                arrayList.add(item);
            }
        }
        notifyDataSetChanged();
    }
}
