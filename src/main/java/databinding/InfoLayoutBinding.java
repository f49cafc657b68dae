/*
 * Wraps the root of the info layout in a ViewBinding without looking up any child views, so
 * getRoot is the only way in. Use inflate to create the view, or bind to wrap a view that already
 * exists.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/info_layout.xml. */
public final class InfoLayoutBinding implements ViewBinding {
    public final android.view.View root;

    /**
     * Stores the view as given, with no type check, because the root field is a plain View.
     */
    private InfoLayoutBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static InfoLayoutBinding bind(View view) {
        return new InfoLayoutBinding(view);
    }

    public static InfoLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated against parent but not attached, so the inflater can create layout
        // params from parent. If attachToParent is true, the view is then added with addView, and
        // parent must be non-null.
        View view = inflater.inflate(R.layout.info_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
