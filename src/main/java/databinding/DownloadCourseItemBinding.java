/*
 * Wraps the inflated download course row so callers reach its root LinearLayout and the
 * item_layout child without repeated lookups. inflate creates the view and hands it to bind, which
 * runs the private constructor that casts the root and finds the child once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/download_course_item.xml. */
public final class DownloadCourseItemBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public android.widget.LinearLayout itemLayout;

    private DownloadCourseItemBinding(View rootView) {
        // Throws ClassCastException if the bound view is not a LinearLayout.
        root = (android.widget.LinearLayout) rootView;
        itemLayout = rootView.findViewById(R.id.item_layout);
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static DownloadCourseItemBinding bind(View view) {
        return new DownloadCourseItemBinding(view);
    }

    public static DownloadCourseItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.download_course_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
