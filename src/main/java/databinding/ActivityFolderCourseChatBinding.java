/*
 * Holds direct references to the views of one inflated course chat screen: the message area, the
 * record button, the recording area and the list. inflate builds the view tree and passes it to
 * bind, which runs the private constructor to look each view up once by id; getRoot hands back the
 * wrapped view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/activity_folder_course_chat.xml. */
public final class ActivityFolderCourseChatBinding implements ViewBinding {
    public final android.view.View root;
    public android.view.View messageLayout;
    public android.widget.ImageView recordButton;
    public android.view.View recordingLayout;
    public androidx.recyclerview.widget.RecyclerView recyclerView;

    private ActivityFolderCourseChatBinding(View rootView) {
        root = (android.view.View) rootView;
        // findViewById returns null when the tree has no view with this id, so each of these
        // fields is null rather than failing if the layout lacks that child.
        messageLayout = rootView.findViewById(R.id.message_layout);
        recordButton = rootView.findViewById(R.id.record_button);
        recordingLayout = rootView.findViewById(R.id.recording_layout);
        recyclerView = rootView.findViewById(R.id.recycler_view);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ActivityFolderCourseChatBinding bind(View view) {
        return new ActivityFolderCourseChatBinding(view);
    }

    public static ActivityFolderCourseChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false lets the parent build layout params
        // from the root's XML attributes without adding it; attaching is left to addView below,
        // which needs a non-null parent whenever attachToParent is true.
        View view = inflater.inflate(R.layout.activity_folder_course_chat, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
