/*
 * Holds a list and a PollOptionListener. On each DataSnapshot it calls either the
 * saved-poll-options handler or a chat-room-list handler, chosen by the construction id, and
 * returns the result.
 */
package com.tornevo.core.viewmodel;

import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import listeners.PollOptionListener;

public final /* synthetic */ class ListSnapshotFunction implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ List f$0;
    public final /* synthetic */ PollOptionListener f$1;

    public /* synthetic */ ListSnapshotFunction(ArrayList arrayList, PollOptionListener pollOptionListener, int classId) {
        this.$r8$classId = classId;
        this.f$0 = arrayList;
        this.f$1 = pollOptionListener;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Id 0 selects FirebaseViewModel's poll handler and any other id selects
        // FolderCourseChatRoomViewModel's. TaskSuccessListener id 6 wraps the first use and id 10
        // the second.
        switch (this.$r8$classId) {
            case 0:
                return FirebaseViewModel.handleSavedPollOptionsSnapshot((ArrayList) this.f$0, this.f$1, (DataSnapshot) obj);
            default:
                return FolderCourseChatRoomViewModel.lambda$fetchChatRoomList$10((ArrayList) this.f$0, this.f$1, (DataSnapshot) obj);
        }
    }
}
