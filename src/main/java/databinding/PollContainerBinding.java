/*
 * Wraps an existing or newly inflated poll container view and returns it through the ViewBinding
 * interface; no child is looked up, so the root is the only reference it holds.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/poll_container.xml. */
public final class PollContainerBinding implements ViewBinding {
    public final android.view.View root;

    private PollContainerBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static PollContainerBinding bind(View view) {
        return new PollContainerBinding(view);
    }

    /**
     * The parent is passed to the inflater only so it can build layout params, and the view is
     * added by hand when attachToParent is true; a null parent with true throws
     * NullPointerException at addView.
     */
    public static PollContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.poll_container, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
