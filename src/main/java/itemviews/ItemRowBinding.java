/*
 * Wraps a view inflated from item_row. It keeps the root and looks up actionView once, typed as a
 * plain View.
 */
package itemviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/item_row.xml. */
public final class ItemRowBinding implements ViewBinding {
    public final android.view.View root;
    public android.view.View actionView;

    private ItemRowBinding(View rootView) {
        root = (android.view.View) rootView;
        // Gives null when no descendant of the root carries R.id.action_view.
        actionView = rootView.findViewById(R.id.action_view);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ItemRowBinding bind(View view) {
        return new ItemRowBinding(view);
    }

    public static ItemRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView below, so parent must be non-null when attachToParent is
        // true.
        View view = inflater.inflate(R.layout.item_row, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
