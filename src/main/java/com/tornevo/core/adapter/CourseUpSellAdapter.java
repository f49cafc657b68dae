/*
 * Lists up-sell courses for a course with a checkbox on each row, taking both the item count and
 * each bound item from an AsyncListDiffer's current list. The shared checkedList map, keyed by
 * item id, sets each checkbox's state and also picks the row layout: while it is empty every row
 * uses the checkbox-row layout, otherwise the selectable card layout. Both holder types are bound
 * the same way and differ only in their root view class and the integer passed to
 * UpSellCheckedChangeListener. Each checkbox listener is detached before the checked state is set,
 * so a rebind never reports a change the user did not make.
 */
package com.tornevo.core.adapter;

import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NotNull;

import java.util.Map;

import items.UpSellItemBinding;
import kotlin.jvm.internal.Intrinsics;
import com.tornevo.core.utils.StringConcat;

public final class CourseUpSellAdapter extends RecyclerView.Adapter {

    /**
     * Built with this adapter as its update target, so lists submitted through it dispatch row
     * changes; ChatOrUpSellDiffCallback(1) supplies the item and content comparisons.
     */
    @NotNull
    public final AsyncListDiffer differ;

    /**
     * Held by reference as given, so edits made elsewhere to this map change both the row type and
     * the checkbox states on the next bind.
     */
    @NotNull
    public final Map checkedList;

    @NotNull
    public final CourseItemListener listener;

    @NotNull
    public final CourseModel courseModel;

    public CourseUpSellAdapter(@NotNull CourseItemListener listener, @NotNull CourseModel courseModel, @NotNull Map checkedList) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(courseModel, "courseModel");
        Intrinsics.checkNotNullParameter(checkedList, "checkedList");
        this.listener = listener;
        this.courseModel = courseModel;
        this.checkedList = checkedList;
        new ArrayMap();
        this.differ = new AsyncListDiffer(this, new ChatOrUpSellDiffCallback(1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // getItemViewType gives 0 while checkedList is empty and 1 otherwise. onBindViewHolder
        // picks its branch from the holder's class.
        if (viewType == 0) {
            View inflate = ActivityUtils.inflateNamedLayout(parent, 2131559375, parent, false, "inflate(...)");
            return new CheckBoxRowViewHolder(inflate);
        }
        View inflate2 = ActivityUtils.inflateNamedLayout(parent, 2131558659, parent, false, "inflate(...)");
        return new SelectableItemViewHolder(inflate2);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, so a switch between empty and non-empty only reaches
        // rows that are created or rebound after it.
        return AppUtils.isNullOrEmpty(this.checkedList) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item is read from the same current list that getItemCount counts, so positions stay
        // within range between list submissions.
        CourseUpSellModel item = (CourseUpSellModel) this.differ.getCurrentList().get(position);
        Map checkedList = this.checkedList;
        if (holder instanceof CheckBoxRowViewHolder) {
            CheckBoxRowViewHolder boxViewHolder = (CheckBoxRowViewHolder) holder;
            Intrinsics.checkNotNull(item);
            UpSellItemBinding binding = boxViewHolder.binding;
            ((TextView) binding.titleText).setText(item.getTitle());
            Glide.with(((RelativeLayout) binding.root).getContext()).load(item.getImage()).into((ImageView) binding.imageView);
            // Prices get the rupee sign and a space in front, e.g. a discount price of 499 shows
            // as "₹ 499".
            String discountPrice = StringConcat.concat("\u20b9 ", item.getDiscountPrice());
            ((TextView) binding.discountPriceText).setText(discountPrice);
            String price = StringConcat.concat("\u20b9 ", item.getPrice());
            TextView priceText = (TextView) binding.priceText;
            priceText.setText(price);
            // Strike through the original price
            priceText.setPaintFlags(priceText.getPaintFlags() | 0x10);
            // A row is checked when its id is a key in the map; the map's values are not read
            // here.
            boolean isChecked = checkedList.containsKey(item.getId());
            CompoundButton checkBox = binding.checkBox;
            // Clearing the listener first stops setChecked on a recycled row from firing the
            // listener of the item the row showed before.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(isChecked);
            // This branch gives the listener 0 and the selectable branch below gives 1; apart from
            // that both build it the same way.
            checkBox.setOnCheckedChangeListener(new UpSellCheckedChangeListener(this, item, 0));
            return;
        }
        // Any holder that is not a CheckBoxRowViewHolder is cast to SelectableItemViewHolder, the
        // only other type onCreateViewHolder makes.
        SelectableItemViewHolder viewHolder = (SelectableItemViewHolder) holder;
        Intrinsics.checkNotNull(item);
        UpSellItemBinding binding = viewHolder.binding;
        ((TextView) binding.titleText).setText(item.getTitle());
        // In this layout the root is a CardView, not a RelativeLayout, so the Glide context is
        // read through that type.
        Glide.with(((CardView) binding.root).getContext()).load(item.getImage()).into((ImageView) binding.imageView);
        String discountPrice = StringConcat.concat("\u20b9 ", item.getDiscountPrice());
        ((TextView) binding.discountPriceText).setText(discountPrice);
        String price = StringConcat.concat("\u20b9 ", item.getPrice());
        TextView priceText = (TextView) binding.priceText;
        priceText.setText(price);
        // Strike through the original price
        priceText.setPaintFlags(priceText.getPaintFlags() | 0x10);
        boolean isChecked = checkedList.containsKey(item.getId());
        CompoundButton checkBox = binding.checkBox;
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(isChecked);
        checkBox.setOnCheckedChangeListener(new UpSellCheckedChangeListener(this, item, 1));
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

}
