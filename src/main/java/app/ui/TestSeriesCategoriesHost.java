package app.ui;

import com.tornevo.core.adapter.RecordListener2;
import com.tornevo.core.fragment.TestSeriesCategoriesFragment;

/** Ties the exam category list to the test series categories screen that loads the chosen exam's series. */
public final class TestSeriesCategoriesHost implements RecordListener2 {
    public final TestSeriesCategoriesFragment fragment;

    public TestSeriesCategoriesHost(TestSeriesCategoriesFragment fragment) {
        this.fragment = fragment;
    }
}
