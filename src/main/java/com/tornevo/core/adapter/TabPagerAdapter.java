/*
 * Pager adapter with three fixed pages. Each page is a new ImageFragment given a drawable resource
 * id under the "param3" argument key. Page titles are "Page " followed by the zero-based index.
 */
package com.tornevo.core.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import fragments.ImageFragment;

import kotlin.jvm.internal.Intrinsics;


public final class TabPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    @Override
    public final int getCount() {
        return 3;
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        // Index 0 gives "Page 0", not "Page 1".
        return Intrinsics.stringPlus("Page ", Integer.valueOf(i));
    }

    @Override
    public final Fragment getItem(int i) {
        Fragment fragment;
        if (i == 0) {
            fragment = new ImageFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("param3", 2131232031);
            fragment.setArguments(bundle);
        } else if (i != 1) {
            if (i != 2) {
                // Indexes outside 0 to 2 leave fragment null, and the check below then throws, so
                // callers must stay within getCount.
                fragment = null;
            } else {
                fragment = new ImageFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("param3", 2131232033);
                fragment.setArguments(bundle2);
            }
        } else {
            fragment = new ImageFragment();
            Bundle bundle3 = new Bundle();
            bundle3.putInt("param3", 2131232032);
            fragment.setArguments(bundle3);
        }
        Intrinsics.checkNotNull(fragment);
        return fragment;
    }

    /**
     * The behavior flag is passed straight to FragmentStatePagerAdapter.
     */
    public TabPagerAdapter(FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
    }
}
