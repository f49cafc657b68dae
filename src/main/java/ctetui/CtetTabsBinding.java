/*
 * Wraps the root of the ctet_tabs layout as a ViewBinding with no child fields, so callers use
 * getRoot for the whole tab view; inflate creates it and bind only stores the view.
 */
package ctetui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/ctet_tabs.xml. */
public final class CtetTabsBinding implements ViewBinding {
    public final android.view.View root;

    private CtetTabsBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static CtetTabsBinding bind(View view) {
        return new CtetTabsBinding(view);
    }

    public static CtetTabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here; it is added to only when attachToParent is
        // true, and must then be non-null.
        View view = inflater.inflate(R.layout.ctet_tabs, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
