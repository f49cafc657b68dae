/*
 * Lets one listener class serve many controls on the live player screen. It stores the activity
 * and a type code, then forwards each click, with the clicked view, to the matching static call
 * method on ExoLiveActivity. The activity holds the state; this class keeps nothing beyond its two
 * final fields. Codes 0 to 17 each name a handler, covering quality settings, chat sending from
 * several places, orientation changes and full screen.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class ExoLiveClickListener implements View.OnClickListener {
    public final ExoLiveActivity activity;
    /**
     * Any value outside 0 to 17 runs the exit-full-screen handler, so an unknown code acts as that
     * button and does not throw here.
     */
    public final int type;

    public ExoLiveClickListener(ExoLiveActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: ExoLiveActivity.callOnQualitySettingClick(activity, view); break;
            case 1: ExoLiveActivity.callOnGoLiveClick(activity, view); break;
            case 2: ExoLiveActivity.callToggleCollapsibleLayout(activity, view); break;
            case 3: ExoLiveActivity.callOpenCommentDialog(activity, view); break;
            case 4: ExoLiveActivity.callOnSettingsClick(activity, view); break;
            case 5: ExoLiveActivity.callOnReportClick(activity, view); break;
            case 6: ExoLiveActivity.callToggleOverlayChat(activity, view); break;
            case 7: ExoLiveActivity.callSendChatComment(activity, view); break;
            case 8: ExoLiveActivity.callSendOverlayComment(activity, view); break;
            case 9: ExoLiveActivity.callSendBrowserComment(activity, view); break;
            case 10: ExoLiveActivity.callOpenSpecialCourseFromButton(activity, view); break;
            case 11: ExoLiveActivity.callOpenSpecialCourseFromLayout(activity, view); break;
            case 12: ExoLiveActivity.callCloseQuizResult(activity, view); break;
            case 13: ExoLiveActivity.callSendDialogComment(activity, view); break;
            case 14: ExoLiveActivity.callOnQualityClick(activity, view); break;
            case 15: ExoLiveActivity.callOnLandscapeClick(activity, view); break;
            case 16: ExoLiveActivity.callOnPortraitClick(activity, view); break;
            case 17: ExoLiveActivity.callOnFullScreenClick(activity, view); break;
            default: ExoLiveActivity.callOnExitFullScreenClick(activity, view); break;
        }
    }
}
