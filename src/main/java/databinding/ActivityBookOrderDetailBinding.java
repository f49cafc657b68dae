/*
 * Binds the activity_book_order_detail layout: its root, the container view and the included
 * toolbar as a ToolbarLayoutBinding. Both inflate overloads end in bind, which resolves the ids
 * once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import toolbar.ToolbarLayoutBinding;

/** View binding of res/layout/activity_book_order_detail.xml. */
public final class ActivityBookOrderDetailBinding implements ViewBinding {
    public final android.view.View root;
    public android.view.View container;
    public ToolbarLayoutBinding toolbarLayout;

    private ActivityBookOrderDetailBinding(View rootView) {
        root = (android.view.View) rootView;
        container = rootView.findViewById(R.id.container);
        // The toolbar_layout view is found and handed to ToolbarLayoutBinding, so its own children
        // are reached through toolbarLayout.
        toolbarLayout = ToolbarLayoutBinding.bind(rootView.findViewById(R.id.toolbar_layout));
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ActivityBookOrderDetailBinding bind(View view) {
        return new ActivityBookOrderDetailBinding(view);
    }

    /**
     * Passes a null parent and false, so the root gets no layout parameters from a parent and is
     * not attached; the caller places it.
     */
    public static ActivityBookOrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBookOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_book_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
