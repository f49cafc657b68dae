/*
 * Holds the views of the toolbar_layout layout: inflate builds it, and bind keeps the root and
 * looks up two Toolbars, toolbar and toolbar_container.
 */
package toolbar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/toolbar_layout.xml. */
public final class ToolbarLayoutBinding implements ViewBinding {
    public final android.view.View root;
    public androidx.appcompat.widget.Toolbar toolbar;
    public androidx.appcompat.widget.Toolbar toolbarContainer;

    private ToolbarLayoutBinding(View rootView) {
        root = (android.view.View) rootView;
        // findViewById is generic, so assigning its result to a Toolbar field casts the found
        // view. A view of another class under either id throws ClassCastException, and an id
        // absent from the layout leaves the field null.
        toolbar = rootView.findViewById(R.id.toolbar);
        toolbarContainer = rootView.findViewById(R.id.toolbar_container);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ToolbarLayoutBinding bind(View view) {
        return new ToolbarLayoutBinding(view);
    }

    public static ToolbarLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.toolbar_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
