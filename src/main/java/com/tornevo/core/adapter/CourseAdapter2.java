/*
 * Shows a list of CourseModel entries in a RecyclerView and picks one of three row layouts per
 * entry. getItemViewType maps a null entry to -1, an entry whose type is "folder" in any letter
 * case to 0, and everything else to 1. onCreateViewHolder turns those numbers into holders, and
 * onBindViewHolder fills each holder according to its class. Rows register a CourseClickListener8
 * that holds this adapter and the course, so a tap can reach both.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemFolderBinding;

import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;

import config.AppConfig;

import courseviews.CourseItemBinding;

import itemviews.PlaceholderBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class CourseAdapter2 extends RecyclerView.Adapter {

    public final CourseItemListener2 listener;
    /**
     * Type used for null entries; onCreateViewHolder gives it the placeholder layout.
     */
    public final int emptyType;
    /**
     * Type for every non-folder course; the folder type 0 has no field of its own.
     */
    public final int courseType;
    /**
     * Read once from AppConfig at construction and kept in a final field, so later config changes
     * do not reach an existing adapter.
     */
    public final boolean showExpiry;
    /**
     * May hold null entries, which become placeholder rows.
     */
    public final ArrayList courses;

    public CourseAdapter2(CourseItemListener2 courseItemListener2) {
        Intrinsics.checkNotNullParameter(courseItemListener2, "listener");
        this.listener = courseItemListener2;
        this.emptyType = -1;
        this.courseType = 1;
        this.courses = new ArrayList();
        this.showExpiry = AppConfig.showCourseExpiry();
    }

    @Override
    public final int getItemCount() {
        return this.courses.size();
    }

    @Override
    public final int getItemViewType(int position) {
        CourseModel courseModel = (CourseModel) this.courses.get(position);
        if (courseModel == null) {
            return this.emptyType;
        }
        String type = courseModel.getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        // Locale.ROOT keeps the lowercase conversion independent of the device language, so
        // "FOLDER" and "Folder" both match.
        String lowerType = type.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerType, "toLowerCase(...)");
        if (lowerType.equals("folder")) {
            return 0;
        }
        return this.courseType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Starts true and is cleared only in the FolderViewHolder2 branch, when the expiry line
        // should not show.
        boolean showExpiryText = true;
        if (holder instanceof CourseViewHolder3) {
            CourseViewHolder3 courseViewHolder = (CourseViewHolder3) holder;
            // checkNotNull throws for a null entry, so only non-null courses may reach this holder
            // class.
            Object item = courses.get(position);
            Intrinsics.checkNotNull(item);
            CourseModel courseModel = (CourseModel) item;
            CourseItemBinding courseItemBinding = courseViewHolder.binding;
            ((TextView) courseItemBinding.title).setText(courseModel.getCourseName());
            LinearLayout linearLayout = (LinearLayout) courseItemBinding.root;
            Glide.with(linearLayout).load(courseModel.getCourseThumbnail()).into((ImageView) courseItemBinding.thumbnail);
            linearLayout.setOnClickListener(new CourseClickListener8(this, courseModel));
        } else if (holder instanceof FolderViewHolder2) {
            FolderViewHolder2 folderViewHolder2 = (FolderViewHolder2) holder;
            Object folderItem = courses.get(position);
            Intrinsics.checkNotNull(folderItem);
            CourseModel courseModel2 = (CourseModel) folderItem;
            ItemFolderBinding cardBinding = folderViewHolder2.binding;
            ((TextView) cardBinding.bodyView).setText(courseModel2.getCourseName());
            LinearLayout linearLayout2 = (LinearLayout) cardBinding.root;
            AppUtils.loadImage(linearLayout2.getContext(), (ImageView) cardBinding.subtitleView, courseModel2.getCourseThumbnail());
            int visibility = View.VISIBLE;
            // The expiry line is hidden when the config flag is off or the date is empty, but its
            // text is still set below when a date exists.
            if (!showExpiry || AppUtils.isNullOrEmpty(courseModel2.getExpiryDate())) {
                showExpiryText = false;
            }
            TextView textView = (TextView) cardBinding.footerView;
            // Example: with showExpiry true and a non-empty date the line stays VISIBLE; if either
            // condition fails, it is set to GONE.
            if (!showExpiryText) {
                visibility = View.GONE;
            }
            textView.setVisibility(visibility);
            String expiryDate = courseModel2.getExpiryDate();
            if (expiryDate != null) {
            Intrinsics.checkNotNullExpressionValue(expiryDate, "getExpiryDate(...)");
            // isTillExam decides between the fixed validity text and a formatted expiry date.
            if (AppUtils.isTillExam(expiryDate)) {
                textView.setText("Validity till exam");
            } else {
                textView.setText(String.format("Expiry Date: %s", Arrays.copyOf(new Object[]{AppUtils.formatDate(expiryDate)}, 1)));
            }
            }
            if (AppUtils.hasDiscount(courseModel2)) {
                TextView textView2 = (TextView) cardBinding.titleView;
                textView2.setVisibility(View.VISIBLE);
                textView2.setText(AppUtils.formatPrice(courseModel2.getMrp()));
                // ORs bit 16 into the current paint flags, so the other flags on the old-price
                // text stay set.
                textView2.setPaintFlags(textView2.getPaintFlags() | 16);
            } else {
                cardBinding.titleView.setVisibility(View.GONE);
            }
            // The shown price comes from calculatePrice, given the course's price, its price
            // without GST and false, and then passed through formatPrice.
            String price = AppUtils.formatPrice(AppUtils.calculatePrice(courseModel2.getPrice(), courseModel2.getPriceWithoutGst(), false));
            TextView textView3 = (TextView) cardBinding.detailView;
            textView3.setText(price);
            linearLayout2.setOnClickListener(new CourseClickListener8(courseModel2, this));
            // Wires the header's action views for this course.
            AppUtils.bindCourseActions(cardBinding.headerView.root, courseModel2);
        } else {
            boolean isEmptyHolder = holder instanceof EmptyViewHolder4;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // viewType 1 (courseType) creates FolderViewHolder2, and the remaining non-placeholder
        // type, 0, falls through to CourseViewHolder3 at the end. The binder chooses what to fill
        // by holder class, not by viewType.
        if (viewType == this.courseType) {
            return new FolderViewHolder2(ActivityUtils.inflateNamedLayout(viewGroup, 2131559020, viewGroup, false, "inflate(...)"));
        }
        if (viewType == this.emptyType) {
            View view = ActivityUtils.inflateNamedLayout(viewGroup, 2131559074, viewGroup, false, "inflate(...)");
            EmptyViewHolder4 emptyViewHolder4 = new EmptyViewHolder4(view);
            // bind is called for its lookup of the placeholder views; its result is not kept.
            PlaceholderBinding.bind(view);
            return emptyViewHolder4;
        }
        return new CourseViewHolder3(ActivityUtils.inflateNamedLayout(viewGroup, 2131559021, viewGroup, false, "inflate(...)"));
    }
}
