package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** The binding of a free-course card: the card the row's buttons sit on. */
public final class FreeCourseBinder implements ViewBinding {
    public final View root;
    public final View cardView;

    private FreeCourseBinder(View root) {
        this.root = root;
        this.cardView = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FreeCourseBinder bind(View view) {
        if (view == null) throw new NullPointerException("rootView");
        return new FreeCourseBinder(view);
    }
}
