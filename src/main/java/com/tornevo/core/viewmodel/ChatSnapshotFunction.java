/*
 * Carries a list, a BookSelectClickListener, a String and a FolderCourseChatRoomViewModel, and
 * when given a Firebase DataSnapshot passes all four plus the snapshot to
 * FolderCourseChatRoomViewModel.lambda$fetchCourseChatRoom$20 and returns its result.
 * TaskSuccessListener with id 8 wraps an instance of it.
 */
package com.tornevo.core.viewmodel;

import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import listeners.BookSelectClickListener;

public final /* synthetic */ class ChatSnapshotFunction implements Function1 {
    public final /* synthetic */ List f$0;
    public final /* synthetic */ BookSelectClickListener f$1;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ FolderCourseChatRoomViewModel f$3;

    public /* synthetic */ ChatSnapshotFunction(ArrayList arrayList, BookSelectClickListener bookSelectClickListener, String str, FolderCourseChatRoomViewModel folderCourseChatRoomViewModel) {
        this.f$0 = arrayList;
        this.f$1 = bookSelectClickListener;
        this.f$2 = str;
        this.f$3 = folderCourseChatRoomViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The list is cast back to ArrayList. The only constructor accepts an ArrayList and the
        // field is final, so the cast holds for every instance.
        return FolderCourseChatRoomViewModel.lambda$fetchCourseChatRoom$20((ArrayList) this.f$0, this.f$1, this.f$2, this.f$3, (DataSnapshot) obj);
    }
}
