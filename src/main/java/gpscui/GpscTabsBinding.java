/*
 * Wraps only the root view of the gpsc_tabs layout and keeps no child views. inflate never lets
 * the inflater attach the view; it adds the view to the parent itself when asked, so the parent
 * must not be null in that case.
 */
package gpscui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/gpsc_tabs.xml. */
public final class GpscTabsBinding implements ViewBinding {
    public final android.view.View root;

    private GpscTabsBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static GpscTabsBinding bind(View view) {
        return new GpscTabsBinding(view);
    }

    public static GpscTabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and then added by hand only when attachToParent is true.
        View view = inflater.inflate(R.layout.gpsc_tabs, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
