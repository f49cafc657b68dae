/*
 * Binds the all-comments layout, exposing its root and one view found by the recycler_view id;
 * inflate loads the layout, optionally adds it to the parent, and returns the bound result.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/all_comments.xml. */
public final class AllCommentsBinding implements ViewBinding {
    public final android.view.View root;
    /**
     * Typed as plain View, so callers must cast it before using type-specific methods; it is null
     * if the layout lacks the id.
     */
    public android.view.View recyclerView;

    private AllCommentsBinding(View rootView) {
        root = (android.view.View) rootView;
        recyclerView = rootView.findViewById(R.id.recycler_view);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static AllCommentsBinding bind(View view) {
        return new AllCommentsBinding(view);
    }

    public static AllCommentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.all_comments, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
