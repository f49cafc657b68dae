/*
 * Wraps a view inflated from itemview_grid_item. It keeps the root and looks up the icon ImageView
 * once, so callers reach that child without repeating findViewById.
 */
package itemview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/itemview_grid_item.xml. */
public final class GridItemBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.ImageView icon;

    private GridItemBinding(View rootView) {
        root = (android.view.View) rootView;
        // findViewById searches the root and its descendants, and gives null when no view has
        // R.id.icon, so icon may be null.
        icon = rootView.findViewById(R.id.icon);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static GridItemBinding bind(View view) {
        return new GridItemBinding(view);
    }

    public static GridItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToParent false so the root's layout parameters are
        // resolved against it, while attaching is left to the addView below; parent must be
        // non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.itemview_grid_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
