/*
 * Binds developer_access: a LinearLayout root containing a CardView. bind looks the card up by id;
 * the public constructor takes both views directly from the caller.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/developer_access.xml. */
public final class DeveloperAccessBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public androidx.cardview.widget.CardView cardView;

    private DeveloperAccessBinding(View rootView) {
        // Throws ClassCastException unless the root is a LinearLayout.
        root = (android.widget.LinearLayout) rootView;
        // Gives null when no descendant has R.id.card_view.
        cardView = rootView.findViewById(R.id.card_view);
    }

    public DeveloperAccessBinding(android.widget.LinearLayout a0, androidx.cardview.widget.CardView a1) {
        root = (android.widget.LinearLayout) a0;
        // No lookup is done here, so cardView is exactly the view the caller passed, null
        // included.
        cardView = a1;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static DeveloperAccessBinding bind(View view) {
        return new DeveloperAccessBinding(view);
    }

    public static DeveloperAccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.developer_access, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
