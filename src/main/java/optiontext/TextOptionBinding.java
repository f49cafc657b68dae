/*
 * Binds a layout holding one text view; TestOptionBinding calls bind on its included text_option
 * view, and inflate covers standalone use.
 */
package optiontext;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/text_option.xml. */
public final class TextOptionBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.TextView textView;

    private TextOptionBinding(View rootView) {
        // The root is kept as given, so for an included layout it is the included view itself.
        root = (android.view.View) rootView;
        textView = rootView.findViewById(R.id.text_view);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static TextOptionBinding bind(View view) {
        return new TextOptionBinding(view);
    }

    /**
     * There is no two-argument overload, so callers always state attachToParent.
     */
    public static TextOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.text_option, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
