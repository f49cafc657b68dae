/*
 * Wraps the root of one layout and holds no child references, so callers only get getRoot. bind
 * accepts any view, and inflate inflates the layout and can add it to a parent.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/ctet_bottom.xml. */
public final class CtetBottomBinding implements ViewBinding {
    public final android.view.View root;

    private CtetBottomBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static CtetBottomBinding bind(View view) {
        return new CtetBottomBinding(view);
    }

    public static CtetBottomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is always inflated detached and only added through addView on request, so
        // parent may be null unless attachToParent is true.
        View view = inflater.inflate(R.layout.ctet_bottom, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
