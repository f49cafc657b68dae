/*
 * Indexes 0 to 7 forward the click to eight static control handlers on the activity, and any other
 * index toggles fullscreen in place. The toggle keeps its state in activity.isFullscreen, so every
 * listener built for the same activity reads and flips the same value.
 */
package com.tornevo.core.activity;

import android.view.View;
import android.content.pm.ActivityInfo;

public final class PlayerClickListener implements View.OnClickListener {
    /**
     * Values 0 to 7 pick a control handler; 8 or any other value runs the fullscreen toggle.
     */
    public final int actionIndex;
    public final PlayerRecordYoutube2Activity activity;

    /**
     * Entering fullscreen sets immersive-sticky mode, hides the status bar, the navigation bar and
     * the action bar, and asks for sensor landscape. Leaving clears those flags, shows the action
     * bar again and locks portrait, whatever the orientation was before. The action bar steps are
     * skipped when the activity has none.
     */
    public PlayerClickListener(PlayerRecordYoutube2Activity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) { switch (this.actionIndex) { case 0: PlayerRecordYoutube2Activity.onFirstControlClick(this.activity, view); break; case 1: PlayerRecordYoutube2Activity.onSecondControlClick(this.activity, view); break; case 2: PlayerRecordYoutube2Activity.onThirdControlClick(this.activity, view); break; case 3: PlayerRecordYoutube2Activity.onFourthControlClick(this.activity, view); break; case 4: PlayerRecordYoutube2Activity.onFifthControlClick(this.activity, view); break; case 5: PlayerRecordYoutube2Activity.onSixthControlClick(this.activity, view); break; case 6: PlayerRecordYoutube2Activity.onSeventhControlClick(this.activity, view); break; case 7: PlayerRecordYoutube2Activity.onEighthControlClick(this.activity, view); break; default: PlayerRecordYoutube2Activity activity = this.activity; if (activity.isFullscreen) { activity.isFullscreen = false; activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE); if (activity.getSupportActionBar() != null) { androidx.appcompat.app.ActionBar supportActionBar = activity.getSupportActionBar(); kotlin.jvm.internal.Intrinsics.checkNotNull(supportActionBar); supportActionBar.show(); } activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); } else { activity.isFullscreen = true; activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION); if (activity.getSupportActionBar() != null) { androidx.appcompat.app.ActionBar supportActionBar2 = activity.getSupportActionBar(); kotlin.jvm.internal.Intrinsics.checkNotNull(supportActionBar2); supportActionBar2.hide(); } activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE); } break; } }
}
