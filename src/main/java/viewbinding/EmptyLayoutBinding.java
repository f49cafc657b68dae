/*
 * Binds the empty-state layout, whose root must be a RelativeLayout, and keeps its message text
 * view, which is null if the layout has no view with that id.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/empty_layout.xml. */
public final class EmptyLayoutBinding implements ViewBinding {
    public final android.widget.RelativeLayout root;
    public android.widget.TextView messageText;

    private EmptyLayoutBinding(View rootView) {
        root = (android.widget.RelativeLayout) rootView;
        messageText = rootView.findViewById(R.id.message_text);
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    public static EmptyLayoutBinding bind(View view) {
        return new EmptyLayoutBinding(view);
    }

    public static EmptyLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root is returned; addView attaches it only when asked,
        // and then needs a non-null parent.
        View view = inflater.inflate(R.layout.empty_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
