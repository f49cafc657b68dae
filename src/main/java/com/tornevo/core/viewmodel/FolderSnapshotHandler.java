/*
 * On each DataSnapshot, passes a Kotlin object reference, a FolderCourseChatRoomViewModel, a
 * String, a BookSelectClickListener and a list to
 * FolderCourseChatRoomViewModel.lambda$fetchChatViewHolder$27 and returns its result.
 * TaskSuccessListener id 7 wraps it.
 */
package com.tornevo.core.viewmodel;

import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import listeners.BookSelectClickListener;

public final /* synthetic */ class FolderSnapshotHandler implements Function1 {
    /**
     * Ref.ObjectRef is a mutable holder with a public element field. A value the handler stores in
     * it stays visible to any other code holding the same reference, across repeated invocations.
     */
    public final /* synthetic */ kotlin.jvm.internal.Ref.ObjectRef f$0;
    public final /* synthetic */ FolderCourseChatRoomViewModel f$1;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ BookSelectClickListener f$3;
    public final /* synthetic */ List f$4;

    public /* synthetic */ FolderSnapshotHandler(kotlin.jvm.internal.Ref.ObjectRef ref, FolderCourseChatRoomViewModel folderCourseChatRoomViewModel, String str, BookSelectClickListener bookSelectClickListener, ArrayList arrayList) {
        this.f$0 = ref;
        this.f$1 = folderCourseChatRoomViewModel;
        this.f$2 = str;
        this.f$3 = bookSelectClickListener;
        this.f$4 = arrayList;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return FolderCourseChatRoomViewModel.lambda$fetchChatViewHolder$27(this.f$0, this.f$1, this.f$2, this.f$3, (ArrayList) this.f$4, (DataSnapshot) obj);
    }
}
