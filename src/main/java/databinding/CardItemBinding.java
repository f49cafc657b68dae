/*
 * Binds a layout whose root must be a CardView. The private constructor casts the given view,
 * looks up the image and title, and points card at the root itself. A public constructor accepts
 * the four views directly when they were found elsewhere.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/card_item.xml. */
public final class CardItemBinding implements ViewBinding {
    public final androidx.cardview.widget.CardView root;

    public android.widget.ImageView image;
    public androidx.cardview.widget.CardView card;
    public android.widget.TextView title;

    private CardItemBinding(View rootView) {
        // The cast throws ClassCastException if the view passed to bind is not a CardView.
        root = (androidx.cardview.widget.CardView) rootView;
        image = rootView.findViewById(R.id.image);
        // On this path card aliases root; no separate card id is looked up.
        card = root;
        title = rootView.findViewById(R.id.txt_progress);
    }

    public CardItemBinding(androidx.cardview.widget.CardView a0, android.widget.ImageView a1, androidx.cardview.widget.CardView a2, android.widget.TextView a3) {
        root = (androidx.cardview.widget.CardView) a0;
        image = a1;
        card = a2;
        title = a3;
    }

    @Override
    public androidx.cardview.widget.CardView getRoot() {
        return root;
    }

    public static CardItemBinding bind(View view) {
        return new CardItemBinding(view);
    }

    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.card_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
