/*
 * Holds direct references to the live-chat views so callers skip repeated id lookups: inflate
 * builds the tree, bind walks it once through the private constructor, and getRoot hands back the
 * top view. Each child field is null when its id is absent from the bound tree, because
 * findViewById returns null on no match.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/browser_live_chat.xml. */
public final class BrowserLiveChatBinding implements ViewBinding {
    public final android.view.View root;
    public androidx.recyclerview.widget.RecyclerView chatRecycler;
    public android.widget.RelativeLayout chatRoot;
    public android.widget.EditText commentInput;
    public android.view.View container;
    public android.widget.EditText input;
    public android.widget.RelativeLayout inputLayout;
    public androidx.recyclerview.widget.RecyclerView recycler;
    public android.widget.Button sendButton;

    /**
     * Every lookup searches only the subtree under rootView, so binding a view that is not this
     * layout's root leaves unmatched fields null rather than failing.
     */
    private BrowserLiveChatBinding(View rootView) {
        root = (android.view.View) rootView;
        chatRecycler = rootView.findViewById(R.id.chat_recycler);
        chatRoot = rootView.findViewById(R.id.chat_root);
        commentInput = rootView.findViewById(R.id.comment_input);
        container = rootView.findViewById(R.id.container);
        input = rootView.findViewById(R.id.input);
        inputLayout = rootView.findViewById(R.id.input_layout);
        recycler = rootView.findViewById(R.id.recycler);
        sendButton = rootView.findViewById(R.id.send_button);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static BrowserLiveChatBinding bind(View view) {
        return new BrowserLiveChatBinding(view);
    }

    public static BrowserLiveChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater build layout params from
        // parent without adding the view; the addView below then attaches it, so parent must be
        // non-null when the flag is true.
        View view = inflater.inflate(R.layout.browser_live_chat, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
