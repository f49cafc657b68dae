package app.ui;

/** Filters a search screen's list by the typed query. */
public interface SearchFilter {
    void applySearch(String query);
}
