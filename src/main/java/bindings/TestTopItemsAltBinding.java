/*
 * Holds only the root view of the alternate test top bar layout. TestTopItemsBinding inflates this
 * same layout, so either wrapper yields an identical view tree and they differ only in type.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/test_top_items_alt.xml. */
public final class TestTopItemsAltBinding implements ViewBinding {
    public final android.view.View root;

    private TestTopItemsAltBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static TestTopItemsAltBinding bind(View view) {
        return new TestTopItemsAltBinding(view);
    }

    /**
     * A null parent with attachToParent true fails at addView.
     */
    public static TestTopItemsAltBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.test_top_items_alt, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
