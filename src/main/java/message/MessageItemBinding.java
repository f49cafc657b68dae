/*
 * Binds the message_item layout and holds its root and two text views.
 */
package message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/message_item.xml. */
public final class MessageItemBinding implements ViewBinding {
    public final android.view.View root;

    /**
     * bind and inflate use this constructor; it sets only root, so second and third stay null on
     * those bindings.
     */
    private MessageItemBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    public android.widget.TextView second;
    public android.widget.TextView third;

    /**
     * The RelativeLayout is kept only as root; there is no separate field for it.
     */
    public MessageItemBinding(android.widget.RelativeLayout a0, android.widget.TextView a1, android.widget.TextView a2, int kind) {
        root = (android.view.View) a0;
        second = a1;
        third = a2;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static MessageItemBinding bind(View view) {
        return new MessageItemBinding(view);
    }

    public static MessageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added by hand, so the binding's root is the inflated view
        // itself, not parent.
        View view = inflater.inflate(R.layout.message_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
