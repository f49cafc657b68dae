/* Stand-in for ShelfTabs' tab-selection listener (no registry serves ShelfTabs); named by its role, as the library's own name can't be had here. */
package io.github.kamaravichow.shelftabs;

/** Told the index of the tab the user selected. */
public interface OnTabSelectedListener {
    void onTabSelected(int position);
}
