/*
 * Wraps a DialogClickListener and, on each DataSnapshot, runs one of two folder-message handlers
 * in FolderCourseChatRoomViewModel, chosen by the construction id, returning that handler's
 * result.
 */
package com.tornevo.core.viewmodel;

import com.google.firebase.database.DataSnapshot;

import kotlin.jvm.functions.Function1;

import listeners.DialogClickListener;

public final /* synthetic */ class FolderSnapshotFunction implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ DialogClickListener f$0;

    public /* synthetic */ FolderSnapshotFunction(DialogClickListener dialogClickListener, int classId) {
        this.$r8$classId = classId;
        this.f$0 = dialogClickListener;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Id 0 selects the fetchFolderMessageList handler and every other id selects the
        // linear-layout one. TaskSuccessListener ids 11 and 14 wrap these.
        switch (this.$r8$classId) {
            case 0:
                return FolderCourseChatRoomViewModel.lambda$fetchFolderMessageList$13(this.f$0, (DataSnapshot) obj);
            default:
                return FolderCourseChatRoomViewModel.lambda$fetchFolderMessageListUsingLinearLayout$31(this.f$0, (DataSnapshot) obj);
        }
    }
}
