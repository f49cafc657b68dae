/*
 * Orders two entries by delegating each comparison to FirebaseViewModel.compareEntries with a
 * stored LeaderboardFunction. The sort order is whatever that method returns.
 */
package com.tornevo.core.viewmodel;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

import leaderboard.LeaderboardFunction;

public final /* synthetic */ class LeaderboardComparator implements Comparator {
    /**
     * Declared as Function2 but only ever set from a LeaderboardFunction, so the downcast in
     * compare holds.
     */
    public final /* synthetic */ Function2 f$0;

    public /* synthetic */ LeaderboardComparator(LeaderboardFunction leaderboardFunction) {
        this.f$0 = leaderboardFunction;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return FirebaseViewModel.compareEntries((LeaderboardFunction) this.f$0, first, second);
    }
}
