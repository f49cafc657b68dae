/*
 * Wraps the five header blocks of the top layouts view. Each block is found by id and passed to
 * its own binding's bind: two use TestTopItemsBinding, two use TestTopItemsAltBinding and one uses
 * KvsTopItemsBinding. Blocks that share a binding type expose the same field names, so caller code
 * can handle either block of a type alike.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import bindings.TestTopItemsAltBinding;
import bindings.TestTopItemsBinding;
import layouts.KvsTopItemsBinding;

/** View binding of res/layout/top_layouts.xml. */
public final class TopLayoutsBinding implements ViewBinding {
    public final android.view.View root;
    public TestTopItemsBinding ctetTop;
    public TestTopItemsAltBinding defaultTop;
    public TestTopItemsAltBinding gateTop;
    public TestTopItemsBinding gpscTop;
    public KvsTopItemsBinding kvsTop;

    /**
     * Each nested bind gets the sub-view found under rootView, so its own lookups search only that
     * block's subtree, and matching ids inside different blocks resolve to their own block's
     * views.
     */
    private TopLayoutsBinding(View rootView) {
        root = (android.view.View) rootView;
        ctetTop = TestTopItemsBinding.bind(rootView.findViewById(R.id.ctet_top));
        defaultTop = TestTopItemsAltBinding.bind(rootView.findViewById(R.id.default_top));
        gateTop = TestTopItemsAltBinding.bind(rootView.findViewById(R.id.gate_top));
        gpscTop = TestTopItemsBinding.bind(rootView.findViewById(R.id.gpsc_top));
        kvsTop = KvsTopItemsBinding.bind(rootView.findViewById(R.id.kvs_top));
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static TopLayoutsBinding bind(View view) {
        return new TopLayoutsBinding(view);
    }

    /**
     * Inflates detached so the parent only shapes layout params, then attaches when attachToParent
     * is true, which requires a non-null parent.
     */
    public static TopLayoutsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.top_layouts, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
