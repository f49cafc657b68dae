/*
 * Wraps a view inflated from kvs_top_items whose root is a RelativeLayout. getRoot returns it with
 * that narrower type.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/kvs_top_items.xml. */
public final class KvsTopItemsBinding implements ViewBinding {
    public final android.widget.RelativeLayout root;

    private KvsTopItemsBinding(View rootView) {
        // Throws ClassCastException if the view is not a RelativeLayout.
        root = (android.widget.RelativeLayout) rootView;
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    public static KvsTopItemsBinding bind(View view) {
        return new KvsTopItemsBinding(view);
    }

    public static KvsTopItemsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is attached only by the explicit addView, never by inflate itself.
        View view = inflater.inflate(R.layout.kvs_top_items, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
