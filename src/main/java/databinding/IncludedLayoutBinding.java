/*
 * Wraps a layout whose root is a RadioGroup and looks up no child views. Other bindings call bind
 * on an included view to nest it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/included_layout.xml. */
public final class IncludedLayoutBinding implements ViewBinding {
    public final android.widget.RadioGroup root;

    private IncludedLayoutBinding(View rootView) {
        // A null view passes this cast, so bind(null) yields a binding with a null root; any
        // non-RadioGroup view throws ClassCastException.
        root = (android.widget.RadioGroup) rootView;
    }

    @Override
    public android.widget.RadioGroup getRoot() {
        return root;
    }

    public static IncludedLayoutBinding bind(View view) {
        return new IncludedLayoutBinding(view);
    }

    public static IncludedLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.included_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
