package com.tornevo.core.activity;

import Z1.z_2;
import f.a_2;
import f.b_2;

public final class AddDoubtCallback implements b_2 {
    public final int caseId;
    public final AddDoubtActivity activity;

    public AddDoubtCallback(AddDoubtActivity addDoubtActivity, int i) {
        this.caseId = i;
        this.activity = addDoubtActivity;
    }

    @Override // f.b_2
    public final void f(Object obj) {
        // The id order differs from the sign-up callbacks: here 0 is the image pick and 3 the
        // crop. Image pick and camera capture both take a_2, and any id above 4 reaches
        // onCameraCaptureResult.
        switch (this.caseId) {
            case 0:
                AddDoubtActivity.onImagePickResult(this.activity, (a_2) obj);
                return;
            case 1:
                AddDoubtActivity.onCameraPermissionResult(this.activity, (Boolean) obj);
                return;
            case 2:
                AddDoubtActivity.onStoragePermissionResult(this.activity, (Boolean) obj);
                return;
            case 3:
                AddDoubtActivity.onCropResult(this.activity, (z_2) obj);
                return;
            case 4:
                AddDoubtActivity.onMediaPermissionResult(this.activity, (Boolean) obj);
                return;
            default:
                AddDoubtActivity.onCameraCaptureResult(this.activity, (a_2) obj);
                return;
        }
    }
}
