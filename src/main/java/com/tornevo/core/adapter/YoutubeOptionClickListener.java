/*
 * Handles the two player-option buttons in the adapter's shared dialog. Both option values build
 * the same YoutubePlayer2Activity intent from the model's file link, title and chat status. Each
 * starts that intent from the adapter's activity and then dismisses the dialog that
 * RecordClickListener5 filled.
 */
package com.tornevo.core.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllRecordYoutubeClassModel;

public final class YoutubeOptionClickListener implements View.OnClickListener {
    /**
     * 0 and any other value follow identical paths in onClick.
     */
    public final int optionType;
    public final YoutubeClassAdapter host;
    public final AllRecordYoutubeClassModel model;

    @Override
    public final void onClick(View view) {
        switch (optionType) {
            case 0:
                YoutubeClassAdapter youtubeClassAdapter = this.host;
                AllRecordYoutubeClassModel model = this.model;
                Intent intent = new Intent(youtubeClassAdapter.activity, YoutubePlayer2Activity.class);
                // The whole file link is sent as videoId; no id is extracted here, unlike the
                // redirect path in RecordClickListener5.
                intent.putExtra("videoId", model.getFile_link());
                intent.putExtra("title", model.getTitle());
                intent.putExtra("is_notification", false);
                intent.putExtra("chat_status", model.getChatStatus());
                youtubeClassAdapter.activity.startActivity(intent);
                // The dialog is dismissed after the activity starts, so it is already closed when
                // the user returns.
                youtubeClassAdapter.dialog.dismiss();
                return;
            default:
                YoutubeClassAdapter youtubeClassAdapter2 = this.host;
                AllRecordYoutubeClassModel model2 = this.model;
                Intent intent2 = new Intent(youtubeClassAdapter2.activity, YoutubePlayer2Activity.class);
                intent2.putExtra("videoId", model2.getFile_link());
                intent2.putExtra("title", model2.getTitle());
                intent2.putExtra("is_notification", false);
                intent2.putExtra("chat_status", model2.getChatStatus());
                youtubeClassAdapter2.activity.startActivity(intent2);
                youtubeClassAdapter2.dialog.dismiss();
                return;
        }
    }

    public YoutubeOptionClickListener(YoutubeClassAdapter youtubeClassAdapter, AllRecordYoutubeClassModel allRecordYoutubeClassModel, int optionType) {
        this.optionType = optionType;
        this.host = youtubeClassAdapter;
        this.model = allRecordYoutubeClassModel;
    }
}
