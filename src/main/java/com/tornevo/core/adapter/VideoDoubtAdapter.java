/*
 * Shows video doubt entries, drawing rows from an AsyncListDiffer so that list diffs are computed
 * off the main thread. onBindViewHolder resets every styled text color, loads the photo with Glide
 * and fills the exam, subject, topic and status texts. It then shows or hides the reason, pending,
 * video and accepted sections based on the lowercased status. Every visibility and color is set on
 * each bind, so a recycled row cannot keep state from its previous item. Clicks are delegated to
 * VideoDoubtClickListener, which is built with the row's binding, the item and an action number.
 */
package com.tornevo.core.adapter;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import bindings.DetailBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import rescompat.ResourceHelper;
import kotlin.text.StringsKt;

import java.util.Locale;

public final class VideoDoubtAdapter extends RecyclerView.Adapter {

    /**
     * The lazy in NONE mode is evaluated immediately, so it only builds the diff callback without
     * locking. The differ reports its updates to this adapter.
     */
    public final androidx.recyclerview.widget.AsyncListDiffer differ = new androidx.recyclerview.widget.AsyncListDiffer(this, (VideoDoubtDiffCallback) LazyKt.lazy(LazyThreadSafetyMode.NONE, new IndexedObjectFactory(16)).getValue());

    // Layout's own status colors, taken from the first freshly inflated row.
    private ColorStateList defaultStatusColors;

    /**
     * Resolves a color resource through the card's resources and a new theme built from them, then
     * applies the color. The method is static because it uses no adapter state.
     */
    public static void setTextColorRes(TextView textView, int i, CardView cardView) {
        Resources resources = cardView.getResources();
        Resources.Theme theme = cardView.getResources().newTheme();
        ThreadLocal typedValueCache = ResourceHelper.typedValueCache;
        textView.setTextColor(resources.getColor(i, theme));
    }

    @Override
    public int getItemCount() {
        // The count comes from the differ's current list, so items must be supplied through the
        // differ for the count and the bound data to agree.
        return this.differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DetailViewHolder2 detailViewHolder2 = (DetailViewHolder2) viewHolder;
        VideoDoubtUserDataModel videoDoubtUserDataModel = (VideoDoubtUserDataModel) this.differ.getCurrentList().get(i);
        // Locale.ROOT keeps the lowercase mapping independent of the device language, so the
        // comparisons below stay stable. getStatusText must not return null.
        String status = videoDoubtUserDataModel.getStatusText().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(status, "toLowerCase(...)");
        DetailBinding detailBinding = detailViewHolder2.binding;
        ((LinearLayout) detailBinding.infoLayout).setVisibility(View.GONE);
        TextView examText = detailBinding.exam;
        Intrinsics.checkNotNullExpressionValue(examText, "exam");
        CardView root = (CardView) detailBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // Colors are reapplied on every bind because a recycled view keeps whatever was set for
        // its previous item. Exam, subject, topic and teacher share one color, and the reason uses
        // another.
        setTextColorRes(examText, 2131099715, root);
        TextView subjectText = (TextView) detailBinding.subject;
        Intrinsics.checkNotNullExpressionValue(subjectText, "subject");
        setTextColorRes(subjectText, 2131099715, root);
        TextView topicText = (TextView) detailBinding.topic;
        Intrinsics.checkNotNullExpressionValue(topicText, "topic");
        setTextColorRes(topicText, 2131099715, root);
        TextView teacherText = (TextView) detailBinding.teacher;
        Intrinsics.checkNotNullExpressionValue(teacherText, "teacher");
        setTextColorRes(teacherText, 2131099715, root);
        TextView reasonText = detailBinding.reason;
        Intrinsics.checkNotNullExpressionValue(reasonText, "reason");
        setTextColorRes(reasonText, 2131099723, root);
        // Glide.with(root) ties the request to the row view. into() cancels any earlier load aimed
        // at the same ImageView, so a fast-scrolled row ends up with this item's photo.
        RequestBuilder request = Glide.with(root).load(videoDoubtUserDataModel.getPhoto());
        ImageView photo = (ImageView) detailBinding.photo;
        request.into(photo);
        examText.setText(videoDoubtUserDataModel.getExam());
        subjectText.setText(videoDoubtUserDataModel.getSubject());
        topicText.setText(videoDoubtUserDataModel.getTopic());
        TextView statusText = (TextView) detailBinding.status;
        // Because of the check-then-set, only the first bind reads these colors; later binds never
        // refresh them.
        if (this.defaultStatusColors == null) {
            this.defaultStatusColors = statusText.getTextColors();
        }
        statusText.setText(videoDoubtUserDataModel.getStatusText());
        String statusLower = videoDoubtUserDataModel.getStatusText().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(statusLower, "toLowerCase(...)");
        // String switch cases use equals, so labels must match the lowercased text exactly.
        // Unmatched statuses get the layout's default status color.
        switch (statusLower) {
            case "accepted":
                setTextColorRes(statusText, 2131100048, root);
                break;
            // Both rejection labels use one color resource. For example, "Rejected" lowercases to
            // "rejected" below and gets the same color.
            case "rejected by admin":
                setTextColorRes(statusText, 2131100838, root);
                break;
            case "solved":
                setTextColorRes(statusText, 2131099723, root);
                break;
            case "rejected":
                setTextColorRes(statusText, 2131100838, root);
                break;
            default:
                statusText.setTextColor(this.defaultStatusColors);
                break;
        }
        boolean reasonEmpty = AppUtils.isNullOrEmpty(videoDoubtUserDataModel.getReason());
        LinearLayout reasonLayout = (LinearLayout) detailBinding.reasonLayout;
        if (reasonEmpty) {
            reasonLayout.setVisibility(View.GONE);
        } else {
            reasonLayout.setVisibility(View.VISIBLE);
            reasonText.setText(videoDoubtUserDataModel.getReason());
        }
        LinearLayout pendingLayout = (LinearLayout) detailBinding.pendingLayout;
        // The pending section shows for exactly "pending" or for any status containing "rejected":
        // "rejected by admin" shows it, while "accepted" and "solved" hide it.
        if (status.equals("pending") || StringsKt.contains(status, "rejected", false)) {
            pendingLayout.setVisibility(View.VISIBLE);
        } else {
            pendingLayout.setVisibility(View.GONE);
        }
        Button videoButton = (Button) detailBinding.videoButton;
        // The video button needs both the solved status and a non-empty video URL; a solved doubt
        // with no URL hides it.
        if (status.equals("solved") && !AppUtils.isNullOrEmpty(videoDoubtUserDataModel.getVideoUrl())) {
            videoButton.setVisibility(View.VISIBLE);
        } else {
            videoButton.setVisibility(View.GONE);
        }
        View acceptedView = detailBinding.acceptedView;
        if (status.equals("accepted")) {
            acceptedView.setVisibility(View.VISIBLE);
        } else {
            acceptedView.setVisibility(View.GONE);
        }
        // Listeners are rebuilt on each bind so that clicks act on the current item, not on the
        // one the row first displayed.
        photo.setOnClickListener(new VideoDoubtClickListener(detailBinding, videoDoubtUserDataModel, 0));
        videoButton.setOnClickListener(new VideoDoubtClickListener(detailBinding, videoDoubtUserDataModel, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The row is inflated without attaching it to the parent, because RecyclerView attaches
        // rows itself.
        return new DetailViewHolder2(ActivityUtils.inflateNamedLayout(viewGroup, 2131559376, viewGroup, false, "inflate(...)"));
    }
}
