/*
 * Supplies the pages of a subject screen's ViewPager: four tabs whose titles are filled in through
 * setPageTitle and whose fragment is chosen by matching each title against tab names read from
 * AppConfig. Every fragment gets the same argument bundle of isPurchased, subjectId and type, and
 * most also get these values set directly on their fields. The title held when a page is created
 * decides which fragment is built, so titles should be set before the pager first asks for pages.
 */
package com.tornevo.core.activity;

import kotlin.collections.CollectionsKt;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import com.tornevo.core.utils.AppUtils;
import config.AppConfig;
import app.ui.BaseFragment;
import fragments.FourthTabFragment;
import fragments.FreeClassVideoHolder;
import app.ui.TestAttemptFragment;
import app.ui.TestOmrFragment;
import app.ui.TestSeriesResultFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SubjectPagerAdapter extends FragmentStatePagerAdapter {
    public final String isPurchased;
    public final String subjectId;
    public final String type;
    public final ArrayList<String> titles;
    public final String firstTabKey;
    public final String secondTabKey;
    public final String thirdTabKey;
    public final String fourthTabKey;

    public SubjectPagerAdapter(FragmentManager fragmentManager, String str, String str2, String str3) {
        // Behavior flag 1 is FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so
        // only the visible page reaches the resumed state.
        super(fragmentManager, 1);
        this.isPurchased = str;
        this.subjectId = str2;
        this.type = str3;
        // The list size fixes getCount at four. setPageTitle only replaces entries by index, so an
        // index outside 0 to 3 throws IndexOutOfBoundsException.
        this.titles = CollectionsKt.arrayListOf(new String[]{"", "", "", ""});
        // The four tab keys are read once here; all later title matching uses these stored copies.
        this.firstTabKey = AppConfig.getFirstTabTitle();
        this.secondTabKey = AppConfig.getSecondTabTitle();
        this.thirdTabKey = AppConfig.getThirdTabTitle();
        this.fourthTabKey = AppConfig.getFourthTabTitle();
    }

    @Override
    public int getCount() {
        return this.titles.size();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        // Returns whatever title is currently stored for the index, which is the initial entry
        // until setPageTitle replaces it.
        String str = this.titles.get(i);
        Intrinsics.checkNotNullExpressionValue(str, "get(...)");
        return str;
    }

    @Override // androidx.fragment.app.FragmentStatePagerAdapter
    public Fragment getItem(int i) {
        // The pager calls this when it needs a page it does not hold, so the fragment type follows
        // the title stored at that moment.
        return createFragment(i);
    }

    public final void setPageTitle(int i, String str) {
        Intrinsics.checkNotNullParameter(str, "title");
        this.titles.set(i, str);
    }

    /**
     * Title matching ignores case and checks the first, second, third and fourth key in that
     * order, so if two keys are equal the earlier one wins. A title that matches none of them gets
     * the same fragment choice as the first tab.
     */
    public final Fragment createFragment(int i) {
        ArrayList<String> arrayList = this.titles;
        String str = arrayList.get(i);
        Intrinsics.checkNotNullExpressionValue(str, "get(...)");
        String str2 = str;
        Bundle bundle = new Bundle();
        bundle.putString("isPurchased", this.isPurchased);
        bundle.putString("subjectId", this.subjectId);
        bundle.putString("type", this.type);
        BaseFragment baseFragment;
        if (str2.equalsIgnoreCase(this.firstTabKey)) {
            // AppUtils.useTestAttemptFragment picks a test-attempt page or a free-class video page
            // for the first tab. Only the video page gets type as a field, though both receive it
            // in the bundle.
            if (AppUtils.useTestAttemptFragment()) {
                new TestAttemptFragment();
                TestAttemptFragment testAttemptFragment = new TestAttemptFragment();
                baseFragment = testAttemptFragment;
                testAttemptFragment.isPurchased = this.isPurchased;
                testAttemptFragment.subjectId = this.subjectId;
            } else {
                new FreeClassVideoHolder();
                FreeClassVideoHolder freeClassVideoHolder = new FreeClassVideoHolder();
                baseFragment = freeClassVideoHolder;
                freeClassVideoHolder.isPurchased = this.isPurchased;
                freeClassVideoHolder.subjectId = this.subjectId;
                freeClassVideoHolder.type = this.type;
            }
            baseFragment.setArguments(bundle);
        } else if (str2.equalsIgnoreCase(this.secondTabKey)) {
            new TestOmrFragment();
            TestOmrFragment testOmrFragment = new TestOmrFragment();
            baseFragment = testOmrFragment;
            testOmrFragment.isPurchased = this.isPurchased;
            testOmrFragment.subjectId = this.subjectId;
            // isSingleTab is true only when the title list has exactly one entry. The list starts
            // with four and this class only replaces entries, so within this class it is false.
            testOmrFragment.isSingleTab = arrayList.size() == 1;
            baseFragment.setArguments(bundle);
        } else if (str2.equalsIgnoreCase(this.thirdTabKey)) {
            new TestSeriesResultFragment();
            TestSeriesResultFragment testSeriesResultFragment = new TestSeriesResultFragment();
            baseFragment = testSeriesResultFragment;
            testSeriesResultFragment.isPurchased = this.isPurchased;
            testSeriesResultFragment.subjectId = this.subjectId;
            testSeriesResultFragment.isSingleTab = arrayList.size() == 1;
            baseFragment.setArguments(bundle);
        } else if (str2.equalsIgnoreCase(this.fourthTabKey)) {
            // The fourth-tab fragment receives the argument bundle only, with no fields set
            // directly.
            baseFragment = new FourthTabFragment();
            baseFragment.setArguments(bundle);
        } else if (AppUtils.useTestAttemptFragment()) {
            new TestAttemptFragment();
            TestAttemptFragment testAttemptFragment = new TestAttemptFragment();
            baseFragment = testAttemptFragment;
            testAttemptFragment.isPurchased = this.isPurchased;
            testAttemptFragment.subjectId = this.subjectId;
            baseFragment.setArguments(bundle);
        } else {
            new FreeClassVideoHolder();
            FreeClassVideoHolder freeClassVideoHolder = new FreeClassVideoHolder();
            baseFragment = freeClassVideoHolder;
            freeClassVideoHolder.isPurchased = this.isPurchased;
            freeClassVideoHolder.subjectId = this.subjectId;
            freeClassVideoHolder.type = this.type;
            baseFragment.setArguments(bundle);
        }
        return baseFragment;
    }
}
