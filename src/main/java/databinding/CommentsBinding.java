/*
 * Wraps the comments layout's view tree and keeps direct references to its container, list and
 * "view all" text. inflate builds the tree and passes it to bind, which runs the id lookups once
 * in the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/comments.xml. */
public final class CommentsBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.RelativeLayout container;
    public androidx.recyclerview.widget.RecyclerView recyclerView;
    public android.widget.TextView viewAll;

    /**
     * Each lookup searches the whole tree under rootView and yields null when the id is absent, so
     * callers should expect null fields.
     */
    private CommentsBinding(View rootView) {
        root = (android.view.View) rootView;
        container = rootView.findViewById(R.id.container);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        viewAll = rootView.findViewById(R.id.view_all);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static CommentsBinding bind(View view) {
        return new CommentsBinding(view);
    }

    public static CommentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.comments, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
