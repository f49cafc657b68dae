/*
 * Looks up and keeps the views of a topic list screen: an empty-state text, a progress bar, a list
 * and its pull-to-refresh container. inflate creates the tree and calls bind, whose private
 * constructor resolves each child once by id, so callers reach the views through fields afterward.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/activity_free_course_topic.xml. */
public final class ActivityFreeCourseTopicBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.TextView noDataFound;
    public android.widget.ProgressBar progressBar;
    public androidx.recyclerview.widget.RecyclerView recyclerView;
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    private ActivityFreeCourseTopicBinding(View rootView) {
        root = (android.view.View) rootView;
        // Each lookup searches the whole tree under rootView, and a missing id leaves the field
        // null, so callers must not assume every field is set.
        noDataFound = rootView.findViewById(R.id.no_data_found);
        progressBar = rootView.findViewById(R.id.progress_bar);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ActivityFreeCourseTopicBinding bind(View view) {
        return new ActivityFreeCourseTopicBinding(view);
    }

    public static ActivityFreeCourseTopicBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params; the root is added once, by addView below,
        // and only when attachToParent is true, in which case parent must not be null.
        View view = inflater.inflate(R.layout.activity_free_course_topic, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
