/*
 * Holds a PollOptionListener and, given a DataSnapshot, calls either a poll-votes handler or a
 * chat-room-list handler, chosen by the construction id, returning its result.
 */
package com.tornevo.core.viewmodel;

import com.google.firebase.database.DataSnapshot;

import kotlin.jvm.functions.Function1;

import listeners.PollOptionListener;

public final /* synthetic */ class SnapshotCallback implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ PollOptionListener f$0;

    public /* synthetic */ SnapshotCallback(PollOptionListener pollOptionListener, int classId) {
        this.$r8$classId = classId;
        this.f$0 = pollOptionListener;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Id 0 goes to handlePollVotesSnapshot and any other id to lambda$fetchChatRoomList$12.
        // TaskSuccessListener id 5 wraps the first and id 9 the second.
        switch (this.$r8$classId) {
            case 0:
                return FirebaseViewModel.handlePollVotesSnapshot(this.f$0, (DataSnapshot) obj);
            default:
                return FolderCourseChatRoomViewModel.lambda$fetchChatRoomList$12(this.f$0, (DataSnapshot) obj);
        }
    }
}
