/*
 * Caches the container, icon, title, status and action views of a test-series video row under a
 * root that must be a LinearLayout; the cast in the constructor throws ClassCastException for any
 * other root type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/row_test_series_video.xml. */
public final class RowTestSeriesVideoBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    /**
     * Read from the id container, so the field name does not match the id it is looked up by.
     */
    public android.widget.LinearLayout containerLayout;
    public android.widget.ImageView iconView;
    public android.widget.TextView titleText;
    public android.widget.TextView statusText;
    public android.widget.TextView actionView;

    private RowTestSeriesVideoBinding(View rootView) {
        root = (android.widget.LinearLayout) rootView;
        containerLayout = rootView.findViewById(R.id.container);
        iconView = rootView.findViewById(R.id.icon_view);
        titleText = rootView.findViewById(R.id.title_text);
        statusText = rootView.findViewById(R.id.status_text);
        actionView = rootView.findViewById(R.id.action_view);
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static RowTestSeriesVideoBinding bind(View view) {
        return new RowTestSeriesVideoBinding(view);
    }

    /**
     * attachToParent true appends the row to parent at once; false leaves it detached but with
     * layout params built for the parent.
     */
    public static RowTestSeriesVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.row_test_series_video, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
