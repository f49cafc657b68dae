/*
 * Wraps the root of one layout together with its action text view. Callers reach the text through
 * actionText and the whole view through getRoot.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/r0_feed.xml. */
public final class FeedBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.TextView actionText;

    private FeedBinding(View rootView) {
        root = (android.view.View) rootView;
        // Null when the layout has no action_text id; a view with that id that is not a TextView
        // throws ClassCastException here.
        actionText = rootView.findViewById(R.id.action_text);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static FeedBinding bind(View view) {
        return new FeedBinding(view);
    }

    public static FeedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflation followed by addView on request; parent must be non-null when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.r0_feed, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
