/*
 * Wraps the footer layout, exposing only its root; there are no child lookups, so binding any view
 * succeeds and getRoot returns that same view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/footer.xml. */
public final class FooterBinding implements ViewBinding {
    public final android.view.View root;

    private FooterBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static FooterBinding bind(View view) {
        return new FooterBinding(view);
    }

    public static FooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching by hand keeps the return value the footer root; LayoutInflater would return
        // the parent if it attached the view itself.
        View view = inflater.inflate(R.layout.footer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
