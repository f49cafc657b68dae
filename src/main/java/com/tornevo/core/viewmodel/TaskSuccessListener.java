/*
 * Success listener for Play services tasks that routes the result object, together with a stored
 * Function1, to one of seventeen static helpers. The helpers live in the broadcast,
 * course-interactive, Firebase, folder-chat and user-profile view models, and the construction id
 * selects one. The stored function is always one of this package's function classes; the helper
 * receives it cast to the type the id expects. This is how a task's result reaches a handler such
 * as SnapshotHandler or ListSnapshotFunction.
 */
package com.tornevo.core.viewmodel;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class TaskSuccessListener implements OnSuccessListener {
    public final /* synthetic */ int $r8$classId;
    /**
     * Typed as Function1 but downcast per id: id 5 needs a SnapshotCallback, id 6 a
     * ListSnapshotFunction, id 7 a FolderSnapshotHandler and so on. A wrong pairing fails with
     * ClassCastException only when the task succeeds.
     */
    public final /* synthetic */ Function1 f$0;

    public /* synthetic */ TaskSuccessListener(int classId, Function1 function) {
        this.$r8$classId = classId;
        this.f$0 = function;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // Ids 0 through 15 each have their own helper. Any id above 15 or below 0 reaches
        // handleProfileSnapshot with a SnapshotHandler. Several ids share a function class but not
        // a helper: 0, 2, 12 and 13 all take a SnapshotHandler and each calls a different method.
        switch (this.$r8$classId) {
            case 0:
                // The raw result is passed untouched, so converting it to a snapshot is up to each
                // helper.
                BroadcastViewModel.invokeBroadcastTopicsCallback((SnapshotHandler) this.f$0, obj);
                break;
            case 1:
                BroadcastViewModel.invokeBroadcastCountCallback((SnapshotTransform) this.f$0, obj);
                break;
            case 2:
                CourseInteractiveViewModel.dispatchResult((SnapshotHandler) this.f$0, obj);
                break;
            case 3:
                FirebaseViewModel.invokeRecordedCommentsListener((SnapshotFunction) this.f$0, obj);
                break;
            case 4:
                FirebaseViewModel.invokeRecordedCommentsPagedListener((FirebaseSnapshotFunction) this.f$0, obj);
                break;
            case 5:
                FirebaseViewModel.invokePollVotesListener((SnapshotCallback) this.f$0, obj);
                break;
            case 6:
                FirebaseViewModel.invokeSavedPollOptionsListener((ListSnapshotFunction) this.f$0, obj);
                break;
            case 7:
                FolderCourseChatRoomViewModel.lambda$fetchChatViewHolder$28((FolderSnapshotHandler) this.f$0, obj);
                break;
            case 8:
                FolderCourseChatRoomViewModel.lambda$fetchCourseChatRoom$21((ChatSnapshotFunction) this.f$0, obj);
                break;
            case 9:
                FolderCourseChatRoomViewModel.lambda$fetchCourseChatRoom$24((SnapshotCallback) this.f$0, obj);
                break;
            case 10:
                FolderCourseChatRoomViewModel.lambda$fetchFolderMessageList$12((ListSnapshotFunction) this.f$0, obj);
                break;
            case 11:
                FolderCourseChatRoomViewModel.lambda$fetchFolderMessageList$14((FolderSnapshotFunction) this.f$0, obj);
                break;
            case 12:
                FolderCourseChatRoomViewModel.lambda$fetchFolderMessageList$16((SnapshotHandler) this.f$0, obj);
                break;
            case 13:
                FolderCourseChatRoomViewModel.lambda$fetchFolderMessageListUsingLinearLayout$29((SnapshotHandler) this.f$0, obj);
                break;
            case 14:
                FolderCourseChatRoomViewModel.lambda$fetchFolderMessageListUsingLinearLayout$30((FolderSnapshotFunction) this.f$0, obj);
                break;
            case 15:
                UserProfileViewModel.invokeProfileSnapshot((SnapshotFunction) this.f$0, obj);
                break;
            default:
                UserProfileViewModel.handleProfileSnapshot((SnapshotHandler) this.f$0, obj);
                break;
        }
    }
}
