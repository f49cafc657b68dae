/*
 * Switches the video player activity between its normal layout and a fullscreen mode when the
 * player library reports fullscreen enter and exit events. Entering hides the header, info,
 * content and footer sections, places the player-supplied view in fullscreenContainer, hides the
 * system bars and action bar, and locks the screen to landscape. Exiting undoes each of these
 * steps and locks the screen to portrait. Both methods write the activity's isFullscreen flag and
 * read its binding, which must already be set before either callback fires, or a Kotlin
 * UninitializedPropertyAccessException is thrown.
 */
package com.tornevo.core.activity;

import android.view.View;

import androidx.appcompat.app.ActionBar;

import databinding.ActivityYoutubePlayer2Binding;
import kotlin.jvm.internal.Intrinsics;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener;
import android.content.pm.ActivityInfo;

public final class YoutubePlayer2FullscreenHandler implements FullscreenListener {
    /**
     * The activity whose fields, window and action bar both callbacks change; it is fixed at
     * construction.
     */
    public final YoutubePlayer2Activity activity;

    public YoutubePlayer2FullscreenHandler(YoutubePlayer2Activity youtubePlayer2Activity) {
        this.activity = youtubePlayer2Activity;
    }

    @Override
    public final void onEnterFullscreen(View view, kotlin.jvm.functions.Function0 callback) {
        // A null fullscreenView throws before any state changes; the callback argument is never
        // invoked in this method.
        Intrinsics.checkNotNullParameter(view, "fullscreenView");
        YoutubePlayer2Activity youtubePlayer2Activity = this.activity;
        // isFullscreen is set before the views change, so it already reads true even if one of the
        // binding checks below throws.
        youtubePlayer2Activity.isFullscreen = true;
        ActivityYoutubePlayer2Binding binding = youtubePlayer2Activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.headerLayout.setVisibility(View.GONE);
        ActivityYoutubePlayer2Binding binding2 = this.activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.infoLayout.setVisibility(View.GONE);
        ActivityYoutubePlayer2Binding binding3 = this.activity.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.contentLayout.setVisibility(View.GONE);

        ActivityYoutubePlayer2Binding binding4 = this.activity.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.footerLayout.setVisibility(View.GONE);

        ActivityYoutubePlayer2Binding binding5 = this.activity.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding5.fullscreenContainer.setVisibility(View.VISIBLE);

        ActivityYoutubePlayer2Binding binding6 = this.activity.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Adding the player's view to the container made visible just above is what shows the
        // video fullscreen; the view must not still be attached elsewhere, which is why exit
        // empties the container.
        binding6.fullscreenContainer.addView(view);
        // Immersive sticky with hidden navigation and status bar
        this.activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // getSupportActionBar() is called again after the null check, so checkNotNull throws only
        // if that second call returns null.
        if (this.activity.getSupportActionBar() != null) {
            ActionBar supportActionBar = this.activity.getSupportActionBar();
            Intrinsics.checkNotNull(supportActionBar);
            supportActionBar.hide();
        }
        // Sensor landscape
        this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    @Override
    public final void onExitFullscreen() {
        YoutubePlayer2Activity youtubePlayer2Activity = this.activity;
        youtubePlayer2Activity.isFullscreen = false;
        ActivityYoutubePlayer2Binding binding = youtubePlayer2Activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.headerLayout.setVisibility(View.VISIBLE);
        ActivityYoutubePlayer2Binding binding2 = this.activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.infoLayout.setVisibility(View.VISIBLE);
        ActivityYoutubePlayer2Binding binding3 = this.activity.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.contentLayout.setVisibility(View.VISIBLE);
        ActivityYoutubePlayer2Binding binding4 = this.activity.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.footerLayout.setVisibility(View.VISIBLE);
        ActivityYoutubePlayer2Binding binding5 = this.activity.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding5.fullscreenContainer.setVisibility(View.GONE);
        ActivityYoutubePlayer2Binding binding6 = this.activity.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Clearing the container detaches the fullscreen view, so the next onEnterFullscreen can
        // add it again without an already-has-parent error.
        binding6.fullscreenContainer.removeAllViews();
        // SYSTEM_UI_FLAG_VISIBLE is zero, so this clears the immersive, fullscreen and
        // hide-navigation flags set on entry.
        this.activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        if (this.activity.getSupportActionBar() != null) {
            ActionBar supportActionBar = this.activity.getSupportActionBar();
            Intrinsics.checkNotNull(supportActionBar);
            supportActionBar.show();
        }
        // Portrait
        this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
