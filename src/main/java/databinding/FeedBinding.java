/*
 * Binds the feed layout's password field and submit button to a LinearLayout root. The views come
 * either from id lookup through bind and inflate, or from views already in hand passed to the
 * public constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/feed.xml. */
public final class FeedBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public com.google.android.material.textfield.TextInputEditText passwordEditText;
    public android.widget.Button submitButton;

    private FeedBinding(View rootView) {
        // bind fails here with ClassCastException when the view is not a LinearLayout.
        root = (android.widget.LinearLayout) rootView;
        passwordEditText = rootView.findViewById(R.id.password_edit_text);
        submitButton = rootView.findViewById(R.id.submit_button);
    }

    /**
     * Takes nine views in positional order and stores a0 as root, a5 as submitButton and a6 as
     * passwordEditText, so callers must keep that argument order for those fields to be right; the
     * other arguments are not stored.
     */
    public FeedBinding(android.widget.LinearLayout a0, android.widget.RelativeLayout a1, android.widget.ImageView a2, android.widget.ImageView a3, android.widget.ImageView a4, android.widget.Button a5, com.google.android.material.textfield.TextInputEditText a6, com.google.android.material.textfield.TextInputEditText a7, com.google.android.material.textfield.TextInputEditText a8) {
        root = (android.widget.LinearLayout) a0;
        submitButton = a5;
        passwordEditText = a6;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static FeedBinding bind(View view) {
        return new FeedBinding(view);
    }

    public static FeedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.feed, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
