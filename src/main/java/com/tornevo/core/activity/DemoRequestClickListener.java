/*
 * Routes a click to one of thirty branches chosen by mode, and each branch expects its own pair of
 * objects in target and payload. Most branches forward both, plus the clicked view, to a static
 * handler of an activity. The fields are typed Object and cast per branch, so a pair that does not
 * match the mode fails with ClassCastException only when the click arrives. Three branches do the
 * work inline: case 20 rebuilds a test's question navigator, and case 28 and the default open a
 * chat or broadcast attachment in the media player or PDF viewer activity.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.tornevo.core.adapter.TestNavigationAdapter;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.BroadcastAdapterModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.FolderCourseChatModel;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.utils.AdminChatIncomingMessageViewHolder;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.BroadcastCustomIncomingMessageViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import databinding.CourseModelHolder;
import com.tornevo.core.model.OmrInstructions;
import helpers.Pagination;
import kotlin.jvm.internal.Intrinsics;

public final class DemoRequestClickListener implements View.OnClickListener {
    // selects which handler the click goes to; target and payload depend on it
    public final int mode;
    /**
     * Usually the activity that owns the handler, but modes 7, 20, 23, 28 and the default hold a
     * model, a holder or a dialog here instead.
     */
    public final Object target;
    /**
     * The argument for each mode: a CourseModel for upsell confirmations, an EditText, a Dialog or
     * AlertDialog, an item list, a view holder, or in modes 7 and 23 the activity itself.
     */
    public final Object payload;

    public DemoRequestClickListener(int mode, Object target, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        Object payload = this.payload;
        Object target = this.target;
        switch (mode) {
            // Modes 0, 1, 2, 5, 6, 8, 9, 10, 12 and 14 all pass an activity and a CourseModel;
            // only the class whose upsell handler runs differs.
            case 0: CategorizedCourseActivity.invokeUpSellConfirm((CategorizedCourseActivity) target, (CourseModel) payload, view);
                return;
            case 1: CourseActivity.onUpSellContinueClicked((CourseActivity) target, (CourseModel) payload, view);
                return;
            case 2: CourseInstallmentActivity.onUpSellConfirmClick((CourseInstallmentActivity) target, (CourseModel) payload, view);
                return;
            // Mode 3 is the only one carrying a StoreOrderModel.
            case 3: CustomAppCompatActivity.onFreePurchaseClicked((CustomAppCompatActivity) target, (StoreOrderModel) payload, view);
                return;
            // Modes 4, 13 and 19 pass a plain Dialog and modes 17 and 27 an AlertDialog, so the
            // handler receives the dialog object itself.
            case 4: CustomAppCompatActivity.openBrokerUrlAndDismiss((CustomAppCompatActivity) target, (Dialog) payload, view);
                return;
            case 5: ExampurStyleCourseActivity.onUpSellConfirmClick((ExampurStyleCourseActivity) target, (CourseModel) payload, view);
                return;
            case 6: FitAppSliderCourseActivity.onUpSellConfirmClicked((FitAppSliderCourseActivity) target, (CourseModel) payload, view);
                return;
            // Argument order is reversed here and in mode 23: target holds the model or dialog and
            // payload holds the activity, matching the handler's parameter order.
            case 7: FolderCourseChatActivity.onChatItemClick((FolderCourseChatModel) target, (FolderCourseChatActivity) payload, view);
                return;
            case 8: FolderCourseDetailActivity.onUpSellConfirmClick((FolderCourseDetailActivity) target, (CourseModel) payload, view);
                return;
            case 9: FolderLevelCoursesActivity.onUpSellConfirmClick((FolderLevelCoursesActivity) target, (CourseModel) payload, view);
                return;
            case 10: FolderNewCourseDetailActivity.onUpSellConfirmClick((FolderNewCourseDetailActivity) target, (CourseModel) payload, view);
                return;
            // Modes 11, 16, 18 and 26 pass the EditText itself rather than its text, so the
            // handler reads whatever was typed at click time.
            case 11: GoogleDriveCourseActivity.submitRequestPhone((GoogleDriveCourseActivity) target, (EditText) payload, view);
                return;
            case 12: LinkedCourseActivity.onUpSellConfirmClick((LinkedCourseActivity) target, (CourseModel) payload, view);
                return;
            case 13: MainActivity.onDialogButtonClick((MainActivity) target, (Dialog) payload, view);
                return;
            case 14: MainActivity.onUpSellConfirmClick((MainActivity) target, (CourseModel) payload, view);
                return;
            case 15: MainActivity.onPopUpClick((MainActivity) target, (PopUpModel) payload, view);
                return;
            case 16: OfflineCenterCoursesActivity.submitDemoRequest((OfflineCenterCoursesActivity) target, (EditText) payload, view);
                return;
            case 17: OttCourseDetailPage.onDialogActionClick((OttCourseDetailPage) target, (AlertDialog) payload, view);
                return;
            case 18: TeacherDetailsActivity.onRequestSubmitClick((TeacherDetailsActivity) target, (EditText) payload, view);
                return;
            case 19: TestActivity.onLanguageConfirm((TestActivity) target, (Dialog) payload, view);
                return;
            case 20: {
                // switches the question navigator to the second view type
                TestActivity testActivity = ((TestHolder) target).activity;
                // Set before getViewType is read below, so the adapter is built with the value as
                // it stands after this call.
                TestActivity.setViewType(testActivity, 1);
                // The grid view's text turns grey at size 14 and the list view's text turns black
                // at size 16.
                TestActivity.getGridView(testActivity).setTextSize(14.0f);
                TestActivity.getGridView(testActivity).setTextColor(Color.parseColor("#818080"));
                TestActivity.getListView(testActivity).setTextSize(16.0f);
                TestActivity.getListView(testActivity).setTextColor(Color.parseColor("#000000"));

                List sectionModels = TestActivity.getTestSectionModels(testActivity);
                TestActivity activity = TestActivity.getTestActivity(testActivity);
                int viewType = TestActivity.getViewType(testActivity);
                Pagination uiHelper = TestActivity.getUiHelper(testActivity);
                // The payload must be an ArrayList, not just any List, or this cast throws
                // ClassCastException.
                ArrayList items = (ArrayList) payload;
                // A new adapter carries the new view type into the RecyclerView, and
                // notifyDataSetChanged asks it to bind every row again.
                androidx.recyclerview.widget.RecyclerView.Adapter adapter = new TestNavigationAdapter(sectionModels, activity, viewType, items, uiHelper);
                TestActivity.getNavRecyclerView(testActivity).setAdapter(adapter);
                adapter.notifyDataSetChanged();
                return;
            }
            case 21: TestOmrInstructionsActivity.onInstructionsClick((TestOmrInstructionsActivity) target, (OmrInstructions) payload, view);
                return;
            case 22: TestOmrMainActivity.onPdfClick((TestOmrMainActivity) target, (TestPdfModel) payload, view);
                return;
            case 23: TestOmrMainActivity.onBottomSheetClick((BottomSheetDialog) target, (TestOmrMainActivity) payload, view);
                return;
            case 24: TestOmrSolutionActivity.onSolutionClick((TestOmrSolutionActivity) target, (TestOmrModel) payload, view);
                return;
            case 25: TestSeriesWithCategory.onCategoryClick((TestSeriesWithCategory) target, (CourseModelHolder) payload, view);
                return;
            case 26: UpTeacherDetailsActivity.onSubmitPhoneRequestClick((UpTeacherDetailsActivity) target, (EditText) payload, view);
                return;
            case 27: YoutubeMembershipActivity.onDialogActionClick((YoutubeMembershipActivity) target, (AlertDialog) payload, view);
                return;
            case 28: {
                int adminViewType = AdminChatIncomingMessageViewHolder.DEFAULT_VALUE;
                AUUIChatModel auuiChatModel = (AUUIChatModel) target;
                // Nothing opens unless both type and URL pass AppUtils.isNullOrEmpty; the type is
                // then matched ignoring case, so "Video" or "PDF" count as well.
                if (!AppUtils.isNullOrEmpty(auuiChatModel.getType()) && !AppUtils.isNullOrEmpty(auuiChatModel.getUrl())) {
                    boolean isVideo = kotlin.text.StringsKt.equals(auuiChatModel.getType(), "video", true);
                    AdminChatIncomingMessageViewHolder adminChatIncomingMessageViewHolder = (AdminChatIncomingMessageViewHolder) payload;
                    if (isVideo) {
                        Context context = adminChatIncomingMessageViewHolder.itemView.getContext();
                        Intent playerIntent = new Intent(context, CustomExoPlayerActivity.class);
                        String videoUrl = auuiChatModel.getUrl();
                        Intrinsics.checkNotNull(videoUrl);
                        String userComment = auuiChatModel.getUserComment();
                        // A chat video whose user comment is null throws NullPointerException here
                        // before any activity starts; the broadcast branch below puts the comment
                        // in without this check.
                        Intrinsics.checkNotNullExpressionValue(userComment, "getUserComment(...)");
                        // URL and comment travel together as one CustomExoPlayerBundle under the
                        // key "model", which the player activity has to read under the same key.
                        playerIntent.putExtra("model", new CustomExoPlayerBundle(videoUrl, userComment));
                        adminChatIncomingMessageViewHolder.itemView.getContext().startActivity(playerIntent);
                    } else if (kotlin.text.StringsKt.equals(auuiChatModel.getType(), "pdf", true)) {
                        Context context = adminChatIncomingMessageViewHolder.itemView.getContext();
                        Intent pdfIntent = new Intent(context, PdfViewerActivity.class);
                        String pdfUrl = auuiChatModel.getUrl();
                        Intrinsics.checkNotNull(pdfUrl);
                        // The PDF viewer instead gets the URL and the comment as separate "url"
                        // and "title" extras.
                        pdfIntent.putExtra("url", pdfUrl);
                        pdfIntent.putExtra("title", auuiChatModel.getUserComment());
                        adminChatIncomingMessageViewHolder.itemView.getContext().startActivity(pdfIntent);
                    }
                }
                return;
            }
            default: {
                int broadcastViewType = BroadcastCustomIncomingMessageViewHolder.DEFAULT_VIEW_TYPE;
                // Same checks as mode 28, applied to a broadcast message, except that audio also
                // goes to the player.
                BroadcastAdapterModel broadcastAdapterModel = (BroadcastAdapterModel) target;
                if (!AppUtils.isNullOrEmpty(broadcastAdapterModel.getType()) && !AppUtils.isNullOrEmpty(broadcastAdapterModel.getUrl())) {
                    boolean isVideo = kotlin.text.StringsKt.equals(broadcastAdapterModel.getType(), "video", true);
                    BroadcastCustomIncomingMessageViewHolder broadcastCustomIncomingMessageViewHolder = (BroadcastCustomIncomingMessageViewHolder) payload;
                    // Matched ignoring case, so "AUDIO" or "Video" start the player; otherwise
                    // only "pdf" opens the viewer, and any other type does nothing.
                    if (!isVideo && !kotlin.text.StringsKt.equals(broadcastAdapterModel.getType(), "audio", true)) {
                        if (kotlin.text.StringsKt.equals(broadcastAdapterModel.getType(), "pdf", true)) {
                            Context context = broadcastCustomIncomingMessageViewHolder.itemView.getContext();
                            Intent pdfIntent = new Intent(context, PdfViewerActivity.class);
                            String pdfUrl = broadcastAdapterModel.getUrl();
                            Intrinsics.checkNotNull(pdfUrl);
                            pdfIntent.putExtra("url", pdfUrl);
                            pdfIntent.putExtra("title", broadcastAdapterModel.getUserComment());
                            broadcastCustomIncomingMessageViewHolder.itemView.getContext().startActivity(pdfIntent);
                        }
                    } else {
                        Context context = broadcastCustomIncomingMessageViewHolder.itemView.getContext();
                        Intent playerIntent = new Intent(context, CustomExoPlayerActivity.class);
                        String mediaUrl = broadcastAdapterModel.getUrl();
                        Intrinsics.checkNotNull(mediaUrl);
                        String userComment = broadcastAdapterModel.getUserComment();
                        playerIntent.putExtra("model", new CustomExoPlayerBundle(mediaUrl, userComment));
                        broadcastCustomIncomingMessageViewHolder.itemView.getContext().startActivity(playerIntent);
                    }
                }
                return;
            }
        }
    }
}
