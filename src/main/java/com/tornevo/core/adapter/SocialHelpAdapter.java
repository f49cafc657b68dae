/*
 * Shows social help entries from a list held by an AsyncListDiffer, which both the item count and
 * binding read. The diff callback comes from a lazily created factory value cast to
 * SocialHelpDiffCallback. Binding loads the entry's icon resource through Glide, sets a formatted
 * type label, and attaches a click listener that receives the entry, its binding and this adapter.
 */
package com.tornevo.core.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ActionClickListener;
import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.model.SocialHelpModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;

import databinding.AudioItemBinding;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class SocialHelpAdapter extends RecyclerView.Adapter {
    /**
     * Holds the current list; submitted lists are diffed on a background thread and the changes
     * are dispatched to this adapter.
     */
    public final AsyncListDiffer differ;

    public SocialHelpAdapter() {
        // The lazy value is read right away, so it only produces the callback once; the cast fails
        // if the factory yields any other type.
        this.differ = new AsyncListDiffer(this, (SocialHelpDiffCallback) LazyKt.lazy(LazyThreadSafetyMode.NONE, new IndexedObjectFactory(8)).getValue());
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int n) {
        SocialHelpViewHolder socialHelpViewHolder = (SocialHelpViewHolder) holder;
        SocialHelpModel model = (SocialHelpModel) this.differ.getCurrentList().get(n);
        AudioItemBinding itemSocialHelpBinding = socialHelpViewHolder.binding;
        // The icon is an int resource ID boxed as Integer, so Glide loads a drawable resource
        // using the card's context.
        Glide.with(((CardView) itemSocialHelpBinding.root).getContext()).load(Integer.valueOf(model.getIcon())).into((ImageView) itemSocialHelpBinding.icon);
        // The type is converted with toString before formatting, so a null type throws here.
        String type = AppUtils.formatTypeLabel(model.getType().toString());
        ((TextView) itemSocialHelpBinding.title).setText(type);
        ((CardView) itemSocialHelpBinding.root).setOnClickListener(new ActionClickListener(model, itemSocialHelpBinding, this, 25));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates without attaching to the parent, because RecyclerView attaches item views
        // itself.
        return new SocialHelpViewHolder(ActivityUtils.inflateNamedLayout(viewGroup, 2131559290, viewGroup, false, "inflate(...)"));
    }
}
