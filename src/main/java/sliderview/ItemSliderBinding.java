/*
 * Holds the views of the item_slider layout: inflate builds the layout and hands it to bind, which
 * wraps the given root and looks up the card view inside it.
 */
package sliderview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/item_slider.xml. */
public final class ItemSliderBinding implements ViewBinding {
    public final android.view.View root;
    public android.view.View cardView;

    private ItemSliderBinding(View rootView) {
        root = (android.view.View) rootView;
        cardView = rootView.findViewById(R.id.card_view);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ItemSliderBinding bind(View view) {
        return new ItemSliderBinding(view);
    }

    public static ItemSliderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root take its layout parameters from
        // parent; attaching, when asked, is a separate addView.
        View view = inflater.inflate(R.layout.item_slider, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
