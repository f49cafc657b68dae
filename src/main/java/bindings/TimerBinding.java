/*
 * Holds only the root of the timer layout. bind wraps any view as is, and inflate adds the new
 * view to the parent itself when attachToParent is true, so a non-null parent is then required.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/timer.xml. */
public final class TimerBinding implements ViewBinding {
    public final android.view.View root;

    private TimerBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static TimerBinding bind(View view) {
        return new TimerBinding(view);
    }

    public static TimerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.timer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
