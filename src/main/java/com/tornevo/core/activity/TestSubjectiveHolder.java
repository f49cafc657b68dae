/*
 * Holds a TestSubjectiveActivity and exposes it through the shelf tabs listener interface.
 */
package com.tornevo.core.activity;

public final class TestSubjectiveHolder implements io.github.kamaravichow.shelftabs.ShelfTabsListener {
    public final TestSubjectiveActivity activity;

    public TestSubjectiveHolder(TestSubjectiveActivity testSubjectiveActivity) {
        this.activity = testSubjectiveActivity;
    }
}
