/*
 * Holds the views of the tiles_list_item layout. The views are either looked up by id from an
 * inflated root or passed in ready-made through the public constructor.
 */
package tiles;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/tiles_list_item.xml. */
public final class ListItemBinding implements ViewBinding {
    public final android.widget.LinearLayout root;

    public android.widget.ImageView image;
    public androidx.cardview.widget.CardView card;
    public android.widget.TextView title;

    private ListItemBinding(View rootView) {
        root = (android.widget.LinearLayout) rootView;
        image = rootView.findViewById(R.id.image);
        // The field names do not follow the ids: card is the view with id card_view_4, and title
        // is the one with id txt_progress.
        card = rootView.findViewById(R.id.card_view_4);
        title = rootView.findViewById(R.id.txt_progress);
    }

    public ListItemBinding(android.widget.LinearLayout a0, android.widget.ImageView a1, androidx.cardview.widget.CardView a2, android.widget.TextView a3) {
        // No lookup happens in this constructor: the four views are stored as given, so a caller
        // can build the binding from views it made itself.
        root = (android.widget.LinearLayout) a0;
        image = a1;
        card = a2;
        title = a3;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static ListItemBinding bind(View view) {
        return new ListItemBinding(view);
    }

    public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.tiles_list_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
