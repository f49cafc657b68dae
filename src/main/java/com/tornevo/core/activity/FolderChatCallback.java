/*
 * Adapts a FolderCourseChatActivity to both an audio value callback and a record permission check,
 * forwarding each to a static method on that activity. The kind given at construction decides how
 * an incoming value is cast and where it goes.
 */
package com.tornevo.core.activity;

import android.net.Uri;

import com.devlomi.record_view.RecordPermissionHandler;

import callbacks.AudioCallback;

public final class FolderChatCallback implements AudioCallback, RecordPermissionHandler {
    public final int kind;
    public final FolderCourseChatActivity activity;

    public FolderChatCallback(FolderCourseChatActivity folderCourseChatActivity, int i) {
        this.kind = i;
        this.activity = folderCourseChatActivity;
    }

    @Override // com.devlomi.record_view.RecordPermissionHandler
    public final boolean isPermissionGranted() {
        return FolderCourseChatActivity.isRecordPermissionGranted(this.activity);
    }

    @Override // callbacks.AudioCallback
    public final void onValueReceived(Object obj) {
        // kind 0 casts the value to Uri; every other kind casts it to Boolean, so a value of the
        // other type throws ClassCastException.
        switch (this.kind) {
            case 0:
                FolderCourseChatActivity.handleUriResult(this.activity, (Uri) obj);
                return;
            default:
                FolderCourseChatActivity.handleBooleanResult(this.activity, (Boolean) obj);
                return;
        }
    }
}
