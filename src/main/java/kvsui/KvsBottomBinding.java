/*
 * Wraps a view inflated from kvs_bottom and exposes only its root. inflate and bind both end in
 * the private constructor.
 */
package kvsui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/kvs_bottom.xml. */
public final class KvsBottomBinding implements ViewBinding {
    public final android.view.View root;

    private KvsBottomBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static KvsBottomBinding bind(View view) {
        return new KvsBottomBinding(view);
    }

    public static KvsBottomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is attached to parent only through addView, and only when attachToParent is
        // true.
        View view = inflater.inflate(R.layout.kvs_bottom, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
