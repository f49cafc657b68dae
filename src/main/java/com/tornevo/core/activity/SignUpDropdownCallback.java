/*
 * Routes the results of SignUpWithDropdownExtraFieldsActivity's activity-result launchers to its
 * static handlers. Each launcher gets its own instance whose caseId picks the handler and the cast
 * applied to the result: 0 crop, 1 camera permission, 2 storage permission, 3 take picture,
 * anything else gallery.
 */
package com.tornevo.core.activity;

import com.canhub.cropper.CropImageView;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class SignUpDropdownCallback implements ActivityResultCallback {
    public final int caseId;
    public final SignUpWithDropdownExtraFieldsActivity activity;

    public SignUpDropdownCallback(SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity, int i) {
        this.caseId = i;
        this.activity = signUpWithDropdownExtraFieldsActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The expected result type differs per id: a CropResult for 0, a Boolean for 1 to 3, and
        // an ActivityResult otherwise. Registering an instance with a launcher whose contract
        // yields another type throws ClassCastException.
        switch (this.caseId) {
            case 0:
                SignUpWithDropdownExtraFieldsActivity.onCropResult(this.activity, (CropImageView.CropResult) obj);
                return;
            case 1:
                SignUpWithDropdownExtraFieldsActivity.onCameraPermissionResult(this.activity, (Boolean) obj);
                return;
            case 2:
                SignUpWithDropdownExtraFieldsActivity.onStoragePermissionResult(this.activity, (Boolean) obj);
                return;
            case 3:
                SignUpWithDropdownExtraFieldsActivity.onTakePictureResult(this.activity, (Boolean) obj);
                return;
            default:
                SignUpWithDropdownExtraFieldsActivity.onGalleryResult(this.activity, (ActivityResult) obj);
                return;
        }
    }
}
