/*
 * Binds course entries into cards for a RecyclerView. Callers fill the public fields directly:
 * courses must be set before the list is measured, since getItemCount reads its size, and activity
 * supplies the context for image loading and resources. Both view types inflate the same layout
 * into CardItemViewHolder3, so isFreeOnly changes only the reported type. onBindViewHolder writes
 * text and images, picks the status label from paid state and price, and attaches listeners that
 * receive this adapter and the course.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;

import java.util.List;

import listeners.HostCallback;
import kotlin.jvm.internal.Intrinsics;

public final class GoogleDriveCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<GoogleDriveCourseModel> courses;
    public GoogleDriveCourseActivity driveActivity;
    public TeacherDetailsActivity teacherActivity;
    public HostCallback host;
    public CustomAppCompatActivity activity;
    public boolean isFreeOnly;
    public boolean hideDetails;
    public String buttonLabel;

    @Override
    public final int getItemCount() {
        return this.courses.size();
    }

    @Override
    public final int getItemViewType(int i) {
        if (this.isFreeOnly) {
            return 0;
        }
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        CardItemViewHolder3 holder = (CardItemViewHolder3) vh;
        GoogleDriveCourseModel googleDriveCourseModel = this.courses.get(position);
        holder.titleText.setText(googleDriveCourseModel.getTitle());
        holder.subtitleText.setText(Intrinsics.stringPlus("by ", googleDriveCourseModel.getTeacherName()));
        // The teacher name is written to the count text as well as to the subtitle.
        holder.countText.setText(googleDriveCourseModel.getTeacherName());
        AppCompatActivity hostActivity = this.activity;
        AppUtils.loadImage(hostActivity, holder.avatarImage, googleDriveCourseModel.getTeacherImage());
        AppUtils.loadImage(hostActivity, holder.iconOne, googleDriveCourseModel.getThumbnail());
        AppUtils.loadImage(hostActivity, holder.badgeImage, googleDriveCourseModel.getExamLogo());
        // A fixed drawable resource is loaded through Glide as an animated GIF into the second
        // icon.
        Glide.with(hostActivity).asGif().load(Integer.valueOf(2131231910)).into(holder.iconTwo);
        View nameText = holder.nameText;
        TextView statusText = holder.statusText;
        // The label shows, and the name view appears, only when the paid flag's string form isn't
        // "1" and the price isn't "0". With isPaid 0 and price "499" the label shows; isPaid 1, or
        // price "0", shows the resource text and hides the name view. A null flag becomes "null"
        // and a null price isn't "0", so both count as unpaid.
        if (!"1".equals(String.valueOf(googleDriveCourseModel.getIsPaid())) && !"0".equals(googleDriveCourseModel.getPrice())) {
            holder.itemView.getContext();
            statusText.setText(this.buttonLabel);
            statusText.setEnabled(true);
            nameText.setVisibility(View.VISIBLE);
        } else {
            statusText.setText(hostActivity.getResources().getText(2132018369));
            nameText.setVisibility(View.GONE);
        }
        // Status and name views share one listener class, told apart by 0 and 1.
        statusText.setOnClickListener(new GoogleDriveCourseClickListener(this, googleDriveCourseModel, 0));
        nameText.setOnClickListener(new GoogleDriveCourseClickListener(this, googleDriveCourseModel, 1));
        holder.contentLayout.setOnClickListener(new ItemClickListener(position, 5, this));
        holder.cardView.setOnClickListener(new CourseClickListener7(this, googleDriveCourseModel, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both branches inflate the same layout into the same holder type.
        if (viewType == 0) {
            View defaultView = ActivityUtils.inflateLayout(parent, 2131558772, parent, false);
            return new CardItemViewHolder3(defaultView);
        } else {
            View defaultView = ActivityUtils.inflateLayout(parent, 2131558772, parent, false);

            return new CardItemViewHolder3(defaultView);
        }
    }
}
