package com.tornevo.core.activity;

import android.os.Bundle;

import java.util.ArrayList;

import app.ui.FeedFragment;
import app.ui.TopicsFragment;
import app.ui.VideoCourseDetailFragment;

/**
 * Builds one fragment per tab title. tabTitles drives both the page count and the labels, so
 * titles must be added before the adapter is used.
 */
public final class CoursePagerAdapter extends androidx.fragment.app.X_2 {

    /**
     * Must be set before q is called, because every branch throws when it is still null.
     */
    public Bundle bundle;
    public final ArrayList tabTitles = new ArrayList();

    public CoursePagerAdapter(androidx.fragment.app.Q_2 fragmentManager) {
        super(fragmentManager, 1);
        h5.i.c(fragmentManager);
    }

    @Override
    public final int c() {
        return this.tabTitles.size();
    }

    @Override
    public final CharSequence e(int position) {
        Object obj = this.tabTitles.get(position);
        h5.i.e(obj, "get(...)");
        return (CharSequence) obj;
    }

    @Override
    public final androidx.fragment.app.x_2 q(int position) {
        androidx.fragment.app.x_2 videoCourseDetailFragment;
        Object obj = this.tabTitles.get(position);
        h5.i.e(obj, "get(...)");
        String str = (String) obj;
        // Titles are matched ignoring case. Any title other than "Details" or "Content", a
        // misspelt one included, gets a FeedFragment.
        if (str.equalsIgnoreCase("Details")) {
            videoCourseDetailFragment = new VideoCourseDetailFragment();
            Bundle bundle = this.bundle;
            if (bundle == null) {
                h5.i.n("bundle");
                throw null;
            }
            // Every fragment receives the same Bundle instance.
            videoCourseDetailFragment.i1(bundle);
        } else if (str.equalsIgnoreCase("Content")) {
            videoCourseDetailFragment = new TopicsFragment();
            Bundle bundle2 = this.bundle;
            if (bundle2 == null) {
                h5.i.n("bundle");
                throw null;
            }
            videoCourseDetailFragment.i1(bundle2);
        } else {
            videoCourseDetailFragment = new FeedFragment();
            Bundle bundle3 = this.bundle;
            if (bundle3 == null) {
                h5.i.n("bundle");
                throw null;
            }
            videoCourseDetailFragment.i1(bundle3);
        }
        return videoCourseDetailFragment;
    }
}
