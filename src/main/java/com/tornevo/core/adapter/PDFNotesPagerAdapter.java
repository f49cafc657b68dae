/*
 * Feeds a fragment pager one course list page per PDF notes category: the page count is the size
 * of the models list, and each page's fragment receives the category of the model at that index.
 */
package com.tornevo.core.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tornevo.core.model.PDFNotesDynamicDataModel;

import fragments.CourseListFragment;

import java.util.List;

public final class PDFNotesPagerAdapter extends FragmentPagerAdapter {

    public final List models;
    public final List labels;

    public PDFNotesPagerAdapter(FragmentManager fragmentManager, List list, List list2) {
        super(fragmentManager);
        this.models = list;
        this.labels = list2;
    }

    @Override
    public int getCount() {
        return this.models.size();
    }

    @Override
    public Fragment getItem(int i) {
        // A new fragment is built on each call, and every models entry must be a
        // PDFNotesDynamicDataModel.
        return new CourseListFragment(((PDFNotesDynamicDataModel) this.models.get(i)).getCategory());
    }
}
