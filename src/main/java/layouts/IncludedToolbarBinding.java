/*
 * Binds layouts_included_toolbar. The bind path fills only root and toolbar, while the public
 * constructor fills root, icon, container and title from views the caller supplies. Each path
 * leaves the other path's fields null.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/layouts_included_toolbar.xml. */
public final class IncludedToolbarBinding implements ViewBinding {
    public final android.view.View root;
    public androidx.appcompat.widget.Toolbar toolbar;
    public android.view.View icon;
    public android.view.View container;
    public android.view.View title;

    private IncludedToolbarBinding(View rootView) {
        root = (android.view.View) rootView;
        // Only toolbar is looked up; icon, container and title stay null on this path. toolbar is
        // null when R.id.toolbar is absent.
        toolbar = rootView.findViewById(R.id.toolbar);
    }

    /**
     * Stores a1 as icon, a2 as container and a3 as title; toolbar stays null and the int argument
     * is not kept.
     */
    public IncludedToolbarBinding(android.widget.LinearLayout a0, de.hdodenhof.circleimageview.CircleImageView a1, android.widget.LinearLayout a2, android.widget.TextView a3, int a4) {
        root = (android.view.View) a0;
        icon = a1;
        container = a2;
        title = a3;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static IncludedToolbarBinding bind(View view) {
        return new IncludedToolbarBinding(view);
    }

    public static IncludedToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layouts_included_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
