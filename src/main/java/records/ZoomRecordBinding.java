/*
 * Wraps the inflated zoom_record layout as a ViewBinding whose root must be a LinearLayout, or the
 * cast in the private constructor throws ClassCastException. inflate inflates against the parent
 * without attaching, adds the view when asked and returns bind's result, which holds only the
 * root.
 */
package records;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/zoom_record.xml. */
public final class ZoomRecordBinding implements ViewBinding {
    public final android.widget.LinearLayout root;

    private ZoomRecordBinding(View rootView) {
        root = (android.widget.LinearLayout) rootView;
    }

    /**
     * Keeps only a0; the ImageView and two TextViews passed in are not stored anywhere.
     */
    public ZoomRecordBinding(android.widget.LinearLayout a0, android.widget.ImageView a1, android.widget.TextView a2, android.widget.TextView a3) {
        root = (android.widget.LinearLayout) a0;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static ZoomRecordBinding bind(View view) {
        return new ZoomRecordBinding(view);
    }

    public static ZoomRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.zoom_record, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
