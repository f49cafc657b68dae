/*
 * Binds the sectionviews_access_token_manager layout: a RelativeLayout root and four children
 * found by id under it. No constructor takes views, so bind is the only way to build one. Both
 * inflate overloads end there, and the one-argument form uses no parent and does not attach.
 */
package sectionviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/** View binding of res/layout/sectionviews_access_token_manager.xml. */
public final class AccessTokenManager implements ViewBinding {
    public final android.widget.RelativeLayout root;
    public android.widget.RelativeLayout container;
    public android.widget.TextView nameText;
    public android.widget.TextView descriptionText;
    public android.widget.ImageView iconView;

    /**
     * A missing child id leaves its field null, and a root that is not a RelativeLayout fails the
     * cast.
     */
    private AccessTokenManager(View rootView) {
        root = (android.widget.RelativeLayout) rootView;
        container = rootView.findViewById(R.id.container);
        nameText = rootView.findViewById(R.id.name_text);
        descriptionText = rootView.findViewById(R.id.description_text);
        iconView = rootView.findViewById(R.id.icon_view);
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    public static AccessTokenManager bind(View view) {
        return new AccessTokenManager(view);
    }

    public static AccessTokenManager inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout parameters only; the view is added afterwards when asked, which
     * needs a non-null parent.
     */
    public static AccessTokenManager inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.sectionviews_access_token_manager, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
