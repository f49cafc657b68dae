/*
 * Wraps the empty-state layout's root in a ViewBinding, together with the one view whose id is
 * root_view. Use bind for an existing view, or inflate to create and optionally attach one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/layout_empty.xml. */
public final class LayoutEmptyBinding implements ViewBinding {
    public final android.view.View root;
    /**
     * This field is separate from root. It holds whatever view the lookup for R.id.root_view
     * returns, or null if there is none.
     */
    public android.view.View rootView;

    private LayoutEmptyBinding(View rootView) {
        root = (android.view.View) rootView;
        // The constructor parameter has the same name as this field, so the this prefix is needed.
        // Without it, the result would go back into the local parameter and the field would stay
        // null.
        this.rootView = rootView.findViewById(R.id.root_view);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static LayoutEmptyBinding bind(View view) {
        return new LayoutEmptyBinding(view);
    }

    public static LayoutEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_empty, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
