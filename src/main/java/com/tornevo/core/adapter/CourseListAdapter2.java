/*
 * Shows a list of courses in a RecyclerView using two row layouts: a compact folder row and a full
 * course card. getItemViewType picks the row kind from the course type, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills it from the same courses list, so all
 * three read the same entry for a given position. The buy-button text and the share switch are
 * read from AppConfig once in the constructor and reused on every bind. Taps go to click listener
 * objects built with the course and this adapter.
 */
package com.tornevo.core.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ActionClickListener;
import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;
import config.AppConfig;
import databinding.AdapterItemBinding;
import databinding.CourseActionsBinding;
import databinding.CourseCardBinding;
import listeners.DynamicLinkListener;

import java.util.ArrayList;
import java.util.Locale;

public final class CourseListAdapter2 extends RecyclerView.Adapter {
    public final CourseListener listener;
    /**
     * Rows to show; the list starts empty and is read directly by getItemCount, getItemViewType
     * and onBindViewHolder.
     */
    public ArrayList<CourseModel> courses;

    public final DynamicLinkListener dynamicLinkListener;
    public final String buttonText;
    public final boolean showShareOption;
    /**
     * View type for every non-folder row; always 1, which keeps it apart from the folder type 0.
     */
    public final int itemType;

    public CourseListAdapter2(CourseListener listener, DynamicLinkListener dynamicLinkListener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dynamicLinkListener, "dynamicLinkListener");
        this.listener = listener;
        this.dynamicLinkListener = dynamicLinkListener;
        this.itemType = 1;
        this.courses = new ArrayList<>();

