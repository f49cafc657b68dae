/*
 * Dispatches view clicks on the live web-view player screen to static handlers on
 * WebViewPlayerActivityLiveNew, passing the stored activity and the clicked view. The kind given
 * at construction picks the action: sending comments, opening dialogs, reporting, toggling and
 * sending chat from the main, overlay and browser-overlay inputs, changing orientation, toggling
 * the description, hiding quiz results, or opening a special course. Kinds 0 to 11 each map to one
 * handler, and every other value takes the default branch.
 */
package com.tornevo.core.activity;

public final class WebViewPlayerClickListener implements android.view.View.OnClickListener {

    public final WebViewPlayerActivityLiveNew mActivity;

    /**
     * Fixed per instance, so each clickable view needs its own listener carrying its own kind.
     */
    public final int mKind;

    public WebViewPlayerClickListener(WebViewPlayerActivityLiveNew activity, int kind) {
        mKind = kind;
        mActivity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (mKind) {
            case 0:

                WebViewPlayerActivityLiveNew.sendCommentFromDialog(mActivity, view);

                return;
            case 1:

                WebViewPlayerActivityLiveNew.openCommentDialogOnClick(mActivity, view);

                return;
            case 2:

                WebViewPlayerActivityLiveNew.showReportDialogOnClick(mActivity, view);

                return;
            case 3:

                WebViewPlayerActivityLiveNew.toggleChatListOnClick(mActivity, view);

                return;
            case 4:

                WebViewPlayerActivityLiveNew.sendChatFromMainOnClick(mActivity, view);

                return;
            case 5:

                WebViewPlayerActivityLiveNew.sendChatFromOverlayOnClick(mActivity, view);

                return;
            case 6:

                WebViewPlayerActivityLiveNew.sendChatFromBrowserOverlayOnClick(mActivity, view);

                return;
            case 7:

                WebViewPlayerActivityLiveNew.setLandscapeOnClick(mActivity, view);

                return;
            case 8:

                WebViewPlayerActivityLiveNew.setPortraitOnClick(mActivity, view);

                return;
            case 9:

                WebViewPlayerActivityLiveNew.toggleDescriptionOnClick(mActivity, view);

                return;
            case 10:

                WebViewPlayerActivityLiveNew.hideQuizResultOnClick(mActivity, view);

                return;
            case 11:

                WebViewPlayerActivityLiveNew.openSpecialCourseFromButton(mActivity, view);

                return;
            // Both kind 11 and the default branch open the special course, through a button
            // handler and a general click handler respectively.
            default:

                WebViewPlayerActivityLiveNew.openSpecialCourseOnClick(mActivity, view);

                return;
        }
    }
};
