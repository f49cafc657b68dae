/*
 * Holds three untyped objects and, on invoke, casts them to the argument types of one of two
 * targets chosen by the construction id. Id 0 handles recorded comments from a DataSnapshot. Any
 * other id uploads an avatar from an UploadTask.TaskSnapshot.
 */
package com.tornevo.core.viewmodel;

import android.app.ProgressDialog;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import listeners.OnQualitySelectListener;

public final /* synthetic */ class SnapshotFunction implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Object f$2;

    public /* synthetic */ SnapshotFunction(Object first, Object second, Object third, int classId) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
        this.f$2 = third;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The input type depends on the id: id 0 needs a DataSnapshot and every other id needs an
        // UploadTask.TaskSnapshot. The three stored objects must also match the chosen case, or
        // the casts throw when invoked. TaskSuccessListener ids 3 and 15 wrap this class.
        switch (this.$r8$classId) {
            case 0:
                return FirebaseViewModel.lambda$getRecordedComments$2((FirebaseViewModel) this.f$0, (ArrayList) this.f$1, (OnQualitySelectListener) this.f$2, (DataSnapshot) obj);
            default:
                return UserProfileViewModel.uploadAvatar((StorageReference) this.f$0, (UserProfileViewModel) this.f$1, (ProgressDialog) this.f$2, (UploadTask.TaskSnapshot) obj);
        }
    }
}
