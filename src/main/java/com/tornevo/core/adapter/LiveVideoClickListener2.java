/*
 * Click handler for LiveVideoAdapter rows, fixed at construction to one actionType. Action 0
 * decides how to open a class. A model whose live status is "3" shows a quality list when it has
 * download links and otherwise starts StreamingActivity. Any other status shows a stream list when
 * live stream links exist, otherwise opens the meeting id through ACTION_VIEW, and otherwise
 * starts ExoLiveActivity. Both lists reuse the adapter's single Dialog, replacing its content and
 * the adapter's overlayButton field on each click, while the remaining actions open a PDF in
 * PdfViewerActivity and differ only in the link they pass.
 */
package com.tornevo.core.adapter;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.utils.AppUtils;

import java.util.List;

import logging.AppLogger;

public final class LiveVideoClickListener2 implements View.OnClickListener {
    /**
     * For example, 0 runs the class-opening flow; 1 and every value outside 0 to 3 open
     * getPdfLink2; 2 and 3 open getPdfLink.
     */
    public final int actionType;
    /**
     * Its adapter supplies the Context, the shared Dialog and the activity used by every branch.
     */
    public final PdfVideoViewHolder holder;
    public final LiveVideoModel model;

    public LiveVideoClickListener2(PdfVideoViewHolder pdfVideoViewHolder, LiveVideoModel liveVideoModel, int i) {
        this.actionType = i;
        this.holder = pdfVideoViewHolder;
        this.model = liveVideoModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0: {
                PdfVideoViewHolder pdfVideoViewHolder = this.holder;
                LiveVideoModel liveVideoModel = this.model;
                // Exact string comparison: only "3" takes the download-link path, while null or
                // any other text, such as "1", takes the live-stream path.
                boolean equals = "3".equals(liveVideoModel.getLiveStatus());
                LiveVideoAdapter liveVideoAdapter = pdfVideoViewHolder.adapter;
                if (equals) {
                    List<QualityModel> downloadLinks = liveVideoModel.getDownloadLinks();
                    Context context = (Context) liveVideoAdapter.context;
                    // A null or empty list skips the dialog and goes straight to StreamingActivity
                    // with the model's single download links.
                    if (downloadLinks != null && !downloadLinks.isEmpty()) {
                        Dialog dialog = (Dialog) liveVideoAdapter.dialog;
                        // setContentView replaces whatever the shared dialog showed before, so the
                        // lookups below return views from this layout.
                        dialog.setContentView(2131559282);
                        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(2131363647);
                        // Stored on the adapter, overwriting the button from any earlier click.
                        liveVideoAdapter.overlayButton = (ImageView) dialog.findViewById(2131362195);
                        // Clears the window's default background so that only the layout itself
                        // draws.
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        // The list adapter receives the links, the whole model and the
                        // LiveVideoAdapter.
                        QualityAdapter qualityAdapter = new QualityAdapter(downloadLinks, liveVideoModel, liveVideoAdapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(liveVideoAdapter.activity));
                        recyclerView.setAdapter(qualityAdapter);
                        ((ImageView) liveVideoAdapter.overlayButton).setOnClickListener(new DialogDismissListener3(liveVideoAdapter, 1));
                        dialog.show();
                    } else {
                        liveVideoModel.toString();
                        AppLogger.log();
                        // Both url and video carry getDownloadLink, youtube carries the thumbnail
                        // value, and specialClass is always true on this path.
                        Intent intent = new Intent(context, StreamingActivity.class);
                        intent.putExtra("url", liveVideoModel.getDownloadLink());
                        intent.putExtra("id", liveVideoModel.getId());
                        intent.putExtra("url2", liveVideoModel.getDownloadLink2());
                        intent.putExtra("quizTitleId", liveVideoModel.getQuizTitleId());
                        intent.putExtra("video", liveVideoModel.getDownloadLink());
                        intent.putExtra("title", liveVideoModel.getTitle());
                        intent.putExtra("youtube", liveVideoModel.getThumbnail());
                        intent.putExtra("chat_status", liveVideoModel.getChatStatus());
                        intent.putExtra("specialClass", true);
                        intent.putExtra("specialCourseModel", liveVideoModel.getSpecialCourse());
                        context.startActivity(intent);
                    }
                } else if (!AppUtils.isNullOrEmpty(liveVideoModel.getLiveStreamLinks())
                        && liveVideoModel.getLiveStreamLinks().size() > 0) {
                    // Same shared dialog and layout as the quality list, but filled with the live
                    // stream links; the second FreeClassAdapter argument is null and the close
                    // button is wired with mode 0 instead of 1.
                    Dialog dialog = (Dialog) liveVideoAdapter.dialog;
                    dialog.setContentView(2131559282);
                    RecyclerView recyclerView2 = (RecyclerView) dialog.findViewById(2131363647);
                    liveVideoAdapter.overlayButton = (ImageView) dialog.findViewById(2131362195);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    FreeClassAdapter freeClassAdapter = new FreeClassAdapter(liveVideoModel.getLiveStreamLinks(), null, liveVideoAdapter);
                    recyclerView2.setLayoutManager(new LinearLayoutManager(liveVideoAdapter.activity));
                    recyclerView2.setAdapter(freeClassAdapter);
                    ((ImageView) liveVideoAdapter.overlayButton).setOnClickListener(new DialogDismissListener3(liveVideoAdapter, 0));
                    dialog.show();
                } else {
                    // A meeting id is handed to Uri.parse and opened with ACTION_VIEW. If no
                    // installed app handles it, startActivity throws ActivityNotFoundException,
                    // which is caught and logged.
                    if (!AppUtils.isNullOrEmpty(liveVideoModel.getMeetingId())) {
                        try {
                            liveVideoAdapter.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(liveVideoModel.getMeetingId())));
                        } catch (ActivityNotFoundException e) {
                            AppLogger.log();
                        }
                    } else {
                        // Last fallback, used when there are no stream links and no meeting id:
                        // the file link becomes url for ExoLiveActivity.
                        String fileLink = liveVideoModel.getFileLink();
                        liveVideoModel.toString();
                        AppLogger.log();
                        Context context;
                        Intent intent = new Intent(context = (Context) liveVideoAdapter.context, ExoLiveActivity.class);
                        intent.putExtra("url", fileLink);
                        // The key names differ from the getters: the recording schedule goes under
                        // chatID and the video id under liveCourseID.
                        intent.putExtra("chatID", liveVideoModel.getRecordingSchedule());
                        intent.putExtra("isPremiere", liveVideoModel.getIsPremiere());
                        intent.putExtra("title", liveVideoModel.getTitle());
                        intent.putExtra("image", liveVideoModel.getThumbnail());
                        intent.putExtra("courseID", liveVideoModel.getCourseId());
                        intent.putExtra("liveCourseID", liveVideoModel.getVideoId());
                        intent.putExtra("ytFlag", liveVideoModel.getYtFlag());
                        intent.putExtra("specialClass", true);
                        intent.putExtra("qualitySelectionEnabled", true);
                        intent.putExtra("specialCourseModel", liveVideoModel.getSpecialCourse());
                        intent.putExtra("chat_status", liveVideoModel.getChatStatus());
                        intent.putExtra("live_quiz_id", liveVideoModel.getLiveQuizId());
                        // The whole model also travels as mainModel, which compiles only because
                        // LiveVideoModel is a type that putExtra accepts, such as Serializable or
                        // Parcelable.
                        intent.putExtra("mainModel", liveVideoModel);
                        intent.putExtra("quality", "");
                        context.startActivity(intent);
                    }
                }
                return;
            }
            case 1: {
                // Actions 1 to 3 and the default share one shape: a PdfViewerActivity Intent with
                // url, title and save_flag, started from the adapter's Context field, which is
                // cast to Context each time.
                LiveVideoAdapter liveVideoAdapter2 = this.holder.adapter;
                Intent intent2 = new Intent((Context) liveVideoAdapter2.context, PdfViewerActivity.class);
                LiveVideoModel liveVideoModel2 = this.model;
                intent2.putExtra("url", liveVideoModel2.getPdfLink2());
                intent2.putExtra("title", liveVideoModel2.getTitle());
                intent2.putExtra("save_flag", liveVideoModel2.getSaveFlag());
                ((Context) liveVideoAdapter2.context).startActivity(intent2);
                return;
            }
            case 2: {
                LiveVideoAdapter liveVideoAdapter3 = this.holder.adapter;
                Intent intent3 = new Intent((Context) liveVideoAdapter3.context, PdfViewerActivity.class);
                LiveVideoModel liveVideoModel3 = this.model;
                // Actions 2 and 3 send the first PDF link, while 1 and the default send the
                // second.
                intent3.putExtra("url", liveVideoModel3.getPdfLink());
                intent3.putExtra("title", liveVideoModel3.getTitle());
                intent3.putExtra("save_flag", liveVideoModel3.getSaveFlag());
                ((Context) liveVideoAdapter3.context).startActivity(intent3);
                return;
            }
            case 3: {
                LiveVideoAdapter liveVideoAdapter4 = this.holder.adapter;
                Intent intent4 = new Intent((Context) liveVideoAdapter4.context, PdfViewerActivity.class);
                LiveVideoModel liveVideoModel4 = this.model;
                intent4.putExtra("url", liveVideoModel4.getPdfLink());
                intent4.putExtra("title", liveVideoModel4.getTitle());
                intent4.putExtra("save_flag", liveVideoModel4.getSaveFlag());
                ((Context) liveVideoAdapter4.context).startActivity(intent4);
                return;
            }
            default: {
                LiveVideoAdapter liveVideoAdapter5 = this.holder.adapter;
                Intent intent5 = new Intent((Context) liveVideoAdapter5.context, PdfViewerActivity.class);
                LiveVideoModel liveVideoModel5 = this.model;
                intent5.putExtra("url", liveVideoModel5.getPdfLink2());
                intent5.putExtra("title", liveVideoModel5.getTitle());
                intent5.putExtra("save_flag", liveVideoModel5.getSaveFlag());
                ((Context) liveVideoAdapter5.context).startActivity(intent5);
                return;
            }
        }
    }
}
