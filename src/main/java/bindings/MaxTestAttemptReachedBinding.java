/*
 * Wraps a layout whose only child reference is a view-result button. A binding can come from bind
 * on an existing view, or from either inflate method, the shorter of which inflates with no
 * parent.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/max_test_attempt_reached.xml. */
public final class MaxTestAttemptReachedBinding implements ViewBinding {
    public final android.view.View root;
    public android.view.View viewResultButton;

    private MaxTestAttemptReachedBinding(View rootView) {
        root = (android.view.View) rootView;
        // Typed View, so any widget at view_result_button fits; the field is null if the layout
        // lacks that id.
        viewResultButton = rootView.findViewById(R.id.view_result_button);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static MaxTestAttemptReachedBinding bind(View view) {
        return new MaxTestAttemptReachedBinding(view);
    }

    public static MaxTestAttemptReachedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.max_test_attempt_reached, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Passes a null parent and false, so the root's layout_* attributes give no layout params and
     * nothing is attached.
     */
    public static MaxTestAttemptReachedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
