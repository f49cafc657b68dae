/*
 * Binds one grid cell, an icon and title under a RelativeLayout root. The views come either from
 * id lookup through bind and inflate, or from views passed straight to the public constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/grid_item.xml. */
public final class GridItemBinding implements ViewBinding {
    public final android.widget.RelativeLayout root;
    public android.widget.ImageView icon;
    public android.widget.TextView title;

    private GridItemBinding(View rootView) {
        root = (android.widget.RelativeLayout) rootView;
        icon = rootView.findViewById(R.id.icon);
        title = rootView.findViewById(R.id.title);
    }

    /**
     * Stores the three views as given with no lookup, so a1 and a2 need not be children of a0; the
     * cast of a0 changes nothing, since it is already a RelativeLayout.
     */
    public GridItemBinding(android.widget.RelativeLayout a0, android.widget.ImageView a1, android.widget.TextView a2) {
        root = (android.widget.RelativeLayout) a0;
        icon = a1;
        title = a2;
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    public static GridItemBinding bind(View view) {
        return new GridItemBinding(view);
    }

    public static GridItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.grid_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
