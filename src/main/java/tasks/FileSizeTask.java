/*
 * Runs one of several deferred jobs, picked by kind, with up to three untyped arguments whose
 * meaning depends on that kind. Kinds 6, 8 and 10 hand a string, an activity and a download
 * quality to that activity's file-size lookup. Every other kind builds a player and loads a chat
 * message's media into a player view.
 */
package tasks;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;
import com.tornevo.core.activity.NewStreamingActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.VideoDownloadQuality;

/**
 * Work posted to a thread or handler; kind picks it: 6, 8 and 10 look up a download's file size
 * for NewStreamingActivity, StreamingActivity and WebViewPlayerActivity; 12 and 13 load a chat
 * message's audio into its player view (incoming and outgoing holders).
 */
public final class FileSizeTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public FileSizeTask(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                NewStreamingActivity.resolveFileSize((NewStreamingActivity) first, (String) second, (VideoDownloadQuality) third);
                break;
            case 8:
                StreamingActivity.callFetchFileSize((StreamingActivity) first, (String) second, (VideoDownloadQuality) third);
                break;
            case 10:
                // Kind 10 takes its arguments in another order: the string comes first and the
                // activity second, unlike kinds 6 and 8.
                WebViewPlayerActivity.fetchFileSize((String) first, (WebViewPlayerActivity) second, (VideoDownloadQuality) third);
                break;
            default: {
                // This branch never reads first; second must be the PlayerView and third the chat
                // message.
                PlayerView playerView = (PlayerView) second;
                AUUIChatModel chatMessage = (AUUIChatModel) third;
                ExoPlayer player = new ExoPlayer.Builder(playerView.getContext()).build();
                playerView.setPlayer(player);
                player.setMediaItem(MediaItem.fromUri(chatMessage.getUrl()));
                // prepare starts loading the media; nothing in this method starts playback.
                player.prepare();
                break;
            }
        }
    }
}
