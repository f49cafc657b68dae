/*
 * Supplies the fragments for a ViewPager2 with two or three subjective-test tabs, and every
 * fragment gets the host activity cast to SubjectiveHost. Position 0 builds a
 * TestSubjectiveFragment, position 1 a SubjectiveResultFragment with no selection and the
 * third-tab flag, and position 2 a SubjectiveListFragment with the stored model.
 */
package com.tornevo.core.adapter;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.tornevo.core.model.TestSubjectiveModel;

import app.ui.BaseFragment;
import fragments.SubjectiveListFragment;
import app.ui.SubjectiveResultFragment;
import app.ui.TestSubjectiveFragment;
import listeners.SubjectiveHost;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class SubjectiveTabsAdapter extends FragmentStateAdapter {
    public final SubjectiveHost host;
    public final boolean hasThirdTab;
    public final TestSubjectiveModel subjectiveModel;

    public SubjectiveTabsAdapter(
            FragmentManager fragmentManager, Lifecycle lifecycle, Activity activity, boolean hasThirdTab, TestSubjectiveModel subjectiveModel) {
        super(fragmentManager, lifecycle);
        // The activity must implement SubjectiveHost; otherwise construction fails with
        // ClassCastException.
        this.host = (SubjectiveHost)activity;
        this.hasThirdTab = hasThirdTab;
        this.subjectiveModel = subjectiveModel;
    }

    @Override
    public final int getItemCount() {
        // The third tab exists only when hasThirdTab is true, so ViewPager2 asks for position 2
        // only then.
        return hasThirdTab ? 3 : 2;
    }

    @Override
    public final BaseFragment createFragment(int position) {
        SubjectiveHost subjectiveHost = host;
        if (position == 0) {
            TestSubjectiveFragment fragment = new TestSubjectiveFragment(0);
            fragment.host = subjectiveHost;
            return fragment;
        }
        if (position == 1) {
            SubjectiveResultFragment fragment = new SubjectiveResultFragment(0);
            fragment.selection = null;
            fragment.host = subjectiveHost;
            fragment.hasThirdTab = hasThirdTab;
            return fragment;
        }
        if (position == 2) {
            return new SubjectiveListFragment(subjectiveHost, subjectiveModel);
        }
        // Positions outside 0 to 2 return null.
        return null;
    }
}
