/*
 * Binds the comments_section tree, which carries two separate lists under different ids, plus a
 * container and a view-all text. bind wraps an existing view and resolves every reference in the
 * constructor; inflate creates the tree first and then defers to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/comments_section.xml. */
public final class CommentsSectionBinding implements ViewBinding {
    public final android.view.View root;
    public androidx.recyclerview.widget.RecyclerView commentsRecycler;
    public android.widget.RelativeLayout container;
    public androidx.recyclerview.widget.RecyclerView recyclerView;
    public android.widget.TextView viewAllComments;

    /**
     * commentsRecycler and recyclerView read different ids, so they refer to different lists;
     * either is null if the layout lacks its id.
     */
    private CommentsSectionBinding(View rootView) {
        root = (android.view.View) rootView;
        commentsRecycler = rootView.findViewById(R.id.comments_recycler);
        container = rootView.findViewById(R.id.container);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        viewAllComments = rootView.findViewById(R.id.view_all_comments);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static CommentsSectionBinding bind(View view) {
        return new CommentsSectionBinding(view);
    }

    public static CommentsSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.comments_section, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
