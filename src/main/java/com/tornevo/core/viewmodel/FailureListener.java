/*
 * Failure listener that hands the exception and one stored object to a link-failure handler or a
 * chat-room-list failure handler, chosen by the construction id.
 */
package com.tornevo.core.viewmodel;

import android.content.Context;

import com.google.android.gms.tasks.OnFailureListener;

import listeners.DialogClickListener;

public final /* synthetic */ class FailureListener implements OnFailureListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ FailureListener(Object obj, int classId) {
        this.$r8$classId = classId;
        this.f$0 = obj;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        // Id 0 needs a Context in the stored object. Any other id needs a DialogClickListener, and
        // a wrong type fails with ClassCastException at failure time.
        switch (this.$r8$classId) {
            case 0:
                DynamicLinksViewModel.handleLinkFailure((Context) this.f$0, exc);
                break;
            default:
                FolderCourseChatRoomViewModel.lambda$fetchChatRoomList$18((DialogClickListener) this.f$0, exc);
                break;
        }
    }
}
