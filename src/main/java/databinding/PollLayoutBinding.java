/*
 * Holds the root of a poll layout plus one child found by id, created either from a given view by
 * bind or from a new inflation by inflate, which ends in bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/poll_layout.xml. */
public final class PollLayoutBinding implements ViewBinding {
    public final android.view.View root;
    /**
     * Null when no view under the root has the id container, because findViewById returns null
     * instead of throwing.
     */
    public android.view.View container;

    private PollLayoutBinding(View rootView) {
        root = (android.view.View) rootView;
        container = rootView.findViewById(R.id.container);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static PollLayoutBinding bind(View view) {
        return new PollLayoutBinding(view);
    }

    public static PollLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.poll_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
