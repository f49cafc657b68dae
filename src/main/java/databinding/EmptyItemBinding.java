/*
 * Wraps the empty_item layout, which exposes only its root view; bind accepts any View, and
 * inflate builds one from the layout before binding it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/empty_item.xml. */
public final class EmptyItemBinding implements ViewBinding {
    public final android.view.View root;

    private EmptyItemBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static EmptyItemBinding bind(View view) {
        return new EmptyItemBinding(view);
    }

    public static EmptyItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching resolves the root's layout parameters against it
        // while still returning the inflated view itself, which bind needs.
        View view = inflater.inflate(R.layout.empty_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
