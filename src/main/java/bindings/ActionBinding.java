/*
 * Binds the two action views of the action layout by id, either on an inflated view or during
 * inflation.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/action.xml. */
public final class ActionBinding implements ViewBinding {
    public final android.view.View root;
    /**
     * Both action views are plain View, so their concrete types depend only on the layout; a
     * missing id leaves the field null.
     */
    public android.view.View firstActionView;
    public android.view.View secondActionView;

    private ActionBinding(View rootView) {
        root = (android.view.View) rootView;
        firstActionView = rootView.findViewById(R.id.first_action_view);
        secondActionView = rootView.findViewById(R.id.second_action_view);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ActionBinding bind(View view) {
        return new ActionBinding(view);
    }

    /**
     * The view is inflated unattached and added to the parent only when attachToParent is true;
     * then the parent must not be null.
     */
    public static ActionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.action, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
