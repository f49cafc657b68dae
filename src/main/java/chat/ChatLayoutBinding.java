/*
 * Typed view holder for chat_layout.xml: the message RecyclerView, the chat and comment inputs,
 * the mode spinner, the description toggle and the poll and pinned areas. The constructor resolves
 * every id once. The pinned_message and poll_layout children are wrapped in their own
 * BannerBinding and PollLayoutBinding, so their inner views are reached through those objects.
 * bind wraps an existing view, and inflate builds one first.
 */
package chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import databinding.BannerBinding;
import databinding.PollLayoutBinding;

/** View binding of res/layout/chat_layout.xml. */
public final class ChatLayoutBinding implements ViewBinding {
    /**
     * The root is typed only as View, so this binding accepts any root view with no cast that
     * could fail.
     */
    public final android.view.View root;
    public android.view.View bottomDivider;
    public android.view.View chatContainer;
    public android.view.View chatDisabledText;
    public android.widget.EditText chatInput;
    public android.view.View chatInputLayout;
    /**
     * The field type fixes what findViewById must return here. If the layout has another class
     * under this id, the assignment fails with a ClassCastException at bind time.
     */
    public com.jaredrummler.materialspinner.MaterialSpinner chatModeSpinner;
    public android.view.View chatOffLayout;
    public androidx.recyclerview.widget.RecyclerView chatRecycler;
    public android.view.View chatRoot;
    public android.widget.RelativeLayout chatSection;
    public android.widget.TextView chatTitle;
    public android.view.View collapsibleLayout;
    public android.view.View commentButton;
    public android.widget.EditText commentInput;
    public android.view.View commentInputLayout;
    public android.widget.RelativeLayout descriptionLayout;
    public android.widget.TextView detailsToggle;
    public android.view.View divider;
    /**
     * Nested binding for the banner child; its views are read as pinnedMessage's own fields.
     */
    public BannerBinding pinnedMessage;
    public android.view.View pollContainer;
    public PollLayoutBinding pollLayout;
    public android.view.View pollText;
    public android.widget.RadioGroup selfChatLayout;
    public android.view.View sendButton;
    public android.widget.TextView toggleText;

    private ChatLayoutBinding(View rootView) {
        root = (android.view.View) rootView;
        bottomDivider = rootView.findViewById(R.id.bottom_divider);
        chatContainer = rootView.findViewById(R.id.chat_container);
        chatDisabledText = rootView.findViewById(R.id.chat_disabled_text);
        chatInput = rootView.findViewById(R.id.chat_input);
        chatInputLayout = rootView.findViewById(R.id.chat_input_layout);
        chatModeSpinner = rootView.findViewById(R.id.chat_mode_spinner);
        chatOffLayout = rootView.findViewById(R.id.chat_off_layout);
        chatRecycler = rootView.findViewById(R.id.chat_recycler);
        chatRoot = rootView.findViewById(R.id.chat_root);
        chatSection = rootView.findViewById(R.id.chat_section);
        chatTitle = rootView.findViewById(R.id.chat_title);
        collapsibleLayout = rootView.findViewById(R.id.collapsible_layout);
        commentButton = rootView.findViewById(R.id.comment_button);
        commentInput = rootView.findViewById(R.id.comment_input);
        commentInputLayout = rootView.findViewById(R.id.comment_input_layout);
        descriptionLayout = rootView.findViewById(R.id.description_layout);
        detailsToggle = rootView.findViewById(R.id.details_toggle);
        divider = rootView.findViewById(R.id.divider);
        // The nested bind calls run inside this constructor, so binding the chat layout also binds
        // the banner and poll views before it returns.
        pinnedMessage = BannerBinding.bind(rootView.findViewById(R.id.pinned_message));
        pollContainer = rootView.findViewById(R.id.poll_container);
        pollLayout = PollLayoutBinding.bind(rootView.findViewById(R.id.poll_layout));
        pollText = rootView.findViewById(R.id.poll_text);
        selfChatLayout = rootView.findViewById(R.id.self_chat_layout);
        sendButton = rootView.findViewById(R.id.send_button);
        toggleText = rootView.findViewById(R.id.toggle_text);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ChatLayoutBinding bind(View view) {
        return new ChatLayoutBinding(view);
    }

    /**
     * Detached inflate, then addView on request; attachToParent true with a null parent fails at
     * addView.
     */
    public static ChatLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.chat_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
