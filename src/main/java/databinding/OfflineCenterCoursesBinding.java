/*
 * Caches the views of the offline centre courses screen: a toolbar, a list, an empty-state layout,
 * a fragment container and a content layout. Instances come either from bind, which looks each
 * child up under a RelativeLayout root, or from the public constructor, which takes them in a
 * fixed positional order.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/offline_center_courses.xml. */
public final class OfflineCenterCoursesBinding implements ViewBinding {
    public final android.widget.RelativeLayout root;
    public android.widget.LinearLayout contentLayout;
    public android.widget.FrameLayout fragmentContainer;
    public android.widget.LinearLayout noDataLayout;
    public androidx.recyclerview.widget.RecyclerView recyclerView;
    public androidx.appcompat.widget.Toolbar toolbar;

    private OfflineCenterCoursesBinding(View rootView) {
        root = (android.widget.RelativeLayout) rootView;
        contentLayout = rootView.findViewById(R.id.content_layout_2);
        fragmentContainer = rootView.findViewById(R.id.fragment_container);
        noDataLayout = rootView.findViewById(R.id.no_data_layout);
        // The list is found under offline_center_courses_list rather than a generic recycler id,
        // so renaming that id in the layout must be matched here.
        recyclerView = rootView.findViewById(R.id.offline_center_courses_list);
        toolbar = rootView.findViewById(R.id.toolbar);
    }

    /**
     * Arguments run toolbar, no-data layout, recycler, fragment container, content layout, which
     * is not the field order; noDataLayout and contentLayout are both LinearLayout, so swapping
     * those two compiles and silently binds the wrong views.
     */
    public OfflineCenterCoursesBinding(android.widget.RelativeLayout a0, androidx.appcompat.widget.Toolbar a1, android.widget.LinearLayout a2, androidx.recyclerview.widget.RecyclerView a3, android.widget.FrameLayout a4, android.widget.LinearLayout a5) {
        root = (android.widget.RelativeLayout) a0;
        toolbar = a1;
        noDataLayout = a2;
        recyclerView = a3;
        fragmentContainer = a4;
        contentLayout = a5;
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    public static OfflineCenterCoursesBinding bind(View view) {
        return new OfflineCenterCoursesBinding(view);
    }

    /**
     * A non-null parent lets the inflater turn the root's layout attributes into LayoutParams even
     * when the view is not attached; with attachToParent true the view is appended as the parent's
     * last child.
     */
    public static OfflineCenterCoursesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.offline_center_courses, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
