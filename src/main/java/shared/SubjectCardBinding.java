/*
 * Binds the subject_card layout: a MaterialCardView root with a card, logo and title looked up by
 * id beneath it. bind is the only construction path, and inflate reaches it after inflating
 * against the parent without attaching and adding the view when attachToParent is true.
 */
package shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/subject_card.xml. */
public final class SubjectCardBinding implements ViewBinding {
    public final com.google.android.material.card.MaterialCardView root;
    public com.google.android.material.card.MaterialCardView card;
    public android.widget.ImageView logo;
    public android.widget.TextView title;

    private SubjectCardBinding(View rootView) {
        // The cast throws ClassCastException if the root is not a MaterialCardView; each look-up
        // yields null when its id is absent.
        root = (com.google.android.material.card.MaterialCardView) rootView;
        card = rootView.findViewById(R.id.card);
        logo = rootView.findViewById(R.id.logo);
        title = rootView.findViewById(R.id.title);
    }

    @Override
    public com.google.android.material.card.MaterialCardView getRoot() {
        return root;
    }

    public static SubjectCardBinding bind(View view) {
        return new SubjectCardBinding(view);
    }

    public static SubjectCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.subject_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
