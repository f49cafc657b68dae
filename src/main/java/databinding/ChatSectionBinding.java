/*
 * Gathers the chat-section views, including two nested bindings for the pinned message and the
 * poll block, so one object reaches both the section's own views and those inside the included
 * sub-layouts. The private constructor does every lookup in one pass; inflate and bind share it,
 * and getRoot returns the RelativeLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import layouts.PinnedMessageBinding;

/** View binding of res/layout/chat_section.xml. */
public final class ChatSectionBinding implements ViewBinding {
    public final android.widget.RelativeLayout root;
    public android.view.View addComment;
    public android.view.View chatDisabledView;
    public android.view.View chatLayout;
    public android.view.View chatModeSpinner;
    public androidx.recyclerview.widget.RecyclerView chatRecycler;
    public android.widget.EditText commentInput;
    public android.view.View commentLayout;
    public android.widget.RelativeLayout commentsContainer;
    public androidx.recyclerview.widget.RecyclerView commentsRecycler;
    public android.widget.RelativeLayout descriptionLayout;
    public PinnedMessageBinding pinnedMessage;
    public PollLayoutBinding pollLayout;
    public android.view.View pollText;
    /**
     * Typed as RadioGroup, so the view under self_chat_layout must be a RadioGroup or the
     * assignment throws ClassCastException.
     */
    public android.widget.RadioGroup selfChatLayout;
    public android.view.View sendButton;
    public android.widget.TextView toggleDescription;
    public android.widget.TextView viewAllText;

    private ChatSectionBinding(View rootView) {
        // The root must be a RelativeLayout; anything else throws ClassCastException before any
        // child is looked up.
        root = (android.widget.RelativeLayout) rootView;
        addComment = rootView.findViewById(R.id.add_comment);
        chatDisabledView = rootView.findViewById(R.id.chat_disabled_view);
        chatLayout = rootView.findViewById(R.id.chat_layout);
        chatModeSpinner = rootView.findViewById(R.id.chat_mode_spinner);
        chatRecycler = rootView.findViewById(R.id.chat_recycler);
        commentInput = rootView.findViewById(R.id.comment_input);
        commentLayout = rootView.findViewById(R.id.comment_layout);
        commentsContainer = rootView.findViewById(R.id.comments_container);
        commentsRecycler = rootView.findViewById(R.id.comments_recycler);
        descriptionLayout = rootView.findViewById(R.id.description_layout);
        // The found pinned-message view is handed to its own binding, so that binding looks up its
        // children within that subtree.
        pinnedMessage = PinnedMessageBinding.bind(rootView.findViewById(R.id.pinned_message));
        // Same pattern for the poll block: PollLayoutBinding binds the subtree found under
        // poll_layout.
        pollLayout = PollLayoutBinding.bind(rootView.findViewById(R.id.poll_layout));
        pollText = rootView.findViewById(R.id.poll_text);
        selfChatLayout = rootView.findViewById(R.id.self_chat_layout);
        sendButton = rootView.findViewById(R.id.send_button);
        toggleDescription = rootView.findViewById(R.id.toggle_description);
        viewAllText = rootView.findViewById(R.id.view_all_text);
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    public static ChatSectionBinding bind(View view) {
        return new ChatSectionBinding(view);
    }

    public static ChatSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.chat_section, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
