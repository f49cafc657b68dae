/*
 * Binds the toolbar layout, finding header_toolbar as a plain View and toolbar as an AppCompat
 * Toolbar under the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/toolbar_binding.xml. */
public final class ToolbarBindingBinding implements ViewBinding {
    public final android.view.View root;
    public android.view.View headerToolbar;
    public androidx.appcompat.widget.Toolbar toolbar;

    private ToolbarBindingBinding(View rootView) {
        root = (android.view.View) rootView;
        headerToolbar = rootView.findViewById(R.id.header_toolbar);
        // The assignment casts the found view to androidx Toolbar, so a different widget under
        // that id throws ClassCastException, and a missing id yields null.
        toolbar = rootView.findViewById(R.id.toolbar);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ToolbarBindingBinding bind(View view) {
        return new ToolbarBindingBinding(view);
    }

    /**
     * The parent lends layout params during inflation; the view is added to it only on request,
     * which then needs a non-null parent.
     */
    public static ToolbarBindingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.toolbar_binding, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
