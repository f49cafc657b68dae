/*
 * Handles clicks on a recorded class row, with actionType choosing the behavior. Type 0 plays the
 * video. When the adapter's redirectToYoutube flag is set, it opens the YouTube watch page
 * directly. Otherwise, with a listener present, a Vimeo link goes to WebViewActivity or the
 * listener, and a download link goes to StreamingActivity. Anything else fills and shows the
 * adapter's shared dialog of player options. The other types delegate to
 * YoutubeClassAdapter.openPdfLink or openPdfLink2.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.utils.AppUtils;

import listeners.RecordVideoListener;
import logging.AppLogger;

public final class RecordClickListener5 implements View.OnClickListener {
    /**
     * Set once in the constructor; it selects the branch in onClick.
     */
    public final int actionType;
    /**
     * Row holder whose adapter field supplies the activity, dialog, listener and redirect flag.
     */
    public final LinkItemViewHolder host;
    public final AllRecordYoutubeClassModel model;

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                YoutubeClassAdapter youtubeClassAdapter = this.host.adapter;
                AllRecordYoutubeClassModel model = this.model;
                Activity activity = youtubeClassAdapter.activity;
                if (youtubeClassAdapter.redirectToYoutube) {
                    // The watch URL is built from the extracted video id alone, so only the id
                    // part of the stored link matters here.
                    String url = "https://www.youtube.com/watch?v=" + AppUtils.extractVideoId(model.getFile_link());

                    AppLogger.log();
                    // An implicit ACTION_VIEW intent lets the system choose what opens the URL.
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                } else {
                    RecordVideoListener listener = (RecordVideoListener) youtubeClassAdapter.listener;
                    // Both player branches need a non-null listener. With a null listener both
                    // conditions fail and the click ends at the dialog.
                    if (listener != null && model.getFile_link() != null && model.getFile_link().contains("vimeo.com")) {
                        // Vimeo links that also contain "event" open in WebViewActivity with
                        // rotate set; other Vimeo links are handed to listener.fetchVimeoUrls.
                        if (model.getFile_link().contains("event")) {
                            Intent intent2 = new Intent(activity, WebViewActivity.class);
                            intent2.putExtra("url", model.getFile_link());
                            intent2.putExtra("is_notification", false);
                            intent2.putExtra("rotate", true);
                            activity.startActivity(intent2);
                        } else {
                            listener.fetchVimeoUrls(model);
                        }
                    } else if (listener != null && model.getDownload_link() != null && !model.getDownload_link().isEmpty()) {
                        // The chosen record is handed to the listener before StreamingActivity
                        // starts; the intent itself carries no extras.
                        listener.setSelectedRecordVideo(new AllRecordModel(model, model.getDownload_link(), "", model.getThumbnail()));
                        activity.startActivity(new Intent(activity, StreamingActivity.class));
                    } else {
                        // The adapter's single Dialog is reused. Its content view is reset on each
                        // click, and the listeners are then attached to the buttons of the new
                        // content.
                        Dialog dialog = youtubeClassAdapter.dialog;
                        dialog.setContentView(2131559281);
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        Button button = (Button) dialog.findViewById(2131363547);
                        Button button2 = (Button) dialog.findViewById(2131363548);
                        Button button3 = (Button) dialog.findViewById(2131363549);
                        ImageView imageView = (ImageView) dialog.findViewById(2131362195);
                        // The third button is hidden. The first two get YoutubeOptionClickListener
                        // options 0 and 1, and the image gets ClickHandler with code 6.
                        button3.setVisibility(View.GONE);
                        button.setOnClickListener(new YoutubeOptionClickListener(youtubeClassAdapter, model, 0));
                        button2.setOnClickListener(new YoutubeOptionClickListener(youtubeClassAdapter, model, 1));
                        imageView.setOnClickListener(new ClickHandler(youtubeClassAdapter, 6));
                        dialog.show();
                    }
                }
                return;
            // Types 1 and 3 call openPdfLink; type 2 and any other value call openPdfLink2.
            case 1:
                YoutubeClassAdapter.openPdfLink(this.host.adapter, this.model);
                return;
            case 2:
                YoutubeClassAdapter.openPdfLink2(this.host.adapter, this.model);
                return;
            case 3:
                YoutubeClassAdapter.openPdfLink(this.host.adapter, this.model);
                return;
            default:
                YoutubeClassAdapter.openPdfLink2(this.host.adapter, this.model);
                return;
        }
    }

    public RecordClickListener5(LinkItemViewHolder recordAdapterHost, AllRecordYoutubeClassModel allRecordYoutubeClassModel, int actionType) {
        this.actionType = actionType;
        this.host = recordAdapterHost;
        this.model = allRecordYoutubeClassModel;
    }
}
