/*
 * Pager adapter whose tabTitles fix how many pages there are and their order, while each title
 * chooses the fragment built for its position. Every page receives bundle as its arguments, so
 * bundle must be set before the pager asks for its first page.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import java.util.ArrayList;

import app.ui.FeedFragment;
import app.ui.TopicsFragment;
import app.ui.VideoCourseDetailFragment;

public final class CoursePagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    /**
     * The same instance is handed to every fragment this adapter creates; it isn't copied here.
     */
    public Bundle bundle;
    /**
     * A raw list read as String in getItem and as CharSequence in getPageTitle, so entries that
     * are not strings fail with ClassCastException.
     */
    public final ArrayList tabTitles = new ArrayList();

    public CoursePagerAdapter(androidx.fragment.app.FragmentManager fragmentManager) {
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the page on screen reaches
        // the resumed state.
        super(fragmentManager, 1);
        kotlin.jvm.internal.Intrinsics.checkNotNull(fragmentManager);
    }

    @Override
    public final int getCount() {
        return this.tabTitles.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        Object obj = this.tabTitles.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (CharSequence) obj;
    }

    @Override
    public final androidx.fragment.app.Fragment getItem(int position) {
        androidx.fragment.app.Fragment videoCourseDetailFragment;
        Object obj = this.tabTitles.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        String str = (String) obj;
        // Titles are matched ignoring case: "details" builds VideoCourseDetailFragment, "CONTENT"
        // builds TopicsFragment, and any other title, an unknown one included, builds
        // FeedFragment.
        if (str.equalsIgnoreCase("Details")) {
            videoCourseDetailFragment = new VideoCourseDetailFragment();
            Bundle bundle = this.bundle;
            // An unset bundle throws UninitializedPropertyAccessException here, before any
            // fragment is returned.
            if (bundle == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bundle");
                throw null;
            }
            videoCourseDetailFragment.setArguments(bundle);
        } else if (str.equalsIgnoreCase("Content")) {
            videoCourseDetailFragment = new TopicsFragment();
            Bundle bundle2 = this.bundle;
            if (bundle2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bundle");
                throw null;
            }
            videoCourseDetailFragment.setArguments(bundle2);
        } else {
            videoCourseDetailFragment = new FeedFragment();
            Bundle bundle3 = this.bundle;
            if (bundle3 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bundle");
                throw null;
            }
            videoCourseDetailFragment.setArguments(bundle3);
        }
        return videoCourseDetailFragment;
    }
}
