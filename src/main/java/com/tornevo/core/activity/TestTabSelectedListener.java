/*
 * Ties the test screen's section tabs to TestActivity state, which it reads through the activity's
 * static accessors. Every tab change cancels the running timer when one exists. On selection, it
 * first stores the time consumed on the question that was showing. It then switches the view model
 * to the tab's section and asks for that section's current question through the activity's
 * callback. For tests with parts, it also keeps the part tab bar in step.
 */
package com.tornevo.core.activity;

import com.google.android.material.tabs.TabLayout;

import logging.AppLogger;

public final class TestTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final TestActivity activity;

    public TestTabSelectedListener(TestActivity testActivity) {
        this.activity = testActivity;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        TestActivity testActivity = this.activity;
        if (TestActivity.getTimer(testActivity) != null) {
            TestActivity.getTimer(testActivity).cancel();
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        TestActivity testActivity = this.activity;
        if (TestActivity.getTimer(testActivity) != null) {
            TestActivity.getTimer(testActivity).cancel();
        }
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        TestActivity testActivity = this.activity;
        if (TestActivity.getTimer(testActivity) != null) {
            TestActivity.getTimer(testActivity).cancel();
        }
        // This runs before setCurrentTestSectionId, so the time is credited to the question from
        // the section being left.
        if (TestActivity.getQuestion(testActivity) != null) {
            TestActivity.getTestViewModel(testActivity).updateQuestionTimeConsumed(TestActivity.getQuestion(testActivity).getQuestionNumber(), TestActivity.getTimeConsumed(testActivity));
        }
        int position = tab.getPosition();
        TestActivity.getTestViewModel(testActivity).isCurrentTabDisabled(tab.getPosition());
        int i = 0;
        AppLogger.trace();
        TestActivity.getTestViewModel(testActivity).setCurrentTestSectionId(tab.getPosition());
        TestActivity.getTestViewModel(testActivity).getCurrentQuestion(TestActivity.getQuestionCallback(testActivity));
        if (TestActivity.hasParts(testActivity)) {
            // find the part tab that holds the selected section
            int partIndex = -1;
            // Looks for the entry in the part titles that equals the selected section's part
            // title; partIndex stays -1 if none matches.
            for (; i < TestActivity.getPartTitles(testActivity).size(); i++) {
                if (TestActivity.getTestViewModel(testActivity).getSelectedTestSection().getPartTitle().equals(TestActivity.getPartTitles(testActivity).get(i))) {
                    partIndex = i;
                }
                if (partIndex > 0) {
                    break;
                }
            }
            // Remembers, per part title, the section tab last selected within that part; a later
            // selection in the same part overwrites it.
            TestActivity.getPartTabPositions(testActivity).put(TestActivity.getTestViewModel(testActivity).getSelectedTestSection().getPartTitle(), tab.getPosition());
            TestActivity.getPartTabLayout(testActivity).getTabAt(partIndex).select();
            return;
        }
    }
}
