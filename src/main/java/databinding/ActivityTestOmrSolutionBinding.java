/*
 * Wraps an answer-sheet solution screen and keeps its progress indicator, which the private
 * constructor finds by id after bind receives the tree inflate produced.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/activity_test_omr_solution.xml. */
public final class ActivityTestOmrSolutionBinding implements ViewBinding {
    public final android.view.View root;
    public android.view.View progressBar;

    private ActivityTestOmrSolutionBinding(View rootView) {
        root = (android.view.View) rootView;
        // A missing progress_bar id leaves this field null rather than failing at bind time.
        progressBar = rootView.findViewById(R.id.progress_bar);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ActivityTestOmrSolutionBinding bind(View view) {
        return new ActivityTestOmrSolutionBinding(view);
    }

    public static ActivityTestOmrSolutionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done explicitly below, so a null parent works only with attachToParent set
        // to false.
        View view = inflater.inflate(R.layout.activity_test_omr_solution, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
