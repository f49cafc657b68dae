/*
 * Holds a root LinearLayout and its RecyclerView, both supplied by the caller, as a ViewBinding
 * whose getRoot returns that layout; nothing is inflated or looked up here.
 */
package bindings;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of res/layout/fragment_developer_access_content.xml. */
public final class ArgFactory implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;

    public ArgFactory(LinearLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
