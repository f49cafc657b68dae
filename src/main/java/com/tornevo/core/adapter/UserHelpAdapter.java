/*
 * Shows a list of help requests. onCreateViewHolder inflates a card and finds its six child views
 * by ID, and onBindViewHolder writes one UserHelpDataModel into them as labelled text, a converted
 * date and an optional photo. helpItems must be set before the RecyclerView asks for its count.
 * viewBinding is replaced on each onCreateViewHolder call, so it refers only to the most recently
 * created card, while each holder keeps its own binding.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import cardviews.CardBinding;

import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.model.UserHelpDataModel;
import com.tornevo.core.utils.AppUtils;

import java.util.TimeZone;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import views.ViewFinder;

public final class UserHelpAdapter extends RecyclerView.Adapter {

    public List helpItems;
    public CardBinding viewBinding;

    @Override
    public final int getItemCount() {
        return this.helpItems.size();
    }

    /**
     * Updates views with data.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserHelpViewHolder viewHolder = (UserHelpViewHolder) holder;
        // Fallback used when the response is null or empty, so the footer then shows just the
        // label.
        String str2 = "";
        UserHelpDataModel userHelpDataModel = (UserHelpDataModel) this.helpItems.get(position);
        ((TextView) viewHolder.binding.titleView).setText("Name : " + userHelpDataModel.getUserName());
        CardBinding binding = viewHolder.binding;
        TextView dateText = (TextView) binding.subtitleView;
        String dateTime = userHelpDataModel.getDateTime();
        // The stored time is read as UTC in yyyy-MM-dd HH:mm:ss form and shown in the Asia/Kolkata
        // zone; both formatters are built anew on every bind.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        DateFormat displayFormat = new SimpleDateFormat("dd MMM hh:mm aa");
        displayFormat.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        String formattedDate;
        try {
            // A null or unparsable dateTime throws here, and the catch shows an empty date instead
            // of failing the bind.
            Date date = format.parse(dateTime);
            formattedDate = displayFormat.format(date);
        } catch (Exception ex) {
            ex.printStackTrace();
            formattedDate = "";
        }
        dateText.setText(formattedDate);
        ((TextView) binding.headerView).setText(Intrinsics.stringPlus("Issue : ", userHelpDataModel.getIssue()));
        ((TextView) binding.bodyView).setText(Intrinsics.stringPlus("Query : ", userHelpDataModel.getReasonSelect()));
        ((TextView) binding.footerView).setText(Intrinsics.stringPlus("Response : ", !AppUtils.isNullOrEmpty(userHelpDataModel.getResponse()) ? userHelpDataModel.getResponse() : str2));
        ImageView photoView = (ImageView) binding.detailView;
        // With no photo the image is hidden and the method returns early; setting GONE matters
        // because a reused holder may still carry the visibility from an earlier item.
        if (AppUtils.isNullOrEmpty(userHelpDataModel.getPhoto())) {
            photoView.setVisibility(View.GONE);
            return;
        }
        photoView.setVisibility(View.VISIBLE);
        // Loads through AppUtils, using the card root's context.
        AppUtils.loadImage(((CardView) binding.root).getContext(), photoView, userHelpDataModel.getPhoto());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflateLayout = ActivityUtils.inflateLayout(viewGroup, 2131559178, viewGroup, false);
        // id follows each lookup, so the exception names the first child that is missing.
        int id = 2131364599;
        TextView textView = (TextView) ViewFinder.findView(2131364599, inflateLayout);
        if (textView != null) {
            id = 2131364600;
            TextView textView2 = (TextView) ViewFinder.findView(2131364600, inflateLayout);
            if (textView2 != null) {
                id = 2131364601;
                ImageView imageView = (ImageView) ViewFinder.findView(2131364601, inflateLayout);
                if (imageView != null) {
                    id = 2131364602;
                    TextView textView3 = (TextView) ViewFinder.findView(2131364602, inflateLayout);
                    if (textView3 != null) {
                        id = 2131364603;
                        TextView textView4 = (TextView) ViewFinder.findView(2131364603, inflateLayout);
                        if (textView4 != null) {
                            id = 2131364604;
                            TextView textView5 = (TextView) ViewFinder.findView(2131364604, inflateLayout);
                            if (textView5 != null) {
                                // The inflated root must be a CardView; the new binding is stored
                                // in the field and also handed to the holder.
                                this.viewBinding = new CardBinding((CardView) inflateLayout, textView, textView2, imageView, textView3, textView4, textView5);
                                UserHelpViewHolder viewHolder = new UserHelpViewHolder((CardView) this.viewBinding.root);
                                viewHolder.binding = this.viewBinding;
                                return viewHolder;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflateLayout.getResources().getResourceName(id)));
    }
}
