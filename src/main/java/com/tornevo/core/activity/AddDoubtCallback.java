package com.tornevo.core.activity;

import com.canhub.cropper.CropImageView;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class AddDoubtCallback implements ActivityResultCallback {
    public final int caseId;
    public final AddDoubtActivity activity;

    public AddDoubtCallback(AddDoubtActivity addDoubtActivity, int i) {
        this.caseId = i;
        this.activity = addDoubtActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The id order differs from the sign-up callbacks: here 0 is the image pick and 3 the
        // crop. Image pick and camera capture both take an ActivityResult, and any id above 4 reaches
        // onCameraCaptureResult.
        switch (this.caseId) {
            case 0:
                AddDoubtActivity.onImagePickResult(this.activity, (ActivityResult) obj);
                return;
            case 1:
                AddDoubtActivity.onCameraPermissionResult(this.activity, (Boolean) obj);
                return;
            case 2:
                AddDoubtActivity.onStoragePermissionResult(this.activity, (Boolean) obj);
                return;
            case 3:
                AddDoubtActivity.onCropResult(this.activity, (CropImageView.CropResult) obj);
                return;
            case 4:
                AddDoubtActivity.onMediaPermissionResult(this.activity, (Boolean) obj);
                return;
            default:
                AddDoubtActivity.onCameraCaptureResult(this.activity, (ActivityResult) obj);
                return;
        }
    }
}
