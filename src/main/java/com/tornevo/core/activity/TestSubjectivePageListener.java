package com.tornevo.core.activity;

public final class TestSubjectivePageListener implements io.github.kamaravichow.shelftabs.u_2 {
    public final TestSubjectiveActivity activity;

    public TestSubjectivePageListener(TestSubjectiveActivity testSubjectiveActivity) {
        this.activity = testSubjectiveActivity;
    }

    /**
     * Moves the view pager to tab index n so the page follows the selected tab.
     */
    @Override
    public final void a(int n) {
        TestSubjectiveActivity.getBinding(this.activity).viewPager.setCurrentItem(n);
    }
}
