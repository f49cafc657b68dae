/*
 * Wraps only the root view of the gate_tabs layout and keeps no child views. inflate never lets
 * the inflater attach the view; it adds the view to the parent itself when asked, so the parent
 * must not be null in that case.
 */
package gateui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/gate_tabs.xml. */
public final class GateTabsBinding implements ViewBinding {
    public final android.view.View root;

    private GateTabsBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static GateTabsBinding bind(View view) {
        return new GateTabsBinding(view);
    }

    public static GateTabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and then added by hand only when attachToParent is true.
        View view = inflater.inflate(R.layout.gate_tabs, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
