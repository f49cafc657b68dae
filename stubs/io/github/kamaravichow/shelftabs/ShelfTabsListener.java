/* Stand-in for a ShelfTabs callback type (no registry serves ShelfTabs); named by its role, as the library's own name can't be had here. The app calls none of its members. */
package io.github.kamaravichow.shelftabs;

/** A ShelfTabs callback type whose members the app never calls. */
public interface ShelfTabsListener {
}
