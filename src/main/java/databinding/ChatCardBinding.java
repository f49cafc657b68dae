/*
 * Exposes the chat card's container, list and view-all text after a single findViewById pass over
 * the given root; inflate builds and optionally attaches the tree before delegating to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/chat_card.xml. */
public final class ChatCardBinding implements ViewBinding {
    public final android.view.View root;
    public android.view.View chatContainer;
    public androidx.recyclerview.widget.RecyclerView chatList;
    public android.widget.TextView viewAllCommentsText;

    private ChatCardBinding(View rootView) {
        root = (android.view.View) rootView;
        chatContainer = rootView.findViewById(R.id.chat_container);
        chatList = rootView.findViewById(R.id.chat_list);
        viewAllCommentsText = rootView.findViewById(R.id.view_all_comments_text);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ChatCardBinding bind(View view) {
        return new ChatCardBinding(view);
    }

    /**
     * Inflating against parent without attaching keeps the parent-derived layout params; a true
     * flag then needs a non-null parent for addView.
     */
    public static ChatCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.chat_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
