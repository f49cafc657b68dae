/*
 * Binds the included_toolbar layout: a RelativeLayout root holding a RadioGroup empty state, a
 * SwipeRefreshLayout, a RecyclerView and a LinearLayout toolbar. bind and inflate resolve all four
 * by id. The public constructor takes views directly and sets only root, emptyState, refreshLayout
 * and recyclerView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/included_toolbar.xml. */
public final class IncludedToolbarBinding implements ViewBinding {
    public final android.widget.RelativeLayout root;
    public android.widget.RadioGroup emptyState;
    public androidx.recyclerview.widget.RecyclerView recyclerView;
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public android.widget.LinearLayout toolbar;

    private IncludedToolbarBinding(View rootView) {
        root = (android.widget.RelativeLayout) rootView;
        emptyState = rootView.findViewById(R.id.empty_state);
        // These ids carry numeric suffixes, recycler_view_8 and refresh_layout_2; a rename in the
        // layout must be matched here, or the fields come back null.
        recyclerView = rootView.findViewById(R.id.recycler_view_8);
        refreshLayout = rootView.findViewById(R.id.refresh_layout_2);
        toolbar = rootView.findViewById(R.id.toolbar);
    }

    public IncludedToolbarBinding(android.widget.RelativeLayout a0, android.widget.LinearLayout a1, androidx.swiperefreshlayout.widget.SwipeRefreshLayout a2, androidx.recyclerview.widget.RecyclerView a3, int a4) {
        root = (android.widget.RelativeLayout) a0;
        // a1 is declared LinearLayout but must be a RadioGroup at runtime, or this cast throws
        // ClassCastException.
        emptyState = (android.widget.RadioGroup) a1;
        refreshLayout = a2;
        recyclerView = a3;
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    public static IncludedToolbarBinding bind(View view) {
        return new IncludedToolbarBinding(view);
    }

    public static IncludedToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.included_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
