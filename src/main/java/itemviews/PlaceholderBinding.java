/*
 * Wraps a view inflated from placeholder and exposes it only as its root. inflate builds the view
 * and then hands it to bind.
 */
package itemviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/placeholder.xml. */
public final class PlaceholderBinding implements ViewBinding {
    public final android.view.View root;

    private PlaceholderBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static PlaceholderBinding bind(View view) {
        return new PlaceholderBinding(view);
    }

    public static PlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root takes its layout parameters from parent, but it is attached only by the addView
        // below when attachToParent is true.
        View view = inflater.inflate(R.layout.placeholder, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
