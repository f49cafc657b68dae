/*
 * Holds the root of the test top bar only, with no child references. inflate uses the same layout
 * as TestTopItemsAltBinding, so a change to that layout affects both wrappers.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of the CTET and GPSC top bars, laid out as res/layout/test_top_items_alt.xml. */
public final class TestTopItemsBinding implements ViewBinding {
    public final android.view.View root;

    private TestTopItemsBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    /**
     * bind does no checks, so any view can be wrapped regardless of which layout produced it.
     */
    public static TestTopItemsBinding bind(View view) {
        return new TestTopItemsBinding(view);
    }

    public static TestTopItemsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.test_top_items_alt, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
