/*
 * Wraps a view inflated from rating_item and exposes only its root. The binding holds no child
 * references.
 */
package itemviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/rating_item.xml. */
public final class RatingItemBinding implements ViewBinding {
    public final android.view.View root;

    private RatingItemBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static RatingItemBinding bind(View view) {
        return new RatingItemBinding(view);
    }

    public static RatingItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Calling inflate with attachToParent true and a null parent throws NullPointerException
        // at addView.
        View view = inflater.inflate(R.layout.rating_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
