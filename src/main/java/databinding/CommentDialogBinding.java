/*
 * Binds the comment dialog's input field and send button, with an extra inflate overload for
 * callers that have no parent to pass.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/comment_dialog.xml. */
public final class CommentDialogBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.EditText commentInput;
    public android.view.View sendButton;

    private CommentDialogBinding(View rootView) {
        root = (android.view.View) rootView;
        commentInput = rootView.findViewById(R.id.comment_input);
        sendButton = rootView.findViewById(R.id.send_button);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static CommentDialogBinding bind(View view) {
        return new CommentDialogBinding(view);
    }

    public static CommentDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params; attaching happens through
        // the addView below, which needs a non-null parent.
        View view = inflater.inflate(R.layout.comment_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CommentDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent and a false flag, addView is skipped and the tree is built with no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }
}
