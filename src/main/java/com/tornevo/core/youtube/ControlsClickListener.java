package com.tornevo.core.youtube;

import android.view.View;

/** Clicks on the YouTube controls; kind says which control. */
public final class ControlsClickListener implements View.OnClickListener {
    public final YouTubeControlsView controls;
    public final int kind;

    public ControlsClickListener(YouTubeControlsView controls, int kind) {
        this.controls = controls;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // Default fullscreen action: the player's own fullscreen toggle.
                controls.fullscreenEnabled = !controls.fullscreenEnabled;
                controls.player.toggleFullscreen();
                return;
            case 1:
                // Default menu action: the controls have no menu entries.
                return;
            case 2:
                controls.controlsFader.setControlsAlpha(controls.controlsFader.visible ? 0.0f : 1.0f);
                return;
            case 3:
                if (controls.seeking) {
                    controls.player.pause();
                } else {
                    controls.player.play();
                }
                return;
            case 4:
                controls.clickListener.onClick(view);
                return;
            default:
                controls.playerClickListener.onClick(view);
        }
    }
}
