/* Stand-in for a ShelfTabs listener type (no registry serves ShelfTabs), under the shrunk name the app uses; the app calls none of its members. */
package io.github.kamaravichow.shelftabs;

/** A ShelfTabs callback type whose members the app never calls. */
public interface g_2 {
}
