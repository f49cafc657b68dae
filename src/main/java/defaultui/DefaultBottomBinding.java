/*
 * Wraps the default_bottom layout's root view without any child lookups. bind accepts an existing
 * root, and inflate creates the layout and adds it to parent only when attachToParent is true.
 */
package defaultui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/default_bottom.xml. */
public final class DefaultBottomBinding implements ViewBinding {
    public final android.view.View root;

    private DefaultBottomBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static DefaultBottomBinding bind(View view) {
        return new DefaultBottomBinding(view);
    }

    public static DefaultBottomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used here only for layout parameters; attaching happens below.
        View view = inflater.inflate(R.layout.default_bottom, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
