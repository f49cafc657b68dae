/*
 * Binds the poll dialog layout by its root only; no child is looked up, so callers find any inner
 * views on getRoot themselves.
 */
package pollbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/poll_dialog.xml. */
public final class PollDialogBinding implements ViewBinding {
    public final android.view.View root;

    private PollDialogBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static PollDialogBinding bind(View view) {
        return new PollDialogBinding(view);
    }

    public static PollDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters; a true attachToParent needs it non-null for
        // addView.
        View view = inflater.inflate(R.layout.poll_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * With no parent the root gets no layout parameters from one, and nothing is attached.
     */
    public static PollDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
