/*
 * Holds the views of the toolbar layout: bind keeps the given root and looks up two Toolbars, one
 * by id root_view and one by id toolbar.
 */
package toolbar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/toolbar.xml. */
public final class ToolbarBinding implements ViewBinding {
    public final android.view.View root;
    public androidx.appcompat.widget.Toolbar rootView;
    public androidx.appcompat.widget.Toolbar toolbar;

    private ToolbarBinding(View rootView) {
        root = (android.view.View) rootView;
        // The parameter rootView shadows the field, so the lookup runs on the passed view; the
        // field ends up holding the child with id root_view, not root.
        this.rootView = rootView.findViewById(R.id.root_view);
        toolbar = rootView.findViewById(R.id.toolbar);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ToolbarBinding bind(View view) {
        return new ToolbarBinding(view);
    }

    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.toolbar, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
