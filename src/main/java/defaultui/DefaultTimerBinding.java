/*
 * Wraps the default_timer layout's root view; no child views are looked up, so getRoot is the only
 * access it gives. inflate builds the layout under an optional parent and binds it, while bind
 * wraps a root created elsewhere.
 */
package defaultui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/default_timer.xml. */
public final class DefaultTimerBinding implements ViewBinding {
    public final android.view.View root;

    private DefaultTimerBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static DefaultTimerBinding bind(View view) {
        return new DefaultTimerBinding(view);
    }

    public static DefaultTimerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.default_timer, parent, false);
        // Attaches only on request, and parent must then be non-null.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
