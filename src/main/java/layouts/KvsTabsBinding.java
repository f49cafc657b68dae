/*
 * Wraps a view inflated from kvs_tabs. It keeps the root and looks up questionCountText once,
 * typed as a plain View.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/kvs_tabs.xml. */
public final class KvsTabsBinding implements ViewBinding {
    public final android.view.View root;
    public android.view.View questionCountText;

    private KvsTabsBinding(View rootView) {
        root = (android.view.View) rootView;
        // Typed as View, so callers must cast before calling TextView methods; the field is null
        // when the id is absent.
        questionCountText = rootView.findViewById(R.id.question_count_text);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static KvsTabsBinding bind(View view) {
        return new KvsTabsBinding(view);
    }

    public static KvsTabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null for the addView below.
        View view = inflater.inflate(R.layout.kvs_tabs, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
