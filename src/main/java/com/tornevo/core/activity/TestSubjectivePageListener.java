/*
 * Keeps the subjective test pager in step with the shelf tabs: selecting tab n moves the view
 * pager to page n.
 */
package com.tornevo.core.activity;

public final class TestSubjectivePageListener implements io.github.kamaravichow.shelftabs.OnTabSelectedListener {
    public final TestSubjectiveActivity activity;

    public TestSubjectivePageListener(TestSubjectiveActivity testSubjectiveActivity) {
        this.activity = testSubjectiveActivity;
    }

    @Override
    public final void onTabSelected(int n) {
        TestSubjectiveActivity.getBinding(this.activity).viewPager.setCurrentItem(n);
    }
}
