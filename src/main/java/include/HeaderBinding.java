/*
 * Binding for the header layout that keeps only its root view and looks up no children.
 */
package include;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/header.xml. */
public final class HeaderBinding implements ViewBinding {
    public final android.view.View root;

    private HeaderBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static HeaderBinding bind(View view) {
        return new HeaderBinding(view);
    }

    public static HeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching, so the parent's layout params apply; parent
        // must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
