/*
 * Holds only the root of the alternate stats layout; no child views are looked up. inflate passes
 * the parent to the inflater only so it can supply layout parameters, then adds the view itself
 * when attachToParent is true. That case needs a non-null parent.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/stats_alt.xml. */
public final class StatsAltBinding implements ViewBinding {
    public final android.view.View root;

    private StatsAltBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static StatsAltBinding bind(View view) {
        return new StatsAltBinding(view);
    }

    public static StatsAltBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.stats_alt, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
