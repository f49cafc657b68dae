/*
 * Loads the next page of StudyPassFragment's list when its scroll view reaches the bottom. It
 * marks the fragment as loading, appends a null row as the loading placeholder, raises the page
 * index and asks the view model for that page.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

/** Paging of StudyPassFragment's list: at the bottom of the scroll view a loading row is added and the next page is asked for. */
public final class CardUpSellViewHolder implements ViewTreeObserver.OnScrollChangedListener {
    public final StudyPassFragment fragment;
    public final int kind;

    public CardUpSellViewHolder(StudyPassFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onScrollChanged() {
        // The loading flag blocks repeat requests while a page is being fetched, and an empty list
        // is never paged.
        if (fragment.isLoadingMore() || fragment.isListEmpty()) return;
        ViewGroup scrollView = (ViewGroup) fragment.getBinding().scrollView;
        if (scrollView.getChildCount() == 0) return;
        View content = scrollView.getChildAt(scrollView.getChildCount() - 1);
        // A positive gap means the end is not yet visible. For example, bottom 2000 with height
        // 800 and scrollY 1200 gives 0, so the next page is asked for.
        if (content.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()) > 0) return;
        ArrayList items = (ArrayList) fragment.getStudyPassTeachersAdapter().items;
        if (items.isEmpty()) return;
        fragment.setLoadingMore(true);
        items.add(null);
        fragment.getStudyPassTeachersAdapter().notifyItemInserted(items.size() - 1);
        fragment.setPageIndex(fragment.getPageIndex() + 1);
        fragment.getViewModel().getStackList(fragment, fragment.getPageIndex());
    }
}
