/*
 * Binds card_layout.xml by wrapping its root as a plain View, with no child views looked up. bind
 * wraps an existing view, and inflate builds one from the layout first.
 */
package cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/card_layout.xml. */
public final class CardLayoutBinding implements ViewBinding {
    public final android.view.View root;

    private CardLayoutBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static CardLayoutBinding bind(View view) {
        return new CardLayoutBinding(view);
    }

    /**
     * The view is inflated detached and is added with addView only when attachToParent is true, so
     * parent must be non-null in that case.
     */
    public static CardLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.card_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
