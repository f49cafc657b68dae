/* Stand-in for ShelfTabs' tab-selection listener (no registry serves ShelfTabs), under the shrunk name the app uses. */
package io.github.kamaravichow.shelftabs;

/** Told the index of the tab the user selected. */
public interface u_2 {
    void a(int position);
}
