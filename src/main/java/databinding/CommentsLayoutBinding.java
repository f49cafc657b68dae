/*
 * Keeps references to the all-comments button and the list of the comments_layout tree, found once
 * by id when bind wraps a view; inflate creates the tree and then calls bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/comments_layout.xml. */
public final class CommentsLayoutBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.TextView btnAllComments;
    public androidx.recyclerview.widget.RecyclerView recyclerView;

    private CommentsLayoutBinding(View rootView) {
        root = (android.view.View) rootView;
        btnAllComments = rootView.findViewById(R.id.btn_all_comments);
        recyclerView = rootView.findViewById(R.id.recycler_view);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static CommentsLayoutBinding bind(View view) {
        return new CommentsLayoutBinding(view);
    }

    /**
     * The tree is inflated unattached and added afterwards only if attachToParent is true, so a
     * null parent is allowed only when that flag is false.
     */
    public static CommentsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.comments_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
