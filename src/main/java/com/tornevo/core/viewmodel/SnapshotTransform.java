/*
 * Holds one object and, on invoke, either reads a broadcast count from a DataSnapshot or reads an
 * upload snapshot with a ProgressDialog, chosen by the construction id. It returns the target's
 * result.
 */
package com.tornevo.core.viewmodel;

import android.app.ProgressDialog;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.storage.UploadTask;

import kotlin.jvm.functions.Function1;

import listeners.BroadcastListener;

public final /* synthetic */ class SnapshotTransform implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ SnapshotTransform(Object obj, int classId) {
        this.$r8$classId = classId;
        this.f$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Id 0 needs a BroadcastListener and a DataSnapshot. Every other id needs a ProgressDialog
        // and an UploadTask.TaskSnapshot. UploadProgressListener's default case and
        // TaskSuccessListener id 1 pass instances on.
        switch (this.$r8$classId) {
            case 0:
                return BroadcastViewModel.readBroadcastCountSnapshot((BroadcastListener) this.f$0, (DataSnapshot) obj);
            default:
                return UserProfileViewModel.readUploadSnapshot((ProgressDialog) this.f$0, (UploadTask.TaskSnapshot) obj);
        }
    }
}
