/*
 * Wraps a test row whose root is a LinearLayout and keeps no other view reference, so the rest of
 * the row must be reached through getRoot.
 */
package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/test_item.xml. */
public final class TestItemBinding implements ViewBinding {
    public final android.widget.LinearLayout root;

    private TestItemBinding(View rootView) {
        root = (android.widget.LinearLayout) rootView;
    }

    /**
     * Keeps a0 as root; no field holds the other views.
     */
    public TestItemBinding(android.widget.LinearLayout a0, android.widget.TextView a1, android.widget.TextView a2, android.widget.TextView a3, android.widget.TextView a4, android.widget.LinearLayout a5, android.widget.TextView a6, android.widget.TextView a7, android.widget.TextView a8, android.widget.TextView a9, android.widget.TextView a10, android.widget.TextView a11) {
        root = (android.widget.LinearLayout) a0;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static TestItemBinding bind(View view) {
        return new TestItemBinding(view);
    }

    public static TestItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the row root is returned; attaching by addView needs a non-null
        // parent.
        View view = inflater.inflate(R.layout.test_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
