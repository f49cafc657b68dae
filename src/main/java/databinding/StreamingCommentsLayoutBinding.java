package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/streaming_comments_layout.xml. */
public final class StreamingCommentsLayoutBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public androidx.recyclerview.widget.RecyclerView commentsList;
    public android.widget.LinearLayout container;

    private StreamingCommentsLayoutBinding(View rootView) {
        root = (android.widget.LinearLayout) rootView;
        commentsList = rootView.findViewById(R.id.comments_list);
        container = rootView.findViewById(R.id.container);
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static StreamingCommentsLayoutBinding bind(View view) {
        return new StreamingCommentsLayoutBinding(view);
    }

    public static StreamingCommentsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.streaming_comments_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
