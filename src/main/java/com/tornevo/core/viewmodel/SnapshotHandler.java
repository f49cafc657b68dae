/*
 * Five-way handler that stores two untyped objects and casts them, plus the invoke argument, to
 * whatever the chosen target needs. The targets are broadcast topics, an interactive-course upload
 * result, a chat room list, a folder list or an avatar URI. TaskSuccessListener ids 0, 2, 12, 13
 * and its default case wrap instances.
 */
package com.tornevo.core.viewmodel;

import android.app.ProgressDialog;
import android.net.Uri;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.storage.UploadTask;

import java.util.List;

import kotlin.jvm.functions.Function1;

import listeners.BookSelectClickListener;
import listeners.DialogClickListener;
import listeners.BroadcastListener;
import listeners.UploadListener;

public final /* synthetic */ class SnapshotHandler implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    public /* synthetic */ SnapshotHandler(int classId, Object first, Object second) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument type differs per id. Ids 0 and 2 need a DataSnapshot, id 1 an
        // UploadTask.TaskSnapshot, id 3 a List, and any other id, negatives included, a Uri. For
        // example, id 3 expects f$0 to be a List and f$1 a BookSelectClickListener. A mismatch
        // throws ClassCastException when invoked rather than when built.
        switch (this.$r8$classId) {
            case 0:
                return BroadcastViewModel.fetchBroadcastTopicsOnSnapshot((BroadcastViewModel) this.f$0, (BroadcastListener) this.f$1, (DataSnapshot) obj);
            case 1:
                return CourseInteractiveViewModel.onUploadSuccess((UploadListener) this.f$0, (String) this.f$1, (UploadTask.TaskSnapshot) obj);
            case 2:
                return FolderCourseChatRoomViewModel.lambda$fetchChatRoomList$17((FolderCourseChatRoomViewModel) this.f$0, (DialogClickListener) this.f$1, (DataSnapshot) obj);
            case 3:
                return FolderCourseChatRoomViewModel.lambda$getFolders$11((List) this.f$0, (BookSelectClickListener) this.f$1, (List) obj);
            default:
                return UserProfileViewModel.handleAvatarUri((UserProfileViewModel) this.f$0, (ProgressDialog) this.f$1, (Uri) obj);
        }
    }
}
