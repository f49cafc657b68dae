/*
 * Handles a page of recorded comments. Given a DataSnapshot, it calls
 * FirebaseViewModel.handleRecordedCommentsWithLastKey with a stored flag, view model, list and
 * quality listener, in that order, and returns its result. TaskSuccessListener id 4 wraps it.
 */
package com.tornevo.core.viewmodel;

import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import listeners.OnQualitySelectListener;

public final /* synthetic */ class FirebaseSnapshotFunction implements Function1 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ FirebaseViewModel f$1;
    public final /* synthetic */ List f$2;
    public final /* synthetic */ OnQualitySelectListener f$3;

    public /* synthetic */ FirebaseSnapshotFunction(boolean flag, FirebaseViewModel firebaseViewModel, ArrayList arrayList, OnQualitySelectListener onQualitySelectListener) {
        this.f$0 = flag;
        this.f$1 = firebaseViewModel;
        this.f$2 = arrayList;
        this.f$3 = onQualitySelectListener;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The list reaches the handler as the same object passed to the constructor. Changes the
        // handler makes to it are therefore visible to whoever built this function.
        return FirebaseViewModel.handleRecordedCommentsWithLastKey(this.f$0, this.f$1, (ArrayList) this.f$2, this.f$3, (DataSnapshot) obj);
    }
}
