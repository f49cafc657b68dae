/*
 * Progress listener for Firebase Storage uploads. It sends each progress update to one of three
 * reporters, chosen by the construction id.
 */
package com.tornevo.core.viewmodel;

import android.app.ProgressDialog;

import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.UploadTask;

public final /* synthetic */ class UploadProgressListener implements OnProgressListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ UploadProgressListener(Object obj, int classId) {
        this.$r8$classId = classId;
        this.f$0 = obj;
    }

    @Override // com.google.firebase.storage.OnProgressListener
    public final void onProgress(Object obj) {
        // Ids 0 and 1 cast the stored object to ProgressDialog and the update to
        // UploadTask.TaskSnapshot. Any other id treats the stored object as a SnapshotTransform
        // and hands the raw update on without a cast, leaving the conversion to
        // reportUploadProgress.
        switch (this.$r8$classId) {
            case 0:
                AdminUserChatViewModel.showUploadProgress((ProgressDialog) this.f$0, (UploadTask.TaskSnapshot) obj);
                break;
            case 1:
                DoubtsViewModel.updateUploadProgress((ProgressDialog) this.f$0, (UploadTask.TaskSnapshot) obj);
                break;
            default:
                UserProfileViewModel.reportUploadProgress((SnapshotTransform) this.f$0, obj);
                break;
        }
    }
}
