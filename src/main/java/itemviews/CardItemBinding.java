/*
 * Wraps a view inflated from itemviews_card_item whose root is a CardView. bind and inflate go
 * through the private constructor; the public constructor builds a binding from views the caller
 * already holds.
 */
package itemviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/itemviews_card_item.xml. */
public final class CardItemBinding implements ViewBinding {
    public final androidx.cardview.widget.CardView root;

    private CardItemBinding(View rootView) {
        // Throws ClassCastException if the view passed to bind is not a CardView.
        root = (androidx.cardview.widget.CardView) rootView;
    }

    /**
     * Of all the arguments, only a0 is stored, as root; the other views and the int are not kept
     * anywhere in this binding.
     */
    public CardItemBinding(androidx.cardview.widget.CardView a0, android.widget.CheckBox a1, android.widget.TextView a2, android.widget.ImageView a3, android.widget.TextView a4, android.widget.TextView a5, int a6) {
        root = (androidx.cardview.widget.CardView) a0;
    }

    @Override
    public androidx.cardview.widget.CardView getRoot() {
        return root;
    }

    public static CardItemBinding bind(View view) {
        return new CardItemBinding(view);
    }

    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.itemviews_card_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
