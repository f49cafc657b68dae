/*
 * Wraps the root view of the gate_stats layout and looks up no child views, so the binding gives
 * access to the root only. ButtonRowBinding picks this binding for the question info of the gate
 * question layout.
 */
package statsui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/gate_stats.xml. */
public final class GateStatsBinding implements ViewBinding {
    public final android.view.View root;

    private GateStatsBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static GateStatsBinding bind(View view) {
        return new GateStatsBinding(view);
    }

    public static GateStatsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.gate_stats, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
