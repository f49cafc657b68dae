/*
 * Binding for a grid cell. It looks up the card, icon and name views once by id, so callers can
 * fill them without searching again.
 */
package itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/itembinding_grid_item.xml. */
public final class GridItemBinding implements ViewBinding {
    public final android.view.View root;
    public androidx.cardview.widget.CardView cardView;
    public android.widget.ImageView iconView;
    public android.widget.TextView nameView;

    private GridItemBinding(View rootView) {
        root = (android.view.View) rootView;
        // Each lookup gives null when the inflated layout has no view with that id.
        cardView = rootView.findViewById(R.id.card_view);
        iconView = rootView.findViewById(R.id.icon_view);
        nameView = rootView.findViewById(R.id.name_view);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static GridItemBinding bind(View view) {
        return new GridItemBinding(view);
    }

    public static GridItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the parent's layout params apply; parent must be non-null
        // when attachToParent is true.
        View view = inflater.inflate(R.layout.itembinding_grid_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
