/*
 * Holds typed references to the offline centre layout's root, icon, card and title. inflate
 * inflates the layout, optionally adds it to the parent and passes it to bind, which reads the
 * three children by id; the public constructor instead takes views the caller already holds.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/offline_center.xml. */
public final class OfflineCenterBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public android.widget.ImageView icon;
    public androidx.cardview.widget.CardView card;
    public android.widget.TextView title;

    private OfflineCenterBinding(View rootView) {
        root = (android.widget.LinearLayout) rootView;
        // A view with the id but of another type makes these casts throw ClassCastException, while
        // a missing id leaves the field null.
        icon = (android.widget.ImageView) rootView.findViewById(R.id.image_3);
        card = (androidx.cardview.widget.CardView) rootView.findViewById(R.id.card_4);
        title = (android.widget.TextView) rootView.findViewById(R.id.title_4);
    }

    public OfflineCenterBinding(android.widget.LinearLayout a0, android.widget.ImageView a1, androidx.cardview.widget.CardView a2, android.widget.TextView a3) {
        root = (android.widget.LinearLayout) a0;
        icon = a1;
        card = a2;
        title = a3;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static OfflineCenterBinding bind(View view) {
        return new OfflineCenterBinding(view);
    }

    /**
     * Inflating with attachToRoot false and adding the view by hand keeps the returned view as
     * this layout's root; parent must be non-null when attachToParent is true or addView throws
     * NullPointerException.
     */
    public static OfflineCenterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.offline_center, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
