/*
 * Binds pinned_message, looking up a card, a message layout and three TextViews from the root once
 * when it is constructed. Callers then set content through these fields instead of searching the
 * tree each time.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/pinned_message.xml. */
public final class PinnedMessageBinding implements ViewBinding {
    public final android.view.View root;
    public androidx.cardview.widget.CardView card;
    public android.widget.TextView commentText;
    public android.widget.RelativeLayout messageLayout;
    public android.widget.TextView timeText;
    public android.widget.TextView userNameText;

    private PinnedMessageBinding(View rootView) {
        root = (android.view.View) rootView;
        // Each lookup gives null for a missing id and throws ClassCastException if the found view
        // does not match the field's type; for example, a LinearLayout under R.id.message_layout
        // fails, since the field is a RelativeLayout.
        card = rootView.findViewById(R.id.card);
        commentText = rootView.findViewById(R.id.comment_text);
        messageLayout = rootView.findViewById(R.id.message_layout);
        timeText = rootView.findViewById(R.id.time_text);
        userNameText = rootView.findViewById(R.id.user_name_text);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static PinnedMessageBinding bind(View view) {
        return new PinnedMessageBinding(view);
    }

    public static PinnedMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root's layout parameters resolve against parent even when it is not attached.
        View view = inflater.inflate(R.layout.pinned_message, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
