/*
 * Click listener for a channel video row that opens YoutubePlayer2Activity for the item at the
 * stored position. It passes that item's video ID and snippet title as the "videoId" and "title"
 * extras. Both branches of onClick build and start the same intent, so actionType does not change
 * the outcome. position is fixed at construction, so the owner's items must still hold that index
 * when the click arrives.
 */
package com.tornevo.core.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.YoutubePlayer2Activity;

public final class VideoItemClickListener implements View.OnClickListener {

    public final int actionType;

    public final YoutubeChannelVideoAdapter owner;
    public final int position;

    public VideoItemClickListener(YoutubeChannelVideoAdapter owner, int position, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                YoutubeChannelVideoAdapter youtubeChannelVideoAdapter = owner;
                Intent intent = new Intent(youtubeChannelVideoAdapter.context, YoutubePlayer2Activity.class);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the adapter's context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // getId() and the snippet getter must return non-null objects for these chained
                // calls to succeed.
                intent.putExtra("videoId", youtubeChannelVideoAdapter.items.get(position).getId().getVideoId());
                intent.putExtra("title", youtubeChannelVideoAdapter.items.get(position).getYoutubeChannelVideoSnippetModel().getTitle());
                youtubeChannelVideoAdapter.context.startActivity(intent);
                break;
            default:
                YoutubeChannelVideoAdapter youtubeChannelVideoAdapter1 = owner;
                Intent intent1 = new Intent(youtubeChannelVideoAdapter1.context, YoutubePlayer2Activity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Same extras as the first branch, read from the owner at click time.
                intent1.putExtra("videoId", youtubeChannelVideoAdapter1.items.get(position).getId().getVideoId());
                intent1.putExtra("title", youtubeChannelVideoAdapter1.items.get(position).getYoutubeChannelVideoSnippetModel().getTitle());
                youtubeChannelVideoAdapter1.context.startActivity(intent1);
                break;
        }
    }
}
