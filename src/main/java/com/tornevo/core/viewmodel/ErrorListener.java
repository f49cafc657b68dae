/*
 * Failure listener for Play services tasks. It forwards the exception, with a stored object and
 * Context, to one of two upload error handlers, chosen by the id given at construction.
 */
package com.tornevo.core.viewmodel;

import android.app.ProgressDialog;
import android.content.Context;

import com.google.android.gms.tasks.OnFailureListener;

import listeners.UploadListener;

public final /* synthetic */ class ErrorListener implements OnFailureListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Context f$1;

    public /* synthetic */ ErrorListener(Object obj, Context context, int classId) {
        this.$r8$classId = classId;
        this.f$0 = obj;
        this.f$1 = context;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        // Id 0 casts the stored object to UploadListener and every other id casts it to
        // ProgressDialog. A mismatched object for the chosen id throws ClassCastException only
        // when a failure arrives.
        switch (this.$r8$classId) {
            case 0:
                CourseInteractiveViewModel.onUploadFailure((UploadListener) this.f$0, this.f$1, exc);
                break;
            default:
                UserProfileViewModel.handleUploadError((ProgressDialog) this.f$0, this.f$1, exc);
                break;
        }
    }
}
