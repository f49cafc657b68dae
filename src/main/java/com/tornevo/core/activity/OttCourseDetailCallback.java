/*
 * Lets OttCourseDetailPage serve as both a result callback and an audio callback by forwarding
 * each event to one of its static handlers.
 */
package com.tornevo.core.activity;

import callback.AudioCallback;
import callback.Result2;
import helper.ResultCallback;

public final class OttCourseDetailCallback implements ResultCallback, AudioCallback {

    public final OttCourseDetailPage page;

    public OttCourseDetailCallback(OttCourseDetailPage ottCourseDetailPage) {
        this.page = ottCourseDetailPage;
    }

    @Override
    public void onResult(Object obj) {
        // Any result that is not a Result2 throws ClassCastException here.
        OttCourseDetailPage.onResultReceived(this.page, (Result2) obj);
    }

    @Override
    public void onDismiss() {
        OttCourseDetailPage.onDismissed(this.page);
    }
}
