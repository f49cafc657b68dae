/*
 * Binds a layout made of one button, either by inflating it and looking the button up by id or by
 * taking the views directly through the public constructor.
 */
package quality;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/quality_button.xml. */
public final class QualityButtonBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.Button button;

    private QualityButtonBinding(View rootView) {
        root = (android.view.View) rootView;
        button = rootView.findViewById(R.id.button);
    }

    /**
     * Takes a0 as the root and a1 as the button without any lookup, so one Button can serve as
     * both.
     */
    public QualityButtonBinding(android.widget.Button a0, android.widget.Button a1, int a2) {
        root = (android.view.View) a0;
        button = a1;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static QualityButtonBinding bind(View view) {
        return new QualityButtonBinding(view);
    }

    public static QualityButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.quality_button, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
