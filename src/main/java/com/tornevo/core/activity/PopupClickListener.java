/*
 * Click handler shared by the choices of ExoActivity's player-type popup. The mode picks which
 * static selector runs, and each selector gets the popup's ImageView along with the clicked view.
 */
package com.tornevo.core.activity;

import android.view.View;
import android.widget.ImageView;

/** Player-type popup of ExoActivity: 0 picks the landscape player, 1 the portrait one; imageView closes the popup. */
public final class PopupClickListener implements View.OnClickListener {
    public final ExoActivity activity;
    public final ImageView imageView;
    public final int mode;

    public PopupClickListener(ExoActivity activity, ImageView imageView, int mode) {
        this.activity = activity;
        this.imageView = imageView;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Any mode other than 0, not just 1, falls through to the portrait selector.
        if (mode == 0) {
            ExoActivity.callSelectLandscapePlayer(activity, imageView, view);
        } else {
            ExoActivity.callSelectPortraitPlayer(activity, imageView, view);
        }
    }
}
