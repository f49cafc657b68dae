/*
 * Holds the views of the tile_layout layout: inflate builds it against a parent and hands it to
 * bind, which casts the root to a CardView and looks up the card, image and title by id.
 */
package tilebindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/tile_layout.xml. */
public final class TileLayoutBinding implements ViewBinding {
    public final androidx.cardview.widget.CardView root;
    public androidx.cardview.widget.CardView card;
    public android.widget.ImageView image;
    public android.widget.TextView title;

    private TileLayoutBinding(View rootView) {
        // A root that is not a CardView makes this cast throw ClassCastException; card is a
        // separate lookup by id under root, apart from root itself.
        root = (androidx.cardview.widget.CardView) rootView;
        card = rootView.findViewById(R.id.card);
        image = rootView.findViewById(R.id.image);
        title = rootView.findViewById(R.id.title);
    }

    @Override
    public androidx.cardview.widget.CardView getRoot() {
        return root;
    }

    public static TileLayoutBinding bind(View view) {
        return new TileLayoutBinding(view);
    }

    public static TileLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.tile_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
