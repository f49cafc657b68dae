/*
 * Binds the activity_admin_user_chat layout, giving typed fields for the message area, the record
 * button and the recording area. inflate creates the tree and bind looks up each of the three ids
 * once under the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/activity_admin_user_chat.xml. */
public final class ActivityAdminUserChatBinding implements ViewBinding {
    public final android.view.View root;
    /**
     * messageLayout and recordingLayout are typed as plain View, so calls specific to their layout
     * class need a cast.
     */
    public android.view.View messageLayout;
    public android.widget.ImageView recordButton;
    public android.view.View recordingLayout;

    private ActivityAdminUserChatBinding(View rootView) {
        root = (android.view.View) rootView;
        // findViewById returns null for an id absent from this layout, leaving that field null.
        messageLayout = rootView.findViewById(R.id.message_layout);
        recordButton = rootView.findViewById(R.id.record_button);
        recordingLayout = rootView.findViewById(R.id.recording_layout);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ActivityAdminUserChatBinding bind(View view) {
        return new ActivityAdminUserChatBinding(view);
    }

    public static ActivityAdminUserChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_admin_user_chat, parent, false);
        // When true, parent must be non-null.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
