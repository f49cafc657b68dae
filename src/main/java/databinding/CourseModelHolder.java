package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The binding of the test-series-with-category screen that its search and category listeners receive. */
public final class CourseModelHolder implements ViewBinding {
    public final View root;

    private CourseModelHolder(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static CourseModelHolder bind(View view) {
        if (view == null) throw new NullPointerException("rootView");
        return new CourseModelHolder(view);
    }
}
