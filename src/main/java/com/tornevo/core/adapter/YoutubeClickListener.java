/*
 * Turns a tap on a YoutubeClassAdapter link row into the action picked by the kind fixed at
 * construction. The adapter, its activity and its redirectToYoutube flag are read through the
 * holder when the tap happens, not when the listener is made, so they follow the adapter's state
 * at that moment.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.utils.AppUtils;

/** Clicks of a YoutubeClassAdapter link row: 0 plays the video, 1 and 3 open the first PDF, 2 and 4 the second. */
public final class YoutubeClickListener implements View.OnClickListener {
    public final LinkItemViewHolder holder;
    public final AllRecordYoutubeClassModel model;
    public final int kind;

    public YoutubeClickListener(LinkItemViewHolder holder, AllRecordYoutubeClassModel model, int kind) {
        this.holder = holder;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        YoutubeClassAdapter adapter = holder.adapter;
        // Kinds other than 0, 1 and 3, such as 2, 4 or -1, all reach the default branch and open
        // the second PDF.
        switch (kind) {
            case 0:
                Activity activity = adapter.activity;
                // Redirecting builds a public watch address from the id that
                // AppUtils.extractVideoId pulls out of the file link, while the in-app player gets
                // the whole file link as its videoId extra.
                if (adapter.redirectToYoutube) {
                    String url = "https://www.youtube.com/watch?v=" + AppUtils.extractVideoId(model.getFile_link());
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } else {
                    Intent intent = new Intent(activity, YoutubePlayer2Activity.class);
                    intent.putExtra("videoId", model.getFile_link());
                    intent.putExtra("title", model.getTitle());
                    intent.putExtra("is_notification", false);
                    intent.putExtra("chat_status", model.getChatStatus());
                    activity.startActivity(intent);
                }
                return;
            case 1:
            case 3:
                YoutubeClassAdapter.openPdfLink(adapter, model);
                return;
            default:
                YoutubeClassAdapter.openPdfLink2(adapter, model);
        }
    }
}
