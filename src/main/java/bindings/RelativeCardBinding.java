/*
 * Gives typed access to an image card: its CardView root, an inner card, an image and a title. It
 * is built either by three id lookups from bind or inflate, or directly from four views whose
 * order differs from the field order.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/relative_image_card.xml. */
public final class RelativeCardBinding implements ViewBinding {
    public final androidx.cardview.widget.CardView root;
    public androidx.cardview.widget.CardView card;
    public android.widget.ImageView image;
    public android.widget.TextView title;

    private RelativeCardBinding(View rootView) {
        root = (androidx.cardview.widget.CardView) rootView;
        // findViewById checks the root first, so card is the root itself when the root carries the
        // card id; missing ids leave fields null.
        card = rootView.findViewById(R.id.card);
        image = rootView.findViewById(R.id.image);
        title = rootView.findViewById(R.id.title);
    }

    /**
     * Arguments are positional with a1 the image and a2 the card, the reverse of field order;
     * swapping them compiles anyway, since a0 and a2 are both CardViews.
     */
    public RelativeCardBinding(androidx.cardview.widget.CardView a0, android.widget.ImageView a1, androidx.cardview.widget.CardView a2, android.widget.TextView a3) {
        root = (androidx.cardview.widget.CardView) a0;
        image = a1;
        card = a2;
        title = a3;
    }

    @Override
    public androidx.cardview.widget.CardView getRoot() {
        return root;
    }

    public static RelativeCardBinding bind(View view) {
        return new RelativeCardBinding(view);
    }

    public static RelativeCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params during detached inflation and must be non-null when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.relative_image_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
