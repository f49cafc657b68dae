package listeners;

import com.tornevo.core.view.YouTubePlayerSeekBarListener;
import com.tornevo.core.youtube.YouTubeControlsView;

/** Seeks the controls' player to the second the seek bar was dragged to. */
public final class SeekBarCallback implements YouTubePlayerSeekBarListener {
    public final YouTubeControlsView controls;
    public final int kind;

    public SeekBarCallback(YouTubeControlsView controls, int kind) {
        this.controls = controls;
        this.kind = kind;
    }

    @Override
    public void seekTo(float time) {
        controls.player.seekTo(time);
    }
}
