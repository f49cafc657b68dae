/*
 * Wraps a view inflated from item_view whose root is a RadioGroup. It exposes the root through
 * getRoot and looks up no children.
 */
package itemview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/item_view.xml. */
public final class ItemViewBinding implements ViewBinding {
    public final android.widget.RadioGroup root;

    private ItemViewBinding(View rootView) {
        // Throws ClassCastException if the bound view is not a RadioGroup.
        root = (android.widget.RadioGroup) rootView;
    }

    @Override
    public android.widget.RadioGroup getRoot() {
        return root;
    }

    public static ItemViewBinding bind(View view) {
        return new ItemViewBinding(view);
    }

    public static ItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching happens only through addView, so with attachToParent false the view stays
        // detached.
        View view = inflater.inflate(R.layout.item_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