        // Both config values are read once here, so config changes after construction do not reach
        // rows bound later.
        this.buttonText = AppConfig.getBuyButtonText();
        this.showShareOption = AppConfig.isShareEnabled();
    }

    @Override
    public int getItemCount() {
        return this.courses.size();
    }

    @Override
    public int getItemViewType(int position) {

        // A course whose getType returns null makes the check below throw; otherwise the type is
        // lowercased with Locale.ROOT so the folder test ignores case, e.g. "Folder" gives 0 and
        // "Course" gives itemType 1.
        String type = this.courses.get(position).getType();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        String lowerCase = type.toLowerCase(Locale.ROOT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");

        return lowerCase.equals("folder") ? 0 : this.itemType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
            int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // View type 0 inflates the folder row layout; any other value inflates the course card
        // layout.
        if (viewType == 0) {
            View view = ActivityUtils.inflateNamedLayout(parent, 2131558849, parent, false,
                    "inflate(...)");
            return new ItemBindingViewHolder(view);
        } else {
            View view = ActivityUtils.inflateNamedLayout(parent, 2131558848, parent, false,
                    "inflate(...)");
            return new CourseViewHolder2(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
            final int position) {
        // The holder class decides which binding runs, matching the layout that onCreateViewHolder
        // chose for this position's view type.
        if (holder instanceof ItemBindingViewHolder) {
            ItemBindingViewHolder holder2 = (ItemBindingViewHolder) holder;

            CourseModel course = this.courses.get(position);
            AdapterItemBinding binding = holder2.binding;
            // Folder rows show only the thumbnail and name; the action view gets its own listener,
            // while thumbnail and root taps go to ViewClickForwarder objects built on the binding.
            AppUtils.loadImage(binding.root.getContext(), binding.thumbnail, course.getCourseThumbnail());
            binding.nameText.setText(course.getCourseName());
            binding.actionView.setOnClickListener(new CourseClickListener4(this, course, 0));
            binding.thumbnail.setOnClickListener(new ViewClickForwarder(binding, 4));
            binding.root.setOnClickListener(new ViewClickForwarder(binding, 5));

        } else if (holder instanceof CourseViewHolder2) {
            CourseViewHolder2 holder2 = (CourseViewHolder2) holder;

            CourseModel course = this.courses.get(position);
            CourseCardBinding binding = holder2.binding;
            binding.nameText.setText(course.getCourseName());
            AppUtils.loadImage(binding.container.getContext(), binding.thumbnail, course.getCourseThumbnail());
            if ("-3".equals(course.getPrice()) || "-10".equals(course.getPrice()) || "1".equals(course.getIsPaid())) {
                binding.priceLayout.setVisibility(View.GONE);
            } else {
                binding.priceLayout.setVisibility(View.VISIBLE);
            }
            // The displayed price and the MRP comparison below both call formatPrice with the same
            // arguments, so they compare the same formatted value.
            String allPrice = "₹ " +
                    AppUtils.formatPrice(course.getPrice(), course.getPriceWithoutGst(), false);

            binding.priceText.setText(allPrice);
            // The MRP is hidden when it is missing, "0", not above the formatted price, or equal
            // to the raw price. The first two tests run before any parsing; any other MRP, and the
            // formatted price, must parse as plain integers or Integer.parseInt throws
            // NumberFormatException. Example: MRP "999" with a price that formats to "499" passes
            // every test, so both texts show.
            if (AppUtils.isNullOrEmpty(course.getMrp())
                    || kotlin.jvm.internal.Intrinsics.areEqual(course.getMrp(), "0")
                    || Integer.parseInt(course.getMrp()) <= Integer.parseInt(
                            AppUtils.formatPrice(course.getPrice(), course.getPriceWithoutGst(), false))
                    || kotlin.jvm.internal.Intrinsics.areEqual(course.getMrp(), course.getPrice())) {
                binding.mrpText.setVisibility(View.GONE);
                binding.discountText.setVisibility(View.GONE);
            } else {
                binding.mrpText.setVisibility(View.VISIBLE);
                binding.discountText.setVisibility(View.VISIBLE);
                binding.mrpText.setText("₹ " + course.getMrp());
                // OR-ing the flag keeps the view's existing paint flags and adds strike-through to
                // the old price.
                binding.mrpText.setPaintFlags(binding.mrpText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.discountText.setText(AppUtils.getDiscountText(course.getMrp(), course.getPrice()));
            }

            ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
            // The animated badge shows only when gifdisplay is exactly "1"; null, empty or any
            // other value hides it, so a recycled card never keeps an old badge.
            if (!AppUtils.isNullOrEmpty(course.getGifdisplay())) {
                if (course.getGifdisplay().equals("1")) {
                    // Glide loads the drawable resource as a GIF into the badge view, using the
                    // card's context.
                    Glide.with(binding.container.getContext())
                            .asGif()
                            .load(Integer.valueOf(2131232005))
                            .into(binding.gifImage);
                    binding.gifImage.setVisibility(View.VISIBLE);
                } else {
                    binding.gifImage.setVisibility(View.GONE);
                }
            } else {
                binding.gifImage.setVisibility(View.GONE);
            }
            Button buyButton = (Button) binding.buyButton;
            buyButton.setOnClickListener(new CourseClickListener4(course, this, 1));
            View freeButton = (Button) binding.freeButton;
            View openButton = (Button) binding.openButton;

            // isPaid "0" means not yet bought: the price and buy button show and the open button
            // is hidden. Any other value hides the price and the free button and shows the open
            // button.
            if (kotlin.jvm.internal.Intrinsics.areEqual(course.getIsPaid(),"0")) {
                binding.priceLayout.setVisibility(View.VISIBLE);
                openButton.setVisibility(View.GONE);

                buyButton.getContext();
                buyButton.setText(this.buttonText);
                buyButton.setEnabled(true);
                // A not-yet-bought course with price "-10" shows the free button and hides the
                // price layout that was made visible just above; any other price hides the free
                // button.
                if ("-10".equals(course.getPrice())
                        && "0".equals(course.getIsPaid())) {
                    freeButton.setVisibility(View.VISIBLE);
                    binding.priceLayout.setVisibility(View.GONE);
                } else {
                    freeButton.setVisibility(View.GONE);
                }
            } else {
                binding.priceLayout.setVisibility(View.GONE);
                openButton.setVisibility(View.VISIBLE);
                freeButton.setVisibility(View.GONE);
            }
            // Listeners are set on every bind whatever the paid state, so each recycled card
            // points at its current course.
            openButton.setOnClickListener(new CourseClickListener4(this, course, 2));
            freeButton.setOnClickListener(new ActionClickListener(binding, course, this, 24));
            binding.container.setOnClickListener(new CourseClickListener4(course, this, 3));

            View shareLayout = (LinearLayout) binding.shareLayout;
            // Visibility comes from the config flag read in the constructor; the share listener
            // below is attached even when the layout is hidden.
            if (this.showShareOption) {
                shareLayout.setVisibility(View.VISIBLE);
            } else {
                shareLayout.setVisibility(View.GONE);
            }
            shareLayout.setOnClickListener(new CourseClickListener4(this, course, 4));
            CourseActionsBinding courseActionsBinding = binding.actions;
            // The course actions section is filled by AppUtils from the same course model.
            AppUtils.bindCourseActions(courseActionsBinding.root, course);
        }
    }
}
