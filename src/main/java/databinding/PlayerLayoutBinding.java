/*
 * Holds only the root of the player layout and looks up no children; bind wraps a given view, and
 * inflate inflates the layout, optionally adds it to parent and then binds it. Callers find any
 * children themselves through getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/player_layout.xml. */
public final class PlayerLayoutBinding implements ViewBinding {
    public final android.view.View root;

    private PlayerLayoutBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static PlayerLayoutBinding bind(View view) {
        return new PlayerLayoutBinding(view);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it directly.
     */
    public static PlayerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.player_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
