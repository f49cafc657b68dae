/*
 * Wraps a card layout and exposes only its CardView root, with no child references. A binding
 * comes from bind or inflate, or from a public constructor that takes several views but keeps only
 * the root.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/profile_card.xml. */
public final class ProfileCardBinding implements ViewBinding {
    public final androidx.cardview.widget.CardView root;

    private ProfileCardBinding(View rootView) {
        // Casting to CardView makes bind throw ClassCastException for any other root type.
        root = (androidx.cardview.widget.CardView) rootView;
    }

    /**
     * Only a0 is stored; the three TextViews and the int are accepted but kept nowhere, so getRoot
     * is all the binding offers.
     */
    public ProfileCardBinding(androidx.cardview.widget.CardView a0, android.widget.TextView a1, android.widget.TextView a2, android.widget.TextView a3, int a4) {
        root = (androidx.cardview.widget.CardView) a0;
    }

    @Override
    public androidx.cardview.widget.CardView getRoot() {
        return root;
    }

    public static ProfileCardBinding bind(View view) {
        return new ProfileCardBinding(view);
    }

    public static ProfileCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflation, then addView only on request; parent must be non-null when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.profile_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
