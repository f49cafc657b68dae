/*
 * Wraps the root of the loading row without finding any child views. The shape matches other
 * bindings, so adapters can create it through the same bind and inflate pattern.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/loading_item.xml. */
public final class LoadingItemBinding implements ViewBinding {
    public final android.view.View root;

    private LoadingItemBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static LoadingItemBinding bind(View view) {
        return new LoadingItemBinding(view);
    }

    public static LoadingItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params. The row is added to parent when attachToParent
        // is true, so parent must be non-null in that case.
        View view = inflater.inflate(R.layout.loading_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
