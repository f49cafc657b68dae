/*
 * Wraps the root of the actions_binding layout as a ViewBinding with no child fields; inflate
 * creates the layout and bind stores its root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/actions_binding.xml. */
public final class ActionsBindingBinding implements ViewBinding {
    public final android.view.View root;

    private ActionsBindingBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ActionsBindingBinding bind(View view) {
        return new ActionsBindingBinding(view);
    }

    public static ActionsBindingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the parent only supplies layout parameters; the addView below
        // attaches it and needs a non-null parent.
        View view = inflater.inflate(R.layout.actions_binding, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
