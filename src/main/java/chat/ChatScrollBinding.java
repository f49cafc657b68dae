/*
 * Wraps the root of chat_scroll.xml as a plain View, with no children looked up. bind wraps an
 * existing view, and inflate creates one first.
 */
package chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/chat_scroll.xml. */
public final class ChatScrollBinding implements ViewBinding {
    public final android.view.View root;

    private ChatScrollBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ChatScrollBinding bind(View view) {
        return new ChatScrollBinding(view);
    }

    /**
     * Inflated detached and added with addView only when attachToParent is true, so parent must be
     * non-null in that case.
     */
    public static ChatScrollBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.chat_scroll, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
