/*
 * Failure listener for file uploads. It passes a ProgressDialog, one stored object, a Context and
 * the exception to the admin chat handler or the doubts handler, chosen by the construction id.
 */
package com.tornevo.core.viewmodel;

import android.app.ProgressDialog;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnFailureListener;

import listeners.UploadListener;

public final /* synthetic */ class UploadFailureListener implements OnFailureListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ProgressDialog f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Context f$2;

    public /* synthetic */ UploadFailureListener(ProgressDialog progressDialog, Object obj, Context context, int classId) {
        this.$r8$classId = classId;
        this.f$0 = progressDialog;
        this.f$1 = obj;
        this.f$2 = context;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        // Id 0 casts the stored object to UploadListener for AdminUserChatViewModel. Any other id
        // casts it to MutableLiveData for DoubtsViewModel. The dialog and context pass through
        // uncast.
        switch (this.$r8$classId) {
            case 0:
                AdminUserChatViewModel.handleUploadFailure(this.f$0, (UploadListener) this.f$1, this.f$2, exc);
                break;
            default:
                DoubtsViewModel.onUploadFailure(this.f$0, (MutableLiveData) this.f$1, this.f$2, exc);
                break;
        }
    }
}
