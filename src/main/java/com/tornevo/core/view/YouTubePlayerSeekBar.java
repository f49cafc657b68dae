/*
 * A horizontal row of elapsed time, a seek bar and the total length, driven from two sides. As a
 * YouTubePlayerListener it moves the bar from the player's current second, duration, buffered
 * fraction and end state. As the bar's own change listener it updates the elapsed label and, when
 * a drag ends, hands the chosen second to the YouTubePlayerSeekBarListener. The touching flag is
 * shared by both sides, so player updates leave the thumb alone while the user drags. Progress and
 * max are whole seconds.
 */
package com.tornevo.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

import java.util.Locale;

/** The controls' seek bar: elapsed time, a SeekBar in seconds and the video length, kept in step with the player. */
public class YouTubePlayerSeekBar extends LinearLayout implements YouTubePlayerListener, SeekBar.OnSeekBarChangeListener {
    private final TextView currentTime;
    private final SeekBar seekBar;
    private final TextView duration;
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch; onCurrentSecond skips its update
     * while it is set.
     */
    private boolean touching;
    /**
     * May be null, and then a drag moves the bar without seeking the player.
     */
    private YouTubePlayerSeekBarListener youtubePlayerSeekBarListener;

    public YouTubePlayerSeekBar(Context context) {
        this(context, null);
    }

    public YouTubePlayerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        currentTime = new TextView(context);
        currentTime.setText(format(0));
        seekBar = new SeekBar(context);
        duration = new TextView(context);
        duration.setText(format(0));
        addView(currentTime, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Width 0 with weight 1 lets the bar take all the room the two labels leave.
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(duration, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        seekBar.setOnSeekBarChangeListener(this);
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }

    public void setYoutubePlayerSeekBarListener(YouTubePlayerSeekBarListener listener) {
        this.youtubePlayerSeekBarListener = listener;
    }

    /**
     * Drops the fraction and writes minutes:seconds, so 125.7 gives 2:05. Minutes never roll over
     * into hours, so 3725 gives 62:05. Locale.US keeps the digits Western.
     */
    private static String format(float seconds) {
        int total = (int) seconds;
        return String.format(Locale.US, "%d:%02d", total / 60, total % 60);
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // Runs for drags and player updates alike, so the elapsed label follows the thumb during a
        // drag too.
        currentTime.setText(format(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
        touching = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        touching = false;
        if (youtubePlayerSeekBarListener != null) {
            // Seeks only once, on release, passing the bar's whole second as a float.
            youtubePlayerSeekBarListener.seekTo(bar.getProgress());
        }
    }

    @Override
    public void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
        if (!touching) {
            seekBar.setProgress((int) second);
        }
    }

    @Override
    public void onVideoDuration(YouTubePlayer youTubePlayer, float length) {
        // The length is truncated, so a 90.9 s video gets a max of 90.
        seekBar.setMax((int) length);
        duration.setText(format(length));
    }

    @Override
    public void onVideoLoadedFraction(YouTubePlayer youTubePlayer, float fraction) {
        // Gives the buffered part in seconds of the bar, so 0.5 with a max of 90 gives 45. It is
        // only right once onVideoDuration has set the max.
        seekBar.setSecondaryProgress((int) (fraction * seekBar.getMax()));
    }

    @Override
    public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
        if (state == PlayerConstants.PlayerState.ENDED) {
            // On ENDED the thumb is pinned to the end, whatever second was last reported.
            seekBar.setProgress(seekBar.getMax());
        }
    }

    /**
     * The remaining player events are not used by the bar.
     */
    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
    }

    @Override
    public void onPlaybackQualityChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackQuality quality) {
    }

    @Override
    public void onPlaybackRateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackRate rate) {
    }

    @Override
    public void onError(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError error) {
    }

    @Override
    public void onVideoId(YouTubePlayer youTubePlayer, String videoId) {
    }

    @Override
    public void onApiChange(YouTubePlayer youTubePlayer) {
    }
}
