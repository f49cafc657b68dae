/*
 * Binding for the included view layout; it holds just the root view and looks up no children.
 */
package include;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/included_view.xml. */
public final class IncludedViewBinding implements ViewBinding {
    public final android.view.View root;

    private IncludedViewBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static IncludedViewBinding bind(View view) {
        return new IncludedViewBinding(view);
    }

    public static IncludedViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent gives the root layout params from it, while attaching is left to the
        // addView below; parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.included_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
