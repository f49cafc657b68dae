/*
 * Holds typed references to the views of study_card.xml, whose root must be a CardView. The
 * private constructor looks up each child by id once, so callers read fields instead of calling
 * findViewById. bind does this for an existing view, and both inflate overloads build the view
 * first and then bind it.
 */
package cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/study_card.xml. */
public final class StudyCardBinding implements ViewBinding {
    public final androidx.cardview.widget.CardView root;
    public android.widget.Button buyButton;
    public android.widget.RadioGroup container;
    public android.widget.Button demoButton;
    public com.google.android.material.textview.MaterialTextView expiryText;
    public android.widget.Button freeButton;
    public android.widget.ImageView imageView;
    public android.widget.TextView mrpText;
    public android.widget.Button openButton;
    public android.widget.TextView priceText;
    public android.widget.TextView titleText;

    private StudyCardBinding(View rootView) {
        // The cast throws ClassCastException if the given view is not a CardView.
        root = (androidx.cardview.widget.CardView) rootView;
        // findViewById returns null for an id that is missing from the layout, so any of these
        // child fields may be null.
        buyButton = rootView.findViewById(R.id.buy_button);
        container = rootView.findViewById(R.id.container);
        demoButton = rootView.findViewById(R.id.demo_button);
        expiryText = rootView.findViewById(R.id.expiry_text);
        freeButton = rootView.findViewById(R.id.free_button);
        imageView = rootView.findViewById(R.id.image_view);
        mrpText = rootView.findViewById(R.id.mrp_text);
        openButton = rootView.findViewById(R.id.open_button);
        priceText = rootView.findViewById(R.id.price_text);
        titleText = rootView.findViewById(R.id.title_text);
    }

    @Override
    public androidx.cardview.widget.CardView getRoot() {
        return root;
    }

    public static StudyCardBinding bind(View view) {
        return new StudyCardBinding(view);
    }

    /**
     * Attaches with addView after a detached inflate, so parent may be null only when
     * attachToParent is false.
     */
    public static StudyCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.study_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Shorthand that never attaches the view; the caller adds it wherever it is needed.
     */
    public static StudyCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }
}
