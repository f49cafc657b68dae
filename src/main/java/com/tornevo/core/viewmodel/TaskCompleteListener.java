/*
 * Completion listener for Play services tasks. It hands the finished task, a stored view model and
 * one extra object to a dashboard user setup step or a folder content step, chosen by the
 * construction id.
 */
package com.tornevo.core.viewmodel;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function2;

import listeners.ActivityContext;

public final /* synthetic */ class TaskCompleteListener implements OnCompleteListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ CustomViewModel f$0;
    public final /* synthetic */ Object f$1;

    public /* synthetic */ TaskCompleteListener(CustomViewModel customViewModel, Object obj, int classId) {
        this.$r8$classId = classId;
        this.f$0 = customViewModel;
        this.f$1 = obj;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // The view model is kept as CustomViewModel and cast per id. Id 0 needs a
        // DashboardViewModel with an ActivityContext. Any other id needs a
        // FolderCourseChatRoomViewModel with a Function2. Both run on completion, whether the task
        // succeeded or failed.
        switch (this.$r8$classId) {
            case 0:
                DashboardViewModel.lambda$setFirebaseUser$1((DashboardViewModel) this.f$0, (ActivityContext) this.f$1, task);
                break;
            default:
                FolderCourseChatRoomViewModel.lambda$fetchFolderContent$2((FolderCourseChatRoomViewModel) this.f$0, (Function2) this.f$1, task);
                break;
        }
    }
}
