/*
 * Handles the keyboard action on search fields for two hosts. The binding and host are held as
 * plain Objects that onEditorAction casts by caseId. Id 0 delegates to TestSeriesWithCategory with
 * a CourseModelHolder; any other id expects a CardBinding and a TestSeriesCategoriesFragment.
 */
package com.tornevo.core.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import com.tornevo.core.fragment.TestSeriesCategoriesFragment;

import databinding.CardBinding;
import databinding.CourseModelHolder;
import android.view.inputmethod.EditorInfo;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final int caseId;
    public final Object binding;
    public final Object host;

    public SearchEditorActionListener(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.binding = obj;
        this.host = obj2;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (this.caseId) {
            case 0:
                return TestSeriesWithCategory.onSearchEditorAction((CourseModelHolder) this.binding, (TestSeriesWithCategory) this.host, textView, i, keyEvent);
            default:
                // Only the IME search action runs a search with the field's current text and
                // returns true to consume the event. Every other action returns false, so default
                // editor handling continues.
                boolean z = false;
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    String obj = ((CardBinding) this.binding).searchField.getText().toString();
                    ((TestSeriesCategoriesFragment) this.host).searchTestSeries(obj);
                    z = true;
                }
                return z;
        }
    }
}
