/*
 * Feeds a ViewPager one note-list page per category, building each page from the category string
 * of the matching entry in a shared list.
 */
package com.tornevo.core.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tornevo.core.model.NoteCategoryModel;

import java.util.ArrayList;

import fragments.NoteListFragment;

public final class NoteCategoryPagerAdapter extends FragmentPagerAdapter {

    /**
     * Must hold NoteCategoryModel entries and be set before the pager asks for a count; while it
     * is null, getCount throws NullPointerException.
     */
    public ArrayList categories;

    public NoteCategoryPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public final int getCount() {
        return categories.size();
    }

    @Override
    public final Fragment getItem(int position) {
        NoteCategoryModel obj = (NoteCategoryModel) categories.get(position);
        // A fresh fragment is built on each call; FragmentPagerAdapter calls getItem only when no
        // fragment for that position is already attached.
        NoteListFragment noteListFragment = new NoteListFragment(obj.getCategory());
        return noteListFragment;
    }
}
