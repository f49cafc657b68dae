/*
 * Draws category rows with either a chosen or a plain chip background. A tap updates the chosen
 * index and id, informs the activity and redraws all rows. items, activity and selectedId are set
 * from outside before binding, and a null items list gives zero rows.
 */
package com.tornevo.core.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.PreferenceCategoryActivity;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.utils.AppUtils;

import java.util.List;

import sectionviews.AccessTokenManager;

/**
 * The category list when only one category may be chosen: the row of the stored id (selectedId)
 * starts out chosen, and a tap chooses that row and tells the activity.
 */
public final class SingleSelectionAdapter extends RecyclerView.Adapter<CategoryViewHolderItem> {
    /**
     * -1 means nothing is chosen yet; the first bind whose model id equals selectedId fills it in.
     */
    public int selectedPosition = -1;
    public List<AppCategoryDataModel> items;
    public PreferenceCategoryActivity activity;
    public String selectedId;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public CategoryViewHolderItem onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolderItem(AccessTokenManager.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /** Redraws the row at position. */
    public void updateSelection(int position) {
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolderItem holder, int position) {
        AppCategoryDataModel model = items.get(position);
        // This runs only while nothing is chosen, so it never overrides a tap. For example, if
        // selectedId "7" matches row 3, the first bind of row 3 sets selectedPosition to 3. A row
        // that is never bound never sets it.
        if (selectedPosition == -1 && model.getId().equals(selectedId)) selectedPosition = position;
        boolean chosen = position == selectedPosition;
        holder.binding.container.setBackground(activity.getResources().getDrawable(chosen ? R.drawable.category_chip_selected_background : R.drawable.category_chip_background, activity.getTheme()));
        holder.binding.nameText.setText(model.getName().trim());
        // A null or empty description clears the text, so a recycled row does not keep the
        // previous row's description.
        if (!AppUtils.isNullOrEmpty(model.getDescription())) holder.binding.descriptionText.setText(model.getDescription().trim());
        else holder.binding.descriptionText.setText("");
        AppUtils.loadImage(activity, holder.binding.iconView, model.getImage());
        holder.binding.container.setOnClickListener(view -> {
            // Reads the adapter position at tap time instead of the bound position, which may have
            // shifted since binding.
            int index = holder.getAdapterPosition();
            selectedPosition = index;
            selectedId = items.get(index).getId();
            activity.setSelectedCategory(index, items);
            // Redraws every row, so the previously chosen chip loses its selected background.
            notifyDataSetChanged();
        });
    }
}
