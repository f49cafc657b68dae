/*
 * Binds the comments block: the root is cast to RelativeLayout and exposed both as root and as
 * container, and the comments list and action text are found by id. Only bind and inflate create
 * it, and inflate ends in bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/streaming_comments_layout.xml (the comments block of the recorded-video player). */
public final class StreamingCommentsLayoutBinding implements ViewBinding {
    public final android.widget.RelativeLayout root;
    public final android.widget.RelativeLayout container;
    public androidx.recyclerview.widget.RecyclerView commentsList;
    public android.widget.TextView actionText;

    private StreamingCommentsLayoutBinding(View rootView) {
        // The cast throws ClassCastException if the bound view is not a RelativeLayout, so bind
        // needs the comments layout's actual root.
        root = (android.widget.RelativeLayout) rootView;
        // container is the same object as root, not a child, so changes made through either field
        // affect one layout.
        container = root;
        commentsList = rootView.findViewById(R.id.comments_list);
        actionText = rootView.findViewById(R.id.action_text);
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    public static StreamingCommentsLayoutBinding bind(View view) {
        return new StreamingCommentsLayoutBinding(view);
    }

    /**
     * Inflates detached so the parent only contributes layout params; it attaches only on request,
     * which then requires a non-null parent.
     */
    public static StreamingCommentsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.streaming_comments_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
