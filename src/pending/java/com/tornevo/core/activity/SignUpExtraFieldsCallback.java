package com.tornevo.core.activity;

import Z1.z_2;
import f.a_2;
import f.b_2;

public final class SignUpExtraFieldsCallback implements b_2 {
    public final int caseId;
    public final SignUpWithExtraFieldsActivity activity;

    public SignUpExtraFieldsCallback(SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity, int i) {
        this.caseId = i;
        this.activity = signUpWithExtraFieldsActivity;
    }

    @Override // f.b_2
    public final void f(Object obj) {
        // Same id layout as SignUpDropdownCallback: 0 crop, 1 camera, 2 storage, 3 media
        // permission, others image pick. Each cast must match what is delivered for that id, or
        // ClassCastException follows.
        switch (this.caseId) {
            case 0:
                SignUpWithExtraFieldsActivity.onCropResult(this.activity, (z_2) obj);
                return;
            case 1:
                SignUpWithExtraFieldsActivity.onCameraPermissionResult(this.activity, (Boolean) obj);
                return;
            case 2:
                SignUpWithExtraFieldsActivity.onStoragePermissionResult(this.activity, (Boolean) obj);
                return;
            case 3:
                SignUpWithExtraFieldsActivity.onMediaPermissionResult(this.activity, (Boolean) obj);
                return;
            default:
                SignUpWithExtraFieldsActivity.onImagePickResult(this.activity, (a_2) obj);
                return;
        }
    }
}
