/*
 * Builds custom controls for a YouTube player view: the constructor inflates
 * item_youtube_controls, resolves each control by id and wires it to the player. The seek bar, a
 * YouTubeControlsFader on the fadeTarget view and a PlayerEventListener are all registered on the
 * given YouTubePlayer, so each one receives player events. Clicks go to ControlsClickListener
 * instances told apart by an integer kind: kinds 2 to 5 are attached to four buttons, and kinds 0
 * and 1 are kept in fields. The seek bar reports back through a SeekBarCallback, and
 * setPlayPauseIcon swaps the play/pause image.
 */
package com.tornevo.core.youtube;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tornevo.core.R;
import com.tornevo.core.view.YouTubePlayerSeekBar;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import kotlin.jvm.internal.Intrinsics;

import listeners.SeekBarCallback;

import router.ActivityRouter;

public final class YouTubeControlsView extends com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener {
    public final YouTubeControlsFader controlsFader;
    /**
     * Set true only at the end of construction, after every view lookup and the fader have
     * succeeded.
     */
    public final boolean controlsReady;
    /**
     * The kind 0 and kind 1 listeners are created in the constructor and held in this field and in
     * playerClickListener, without being attached to a view in this class.
     */
    public View.OnClickListener clickListener;
    public boolean fullscreenEnabled;
    public final ActivityRouter helper;
    public final ProgressBar loadingProgress;
    public final ImageView menuButton;
    public final ImageView nextButton;
    public final ImageView optionsButton;
    public final View playButton;
    public final YouTubePlayerSeekBar seekBar;
    public boolean seeking;
    public final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer player;
    public final ControlsClickListener playerClickListener;
    public final YouTubePlayerView playerView;
    public final ImageView playPauseButton;
    public final ImageView previousButton;
    public final View rootView;
    public final View fadeTarget;
    public final ImageView youtubeLogo;

    /**
     * youTubePlayerView is dereferenced without a null check, so both arguments must be non-null.
     */
    public YouTubeControlsView(YouTubePlayerView youTubePlayerView, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        this.playerView = youTubePlayerView;
        this.player = youTubePlayer;
        // Inflated with a null parent, so this call attaches the layout to no parent and does not
        // apply its root layout params.
        View inflate = View.inflate(youTubePlayerView.getContext(), R.layout.item_youtube_controls, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.rootView = inflate;
        Context context = youTubePlayerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.helper = new ActivityRouter(context, 15);
        // Each lookup below throws if its id is missing from the inflated layout, and each cast
        // requires the matching widget type, so the layout must define every one of these views.
        inflate = rootView.findViewById(R.id.playButton);
        Intrinsics.checkNotNullExpressionValue(inflate, "findViewById(...)");
        this.playButton = inflate;
        inflate = rootView.findViewById(R.id.fadeTarget);
        Intrinsics.checkNotNullExpressionValue(inflate, "findViewById(...)");
        this.fadeTarget = inflate;
        // The action container, title and watermark are only checked and cast here, not stored.
        inflate = this.rootView.findViewById(R.id.videoActionContainer);
        Intrinsics.checkNotNullExpressionValue(inflate, "findViewById(...)");
        LinearLayout actionContainer = (LinearLayout) inflate;
        inflate = this.rootView.findViewById(R.id.videoTitle);
        Intrinsics.checkNotNullExpressionValue(inflate, "findViewById(...)");
        TextView titleView = (TextView) inflate;
        View findViewById = this.rootView.findViewById(R.id.watermark);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        TextView watermarkView = (TextView) findViewById;
        findViewById = this.rootView.findViewById(R.id.loadingProgress);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.loadingProgress = (ProgressBar) findViewById;
        findViewById = this.rootView.findViewById(R.id.menuButton);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.menuButton = (ImageView) findViewById;
        findViewById = this.rootView.findViewById(R.id.playPauseButton);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.playPauseButton = (ImageView) findViewById;
        findViewById = this.rootView.findViewById(R.id.ivYoutube);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.youtubeLogo = (ImageView) findViewById;
        findViewById = this.rootView.findViewById(R.id.optionsButton);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.optionsButton = (ImageView) findViewById;
        findViewById = this.rootView.findViewById(R.id.ivPrev);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.previousButton = (ImageView) findViewById;
        findViewById = this.rootView.findViewById(R.id.ivNext);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.nextButton = (ImageView) findViewById;
        findViewById = this.rootView.findViewById(R.id.seekBar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.seekBar = (YouTubePlayerSeekBar) findViewById;
        // Created after fadeTarget is resolved, because the fader fades that view rather than
        // rootView.
        this.controlsFader = new YouTubeControlsFader(fadeTarget);
        this.controlsReady = true;

        // The kind number chooses each listener's behavior: PlayerEventListener gets kind 1 here,
        // and ControlsClickListener gets kinds 0 to 5 below.
        PlayerEventListener playerListener = new PlayerEventListener(this, 1);
        clickListener = new ControlsClickListener(this, 0);
        playerClickListener = new ControlsClickListener(this, 1);
        // The seek bar and the fader listen to the library's YouTubePlayer.
        com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer playerImpl = youTubePlayer;
        playerImpl.addListener(seekBar);
        playerImpl.addListener(controlsFader);
        playerImpl.addListener(playerListener);
        // The seek bar's events come back to this view through SeekBarCallback kind 22.
        seekBar.setYoutubePlayerSeekBarListener(new SeekBarCallback(this, 22));
        // previousButton, nextButton, youtubeLogo and loadingProgress get no listener in this
        // constructor.
        playButton.setOnClickListener(new ControlsClickListener(this, 2));
        playPauseButton.setOnClickListener(new ControlsClickListener(this, 3));
        optionsButton.setOnClickListener(new ControlsClickListener(this, 4));
        menuButton.setOnClickListener(new ControlsClickListener(this, 5));
    }

    /**
     * Shows the pause icon while playing and the play icon otherwise; for example,
     * setPlayPauseIcon(true) sets ic_pause_white_24dp.
     */
    public final void setPlayPauseIcon(boolean playing) {
        ImageView imageView = this.playPauseButton;
        int iconId = R.drawable.ic_play_white_24dp;
        if (playing) {
            iconId = R.drawable.ic_pause_white_24dp;
        }
        imageView.setImageResource(iconId);
    }
}
