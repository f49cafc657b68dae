/*
 * Binds the blink layout, which exposes only its root view; bind wraps a given view, and inflate
 * builds the layout, optionally adds it to the parent, and binds it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/blink_layout.xml. */
public final class BlinkLayoutBinding implements ViewBinding {
    public final android.view.View root;

    private BlinkLayoutBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static BlinkLayoutBinding bind(View view) {
        return new BlinkLayoutBinding(view);
    }

    public static BlinkLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true and a null parent, addView throws NullPointerException.
        View view = inflater.inflate(R.layout.blink_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
