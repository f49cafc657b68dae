/*
 * Uses the same routing scheme for SignUpWithExtraFieldsActivity. The caseId set per launcher
 * picks both the static handler and the cast of the result: 0 crop result, 1 camera permission, 2
 * storage permission, 3 picture capture, others gallery.
 */
package com.tornevo.core.activity;

import com.canhub.cropper.CropImageView;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class SignUpExtraFieldsCallback implements ActivityResultCallback {
    public final int caseId;
    public final SignUpWithExtraFieldsActivity activity;

    public SignUpExtraFieldsCallback(SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity, int i) {
        this.caseId = i;
        this.activity = signUpWithExtraFieldsActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Ids 1 to 3 cast the result to Boolean. Every id outside 0 to 3, negatives included,
        // casts it to ActivityResult and calls the gallery handler.
        switch (this.caseId) {
            case 0:
                SignUpWithExtraFieldsActivity.onCropResult(this.activity, (CropImageView.CropResult) obj);
                return;
            case 1:
                SignUpWithExtraFieldsActivity.onCameraPermissionResult(this.activity, (Boolean) obj);
                return;
            case 2:
                SignUpWithExtraFieldsActivity.onStoragePermissionResult(this.activity, (Boolean) obj);
                return;
            case 3:
                SignUpWithExtraFieldsActivity.onTakePictureResult(this.activity, (Boolean) obj);
                return;
            default:
                SignUpWithExtraFieldsActivity.onGalleryResult(this.activity, (ActivityResult) obj);
                return;
        }
    }
}
