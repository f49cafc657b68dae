/*
 * Runs one of two tasks posted against a paged list fragment, chosen by kind. Kind 0 adds the next
 * slice of the fragment's full recyclerList to its adapter, at most 15 items, and clears the
 * loading flag. Any other kind only stamps the current time onto the adapter.
 */
package app.ui;

import com.tornevo.core.adapter.TestTitleHandler;

import java.util.List;

public final class RecyclerPageLoader implements Runnable {
    public final int kind;
    public final PagedListFragment target;

    public RecyclerPageLoader(PagedListFragment pagedListFragment, int kind) {
        this.kind = kind;
        this.target = pagedListFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                PagedListFragment fragment = this.target;
                TestTitleHandler adapter = fragment.recyclerAdapter;
                // refreshItems runs first, so the page bounds below use the adapter's item count
                // as it stands afterwards.
                adapter.refreshItems();
                // The flag is cleared before the new items are added, so another page load may be
                // requested from now on.
                fragment.isLoading = false;
                // next page ends 15 items past what the adapter already shows
                int pageEnd = fragment.recyclerAdapter.items.size() + 15;
                List list = fragment.recyclerList;
                // Example: the adapter shows 30 items, so pageEnd is 45. A list of 50 adds items
                // 30 to 44, which is 15 items. A list of 40 takes the else branch and adds items
                // 30 to 39.
                if (list.size() > pageEnd) {
                    TestTitleHandler pageAdapter = fragment.recyclerAdapter;
                    pageAdapter.addItems(PagedListFragment.toItemList(fragment.recyclerList.subList(pageAdapter.items.size(), pageEnd)));
                } else {
                    TestTitleHandler pageAdapter = fragment.recyclerAdapter;
                    List source = fragment.recyclerList;
                    int start = pageAdapter.items.size();
                    // When the adapter already shows the whole list, start equals the size.
                    // subList then gives an empty range, so nothing new is added.
                    pageAdapter.addItems(PagedListFragment.toItemList(source.subList(start, fragment.recyclerList.size())));
                }
                return;
            }
            default: {
                TestTitleHandler adapter = this.target.recyclerAdapter;
                // Stores the current wall-clock time in milliseconds on the adapter. No items
                // change in this branch.
                adapter.currentTime = System.currentTimeMillis();
                return;
            }
        }
    }
}
