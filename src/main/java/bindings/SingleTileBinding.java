/*
 * Wraps the card tile layout by holding typed references to its card, image and title. The views
 * are either looked up once by id from an inflated tree or handed in directly by the caller. The
 * bound root must be a CardView, or the cast in the constructor throws a ClassCastException.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/image_card.xml. */
public final class SingleTileBinding implements ViewBinding {
    public final androidx.cardview.widget.CardView root;
    public androidx.cardview.widget.CardView card;
    public android.widget.ImageView image;
    public android.widget.TextView title;

    private SingleTileBinding(View rootView) {
        root = (androidx.cardview.widget.CardView) rootView;
        card = rootView.findViewById(R.id.card);
        image = rootView.findViewById(R.id.image);
        title = rootView.findViewById(R.id.title);
    }

    /**
     * Builds the binding from views the caller already has, with no lookup. The argument order
     * puts the image before the inner card, unlike the field order.
     */
    public SingleTileBinding(androidx.cardview.widget.CardView a0, android.widget.ImageView a1, androidx.cardview.widget.CardView a2, android.widget.TextView a3) {
        root = (androidx.cardview.widget.CardView) a0;
        image = a1;
        card = a2;
        title = a3;
    }

    @Override
    public androidx.cardview.widget.CardView getRoot() {
        return root;
    }

    public static SingleTileBinding bind(View view) {
        return new SingleTileBinding(view);
    }

    public static SingleTileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.image_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
