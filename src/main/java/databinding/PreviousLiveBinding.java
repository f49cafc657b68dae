/*
 * Binds a previous-live layout, keeping its root and the child with id recycler_view; bind and
 * inflate both reach the private constructor, which does the single lookup.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/previous_live.xml. */
public final class PreviousLiveBinding implements ViewBinding {
    public final android.view.View root;
    /**
     * Typed as a plain View, so callers cast it to a concrete type before using anything beyond
     * View methods; the field is not final and can be reassigned.
     */
    public android.view.View recyclerView;

    private PreviousLiveBinding(View rootView) {
        root = (android.view.View) rootView;
        recyclerView = rootView.findViewById(R.id.recycler_view);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static PreviousLiveBinding bind(View view) {
        return new PreviousLiveBinding(view);
    }

    public static PreviousLiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.previous_live, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
