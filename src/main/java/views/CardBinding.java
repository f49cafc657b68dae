/*
 * Binds a card layout and keeps its icon view, which is found by id and is null when the layout
 * lacks it.
 */
package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/views_card.xml. */
public final class CardBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.ImageView iconView;

    private CardBinding(View rootView) {
        root = (android.view.View) rootView;
        iconView = rootView.findViewById(R.id.icon_view);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static CardBinding bind(View view) {
        return new CardBinding(view);
    }

    public static CardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the card root is returned; attaching by addView needs a non-null
        // parent.
        View view = inflater.inflate(R.layout.views_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
