/*
 * Holds the views of a refreshable list screen: a nested header binding, a RecyclerView, a
 * SwipeRefreshLayout and a title text. bind and inflate look up all four under the root. The two
 * public constructors instead build partial instances from caller-supplied views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import include.HeaderBinding;

/** View binding of res/layout/nested_list.xml. */
public final class NestedListBinding implements ViewBinding {
    /**
     * Typed as ViewGroup, so the layout's top element must be a container, and the cast below
     * enforces that.
     */
    public final android.view.ViewGroup root;
    public HeaderBinding header;
    public androidx.recyclerview.widget.RecyclerView recyclerView;
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public android.widget.TextView titleText;

    private NestedListBinding(View rootView) {
        root = (android.view.ViewGroup) rootView;
        // The header is bound from the view with id header, so its fields are reached through
        // header rather than on this class.
        header = HeaderBinding.bind(rootView.findViewById(R.id.header));
        recyclerView = rootView.findViewById(R.id.recycler_view);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        titleText = rootView.findViewById(R.id.title_text);
    }

    /**
     * Leaves root null and every other field null too, so getRoot returns null on such an
     * instance.
     */
    public NestedListBinding() {
        root = null;
    }

    /**
     * Sets only root, titleText and recyclerView. header and refreshLayout stay null.
     */
    public NestedListBinding(android.widget.LinearLayout a0, android.widget.TextView a1, androidx.recyclerview.widget.RecyclerView a2) {
        root = a0;
        titleText = a1;
        recyclerView = a2;
    }

    @Override
    public android.view.ViewGroup getRoot() {
        return root;
    }

    public static NestedListBinding bind(View view) {
        return new NestedListBinding(view);
    }

    public static NestedListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the root gets layout params from parent. It is added to
        // parent only when attachToParent is true.
        View view = inflater.inflate(R.layout.nested_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
