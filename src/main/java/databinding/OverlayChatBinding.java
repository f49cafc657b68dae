/*
 * Caches the chat overlay's views: two recyclers, two text inputs, a send button, toggle icons and
 * several layout containers. The root stays a plain View, so no cast can fail on it, and every
 * child is found by id in the private constructor that bind calls; inflate inflates the overlay
 * layout first.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/overlay_chat.xml. */
public final class OverlayChatBinding implements ViewBinding {
    /**
     * Typed as View, so any root element is accepted; callers needing methods of a specific layout
     * class must cast it themselves.
     */
    public final android.view.View root;
    public android.widget.RelativeLayout chatPanel;
    public androidx.recyclerview.widget.RecyclerView chatRecycler;
    public android.widget.ImageView chatToggle;
    public android.widget.EditText commentInput;
    public android.view.View container;
    public android.view.View header;
    public android.widget.EditText input;
    public android.widget.RelativeLayout inputLayout;
    public android.widget.RelativeLayout overlayRoot;
    public androidx.recyclerview.widget.RecyclerView recycler;
    public android.widget.Button sendButton;
    public android.widget.ImageView toggleIcon;

    private OverlayChatBinding(View rootView) {
        root = (android.view.View) rootView;
        // Parallel id pairs are each looked up (chat_recycler and recycler, comment_input and
        // input, chat_toggle and toggle_icon); any id the layout lacks leaves its field null, so
        // callers must check the one they use.
        chatPanel = rootView.findViewById(R.id.chat_panel);
        chatRecycler = rootView.findViewById(R.id.chat_recycler);
        chatToggle = rootView.findViewById(R.id.chat_toggle);
        commentInput = rootView.findViewById(R.id.comment_input);
        container = rootView.findViewById(R.id.container);
        header = rootView.findViewById(R.id.header);
        input = rootView.findViewById(R.id.input);
        inputLayout = rootView.findViewById(R.id.input_layout);
        overlayRoot = rootView.findViewById(R.id.overlay_root);
        recycler = rootView.findViewById(R.id.recycler);
        sendButton = rootView.findViewById(R.id.send_button);
        toggleIcon = rootView.findViewById(R.id.toggle_icon);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static OverlayChatBinding bind(View view) {
        return new OverlayChatBinding(view);
    }

    /**
     * The binding wraps the newly inflated overlay, not parent, because inflation uses
     * attachToRoot false; parent must be non-null when attachToParent is true.
     */
    public static OverlayChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.overlay_chat, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
