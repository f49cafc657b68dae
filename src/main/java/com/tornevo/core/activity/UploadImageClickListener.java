/*
 * Forwards the clicked view to one of four UploadImageActivity handlers by taskId: 0 upload, 1
 * camera, 2 remove, and any other value pick.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class UploadImageClickListener implements View.OnClickListener {
    public final UploadImageActivity activity;
    public final int taskId;

    public UploadImageClickListener(UploadImageActivity uploadImageActivity, int n) {
        this.taskId = n;
        this.activity = uploadImageActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.taskId) {
            case 0: {
                UploadImageActivity.onUploadClicked(this.activity, view);
                return;
            }
            case 1: {
                UploadImageActivity.onCameraClicked(this.activity, view);
                return;
            }
            case 2: {
                UploadImageActivity.onRemoveClicked(this.activity, view);
                return;
            }
        }
        // Any taskId outside 0 to 2, including negatives, runs the pick handler.
        UploadImageActivity.onPickClicked(this.activity, view);
    }
}
