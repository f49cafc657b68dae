/*
 * Success listener for file uploads. It passes a ProgressDialog, one stored object, a String and
 * the finished UploadTask.TaskSnapshot to the admin chat handler or the doubts handler, chosen by
 * the construction id.
 */
package com.tornevo.core.viewmodel;

import android.app.ProgressDialog;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.UploadTask;

import listeners.UploadListener;

public final /* synthetic */ class UploadSuccessListener implements OnSuccessListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ProgressDialog f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ String f$2;

    public /* synthetic */ UploadSuccessListener(ProgressDialog progressDialog, Object obj, String str, int classId) {
        this.$r8$classId = classId;
        this.f$0 = progressDialog;
        this.f$1 = obj;
        this.f$2 = str;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // Id 0 casts the stored object to UploadListener. Any other id casts it to
        // MutableLiveData. Either way the task result is cast to UploadTask.TaskSnapshot, so only
        // Storage upload tasks fit this listener.
        switch (this.$r8$classId) {
            case 0:
                AdminUserChatViewModel.handleUploadSuccess(this.f$0, (UploadListener) this.f$1, this.f$2, (UploadTask.TaskSnapshot) obj);
                break;
            default:
                DoubtsViewModel.onUploadSuccess(this.f$0, (MutableLiveData) this.f$1, this.f$2, (UploadTask.TaskSnapshot) obj);
                break;
        }
    }
}
