/*
 * Wraps the tag layout's root so it can be handled as a ViewBinding, without looking up any
 * children.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/tag_layout.xml. */
public final class TagLayoutBinding implements ViewBinding {
    public final android.view.View root;

    private TagLayoutBinding(View rootView) {
        // No id lookups happen here, so any child views must be found by the caller through root.
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static TagLayoutBinding bind(View view) {
        return new TagLayoutBinding(view);
    }

    /**
     * Inflates detached, then attaches to parent only when attachToParent is true, which then
     * requires a non-null parent.
     */
    public static TagLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.tag_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
