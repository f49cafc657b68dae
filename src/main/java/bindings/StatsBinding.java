/*
 * Holds only the root of the stats layout, with no child references. bind accepts any view without
 * checking that it came from this layout, so a view inflated elsewhere can be wrapped too.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/stats.xml. */
public final class StatsBinding implements ViewBinding {
    public final android.view.View root;

    private StatsBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static StatsBinding bind(View view) {
        return new StatsBinding(view);
    }

    public static StatsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.stats, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
