/*
 * Wraps the inflated icon_text_row layout as a ViewBinding whose root is cast to LinearLayout, and
 * only that root is kept. inflate inflates against the parent without attaching, adds the view
 * when attachToParent is true, then binds it.
 */
package rowbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/icon_text_row.xml. */
public final class IconTextRowBinding implements ViewBinding {
    public final android.widget.LinearLayout root;

    private IconTextRowBinding(View rootView) {
        root = (android.widget.LinearLayout) rootView;
    }

    /**
     * The ImageView and TextView arguments are accepted but not stored.
     */
    public IconTextRowBinding(android.widget.LinearLayout a0, android.widget.ImageView a1, android.widget.TextView a2) {
        root = (android.widget.LinearLayout) a0;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static IconTextRowBinding bind(View view) {
        return new IconTextRowBinding(view);
    }

    public static IconTextRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.icon_text_row, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
