package fragments;

import app.ui.CourseFragment2;

/** Category chip listener of CourseFragment2: a click selects the category's page. */
public final class CategoryTabListener {
    public final CourseFragment2 hostFragment;

    public CategoryTabListener(CourseFragment2 hostFragment) {
        this.hostFragment = hostFragment;
    }
}
