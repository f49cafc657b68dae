/*
 * Wraps an answer-sheet test screen and keeps its progress indicator, found once by id in the
 * private constructor that bind calls on the tree inflate builds.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/activity_test_omr_main.xml. */
public final class ActivityTestOmrMainBinding implements ViewBinding {
    public final android.view.View root;
    public android.view.View progressBar;

    private ActivityTestOmrMainBinding(View rootView) {
        root = (android.view.View) rootView;
        // If the layout has no progress_bar id this field is null, so callers toggling its
        // visibility depend on the layout holding it.
        progressBar = rootView.findViewById(R.id.progress_bar);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ActivityTestOmrMainBinding bind(View view) {
        return new ActivityTestOmrMainBinding(view);
    }

    public static ActivityTestOmrMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params only; adding it is done below, so attachToParent set to
        // true needs a non-null parent.
        View view = inflater.inflate(R.layout.activity_test_omr_main, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
