/*
 * Lists courses in two layouts chosen per item: a folder card for items whose type is "folder" in
 * any letter case, and a full course card for everything else. The course card derives price,
 * discount, struck-through MRP, its set of buttons and an optional GIF badge from the CourseModel,
 * and gives each button a CourseClickListener2 or ActionClickListener in a numbered mode. Sharing,
 * download and the buy label come from the app configuration once, at construction. The items list
 * starts empty, so the count is 0 until a list with items is assigned.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ActionClickListener;
import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Locale;

import databinding.AdapterItemBinding;
import databinding.CourseCardBinding;
import config.AppConfig;
import listeners.DynamicLinkListener;

public final class CourseAdapter extends RecyclerView.Adapter {
    public final CourseListener listener;
    public final DynamicLinkListener dynamicLinkListener;

    public final int courseViewType = 1;
    public final boolean showSharing;
    public final boolean showDownload;
    public final String buttonLabel;

    public ArrayList items = new ArrayList<>();

    /**
     * Config values are captured here, so a later configuration change shows only in a newly built
     * adapter.
     */
    public CourseAdapter(CourseListener courseItemListener, DynamicLinkListener dynamicLinkListener) {
        this.listener = courseItemListener;
        this.dynamicLinkListener = dynamicLinkListener;
        this.showSharing = AppConfig.isSharingEnabled();
        this.showDownload = AppConfig.isDownloadEnabled();
        this.buttonLabel = AppConfig.getButtonLabel();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // getType must not be null here. Locale.ROOT keeps the lowercasing independent of the
        // device language, so "FOLDER" still maps to view type 0.
        String type = ((CourseModel) this.items.get(i)).getType();
        String lowerCase = type.toLowerCase(Locale.ROOT);
        if (lowerCase.equals("folder")) {
            return 0;
        }
        return this.courseViewType;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View type 0 inflates the folder layout; any other type inflates the course card.
        if (i == 0) {
            return new BindingViewHolder2(ActivityUtils.inflateNamedLayout(viewGroup, 2131558849, viewGroup, false, "inflate(...)"));
        }
        return new ItemViewHolder3(ActivityUtils.inflateNamedLayout(viewGroup, 2131558847, viewGroup, false, "inflate(...)"));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Dispatch is by holder class, which follows the view type chosen above, so each row is
        // bound with the layout it was created for.
        if (viewHolder instanceof BindingViewHolder2) {
            BindingViewHolder2 bindingViewHolder2 = (BindingViewHolder2) viewHolder;
            CourseModel courseModel = (CourseModel) this.items.get(i);
            AdapterItemBinding adapterItemBinding = bindingViewHolder2.binding;
            Context context = adapterItemBinding.root.getContext();
            String courseThumbnail = courseModel.getCourseThumbnail();
            ImageView thumbnail = adapterItemBinding.thumbnail;
            AppUtils.loadImage(context, thumbnail, courseThumbnail);
            adapterItemBinding.nameText.setText(courseModel.getCourseName());
            adapterItemBinding.actionView.setOnClickListener(new CourseClickListener2(this, courseModel, 0));
            // The thumbnail and the whole row forward clicks through ViewClickForwarder in modes 2
            // and 3, while the action view gets the course listener.
            thumbnail.setOnClickListener(new ViewClickForwarder(adapterItemBinding, 2));
            adapterItemBinding.root.setOnClickListener(new ViewClickForwarder(adapterItemBinding, 3));
        } else if (viewHolder instanceof ItemViewHolder3) {
            ItemViewHolder3 itemViewHolder3 = (ItemViewHolder3) viewHolder;
            CourseModel courseModel2 = (CourseModel) this.items.get(i);
            CourseCardBinding courseCardBinding = itemViewHolder3.binding;
            courseCardBinding.nameText.setText(courseModel2.getCourseName());
            View card = (CardView) courseCardBinding.card;
            AppUtils.loadImage(card.getContext(), (ImageView) courseCardBinding.thumbnail, courseModel2.getCourseThumbnail());
            View priceLayout = courseCardBinding.priceLayout;
            // This first pass is overridden further down. In the end the price block shows only
            // when the price parses above 0 and isPaid is exactly "0". For price "-3", both checks
            // hide it. For isPaid "1" with price "500", the positive-price check shows it, but the
            // paid branch hides it again.
            if ("-3".equals(courseModel2.getPrice()) || "-10".equals(courseModel2.getPrice()) || "1".equals(courseModel2.getIsPaid())) {
                priceLayout.setVisibility(View.GONE);
            } else {
                priceLayout.setVisibility(View.VISIBLE);
            }
            TextView discountText = courseCardBinding.discountText;
            TextView mrpText = courseCardBinding.mrpText;
            if (AppUtils.hasDiscount(courseModel2)) {
                mrpText.setVisibility(View.VISIBLE);
                discountText.setVisibility(View.VISIBLE);
                mrpText.setText(AppUtils.formatPrice(courseModel2.getMrp()));
                // The strike-through is added with a bitwise OR so the view's other paint flags
                // stay set. On the no-discount path the flag is not cleared; the view is hidden
                // instead.
                mrpText.setPaintFlags(mrpText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                discountText.setText(AppUtils.getDiscountText(courseModel2.getMrp(), courseModel2.getPrice()));
            } else {
                mrpText.setVisibility(View.GONE);
                discountText.setVisibility(View.GONE);
            }
            courseCardBinding.priceText.setText(AppUtils.formatPrice(AppUtils.calculatePrice(courseModel2.getPrice(), courseModel2.getPriceWithoutGst(), false)));
            // getPrice must be a plain integer string; a value such as "499.00", or null, throws
            // NumberFormatException and fails the bind.
            if (Integer.parseInt(courseModel2.getPrice()) <= 0) {
                priceLayout.setVisibility(View.GONE);
            } else {
                priceLayout.setVisibility(View.VISIBLE);
            }
            // Only the exact string "0" counts as unpaid; null or any other value takes the paid
            // branch.
            boolean unpaid = kotlin.jvm.internal.Intrinsics.areEqual(courseModel2.getIsPaid(), "0");
            View enrollButton = (Button) courseCardBinding.enrollButton;
            View openButton = (Button) courseCardBinding.openButton;
            View detailsButton = (Button) courseCardBinding.detailsButton;
            View downloadButton = (Button) courseCardBinding.downloadButton;
            Button buyButton = (Button) courseCardBinding.buyButton;
            if (unpaid) {
                buyButton.getContext();
                buyButton.setText(this.buttonLabel);
                buyButton.setEnabled(true);
                buyButton.setVisibility(View.VISIBLE);
                if (this.showDownload) {
                    downloadButton.setVisibility(View.VISIBLE);
                } else {
                    downloadButton.setVisibility(View.GONE);
                }
                detailsButton.setVisibility(View.VISIBLE);
                openButton.setVisibility(View.GONE);
                // Inside the unpaid branch the isPaid check always holds, so a price of "-10"
                // alone swaps the buy button for the enroll button.
                if ("-10".equals(courseModel2.getPrice()) && "0".equals(courseModel2.getIsPaid())) {
                    enrollButton.setVisibility(View.VISIBLE);
                    buyButton.setVisibility(View.GONE);
                } else {
                    enrollButton.setVisibility(View.GONE);
                }
            } else {
                // Paid courses keep only the open button and also hide the price block.
                buyButton.setVisibility(View.GONE);
                downloadButton.setVisibility(View.GONE);
                detailsButton.setVisibility(View.GONE);
                priceLayout.setVisibility(View.GONE);
                openButton.setVisibility(View.VISIBLE);
            }
            ImageView gifView = (ImageView) courseCardBinding.gifView;
            // The bundled GIF is loaded only when gifdisplay is exactly "1"; null, empty or any
            // other value hides the view.
            if (AppUtils.isNullOrEmpty(courseModel2.getGifdisplay())) {
                gifView.setVisibility(View.GONE);
            } else if (courseModel2.getGifdisplay().equals("1")) {
                Glide.with(card.getContext()).asGif().load(Integer.valueOf(2131232005)).into(gifView);
                gifView.setVisibility(View.VISIBLE);
            } else {
                gifView.setVisibility(View.GONE);
            }
            openButton.setOnClickListener(new CourseClickListener2(this, courseModel2, 1));
            downloadButton.setOnClickListener(new CourseClickListener2(this, courseModel2, 2));
            // Modes 3 and 4 use the constructor form that takes the course first; the mode number
            // selects what the listener does on click.
            detailsButton.setOnClickListener(new CourseClickListener2(courseModel2, this, 3));
            buyButton.setOnClickListener(new CourseClickListener2(courseModel2, this, 4));
            enrollButton.setOnClickListener(new ActionClickListener(courseCardBinding, courseModel2, this, 17));
            View shareButton = courseCardBinding.shareButton;
            // Share visibility follows the construction-time flag, but the click listener is
            // attached either way.
            if (this.showSharing) {
                shareButton.setVisibility(View.VISIBLE);
            } else {
                shareButton.setVisibility(View.GONE);
            }
            shareButton.setOnClickListener(new CourseClickListener2(this, courseModel2, 5));
            AppUtils.bindCourseActions(courseCardBinding.actions.root, courseModel2);
            // A tap anywhere on the card goes to CourseInstallmentClickListener in mode 2, with
            // the course and the binding.
            card.setOnClickListener(new CourseInstallmentClickListener(courseModel2, courseCardBinding, 2));
        }
    }
}
