/*
 * Shows app categories for PreferenceCategoryActivity and highlights those whose numeric ID
 * appears in a shared selected list. onCreateViewHolder inflates an AccessTokenManager binding
 * into a CategoryViewHolderItem. onBindViewHolder fills the name, description and icon, and
 * attaches an ActionClickListener that receives the adapter, the model and the holder. Selection
 * is read from selectedIds on every bind, so rows must be rebound after that list changes before
 * their backgrounds update.
 */
package com.tornevo.core.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ActionClickListener;
import com.tornevo.core.activity.PreferenceCategoryActivity;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.utils.AppUtils;

import rescompat.ResourceHelper;
import sectionviews.AccessTokenManager;

import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter {
    public final List items;

    public final PreferenceCategoryActivity activity;
    /**
     * Holds boxed Integers, and contains() uses Integer equality, so entries must be integers
     * rather than the string IDs the model returns.
     */
    public final List selectedIds;

    public CategoryAdapter(List list, PreferenceCategoryActivity activity, List selectedIds) {
        this.items = list;
        this.activity = activity;
        this.selectedIds = selectedIds;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CategoryViewHolderItem holder = (CategoryViewHolderItem) viewHolder;
        AppCategoryDataModel model = (AppCategoryDataModel) this.items.get(i);
        AccessTokenManager binding = holder.binding;

        // The ID must be a numeric string: "12" matches an entry 12, while a non-numeric ID throws
        // NumberFormatException. Both branches set a background, so a recycled row never keeps the
        // previous item's highlight.
        if (this.selectedIds.contains(Integer.valueOf(Integer.parseInt(model.getId())))) {
            View container = (RelativeLayout) binding.container;
            Resources resources = this.activity.getResources();
            Resources.Theme theme = this.activity.getTheme();
            ThreadLocal typedValueCache = ResourceHelper.typedValueCache;
            container.setBackground(resources.getDrawable(2131232078, theme));
        } else {
            binding.container.setBackground(this.activity.getResources().getDrawable(2131232079, this.activity.getTheme()));
        }

        ((TextView) binding.nameText).setText(model.getName().trim());

        if (!AppUtils.isNullOrEmpty(model.getDescription())) {
            ((TextView) binding.descriptionText).setText(model.getDescription().trim());
        } else {
            // The description is cleared explicitly so a recycled row does not keep the previous
            // item's text.
            binding.descriptionText.setText("");
        }

        // Image loading is delegated to AppUtils with the activity as context. The listener set
        // next is rebuilt on each bind, so it always refers to this position's model and holder.
        AppUtils.loadImage(this.activity, (ImageView) binding.iconView, model.getImage());
        ((RelativeLayout) binding.container).setOnClickListener(new ActionClickListener(this, model, holder, 19));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        return new CategoryViewHolderItem(AccessTokenManager.inflate(inflater));
    }
}
