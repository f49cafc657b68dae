/*
 * Binds a social link row and exposes only its RelativeLayout root; bind throws ClassCastException
 * if the view is of another type.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/social_link.xml. */
public final class SocialLinkBinding implements ViewBinding {
    public final android.widget.RelativeLayout root;

    private SocialLinkBinding(View rootView) {
        root = (android.widget.RelativeLayout) rootView;
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    public static SocialLinkBinding bind(View view) {
        return new SocialLinkBinding(view);
    }

    public static SocialLinkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the row itself, not the parent, is returned; attaching needs a
        // non-null parent.
        View view = inflater.inflate(R.layout.social_link, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
