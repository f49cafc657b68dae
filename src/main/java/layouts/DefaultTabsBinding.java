/*
 * Wraps a view inflated from default_tabs and exposes only its root. inflate passes the new view
 * to bind.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/default_tabs.xml. */
public final class DefaultTabsBinding implements ViewBinding {
    public final android.view.View root;

    private DefaultTabsBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static DefaultTabsBinding bind(View view) {
        return new DefaultTabsBinding(view);
    }

    public static DefaultTabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root's layout parameters resolve against it; attaching is done
        // separately by the addView below.
        View view = inflater.inflate(R.layout.default_tabs, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
