/*
 * Pager adapter whose pages come only from the titles added through addTitle. The page count is
 * the number of titles, and each tab shows its title. getItem builds a fragment by matching the
 * title against fixed string resources and the configured custom tab title. Every fragment it
 * creates gets the same bundle as its arguments, so bundle must be set before the pager asks for
 * any page.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tornevo.core.utils.AppUtils;
import config.AppConfig;
import fragments.ContentListFragment;
import app.ui.DefaultListFragment;
import app.ui.DemoListFragment;
import app.ui.LiveUpsellFragment;
import app.ui.TestSeriesFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class TabPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
    /**
     * Titles appear in the order they were added, and duplicates are kept as separate tabs. Per
     * the PagerAdapter contract, titles added after the pager has read the count appear only after
     * notifyDataSetChanged.
     */
    public final ArrayList<String> titles = new ArrayList<>();
    public int tabCount;
    /**
     * Shared arguments for every page. While this is null, the first page request throws an
     * uninitialized-property exception.
     */
    public Bundle bundle;

    @Override
    public final int getCount() {
        return this.titles.size();
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        // An index outside 0 to count minus 1 throws IndexOutOfBoundsException from the list.
        Object obj = this.titles.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (CharSequence) obj;
    }

    public TabPagerAdapter(FragmentManager fragmentManager) {
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT: only the visible page is resumed,
        // and the others stay started.
        super(fragmentManager, 1);
        Intrinsics.checkNotNull(fragmentManager);
    }

    @Override
    public final Fragment getItem(int i) {
        Object obj = this.titles.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        String str = (String) obj;
        Fragment fragment;
        Bundle args;
        // Titles are compared ignoring case, and the first match in this chain wins. Two different
        // resource titles both give ContentListFragment. A title that matches none of them falls
        // to the final branch, which gives LiveUpsellFragment, the same type as this first branch.
        if (str.equalsIgnoreCase(AppUtils.getString(2132018132))) {
            fragment = new LiveUpsellFragment();
            args = this.bundle;
            if (args == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bundle");
                throw null;
            }
            fragment.setArguments(args);
        } else if (str.equalsIgnoreCase(AppUtils.getString(2132018133))) {
            fragment = new ContentListFragment();
            args = this.bundle;
            if (args == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bundle");
                throw null;
            }
            fragment.setArguments(args);
        } else if (str.equalsIgnoreCase(AppUtils.getString(2132018130))) {
            fragment = new ContentListFragment();
            args = this.bundle;
            if (args == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bundle");
                throw null;
            }
            fragment.setArguments(args);
        } else if (str.equalsIgnoreCase(AppUtils.getString(2132018134))) {
            fragment = new TestSeriesFragment();
            args = this.bundle;
            if (args == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bundle");
                throw null;
            }
            fragment.setArguments(args);
        } else if (str.equalsIgnoreCase(AppUtils.getString(2132018131))) {
            fragment = new DefaultListFragment();
            args = this.bundle;
            if (args == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bundle");
                throw null;
            }
            fragment.setArguments(args);
        } else if (str.equalsIgnoreCase(AppConfig.getCustomTabTitle())) {
            fragment = new DemoListFragment();
            args = this.bundle;
            if (args == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bundle");
                throw null;
            }
            fragment.setArguments(args);
        } else {
            fragment = new LiveUpsellFragment();
            args = this.bundle;
            if (args == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bundle");
                throw null;
            }
            fragment.setArguments(args);
        }
        // Each call builds a new fragment. The base class saves and restores page state, so this
        // adapter keeps no fragment references.
        return fragment;
    }

    /**
     * Appends one tab at the end. A null title throws at once through the Kotlin parameter check.
     */
    public final void addTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.titles.add(title);
    }
}
