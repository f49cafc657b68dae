/*
 * Holds typed references to the views of the content_content layout, a card with code, discount,
 * expiry, image, name and subject views. bind looks each child up once by id under the given root,
 * and inflate builds the layout and then binds it. Callers then reach the views through these
 * fields instead of repeating lookups.
 */
package content;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/content_content.xml. */
public final class ContentBinding implements ViewBinding {
    /**
     * The bound view itself; bind throws ClassCastException when the view it is given is not a
     * CardView.
     */
    public final androidx.cardview.widget.CardView root;
    public androidx.cardview.widget.CardView card;
    public android.widget.TextView codeText;
    public android.widget.RelativeLayout container;
    public android.widget.TextView discountText;
    public android.widget.TextView expiryText;
    public de.hdodenhof.circleimageview.CircleImageView image;
    public android.widget.TextView name;
    public android.widget.TextView subject;

    /**
     * Each child is found by id under rootView; an id absent from the layout leaves its field
     * null.
     */
    private ContentBinding(View rootView) {
        root = (androidx.cardview.widget.CardView) rootView;
        card = rootView.findViewById(R.id.card);
        codeText = rootView.findViewById(R.id.code_text);
        container = rootView.findViewById(R.id.container);
        discountText = rootView.findViewById(R.id.discount_text);
        expiryText = rootView.findViewById(R.id.expiry_text);
        image = rootView.findViewById(R.id.image);
        name = rootView.findViewById(R.id.name);
        subject = rootView.findViewById(R.id.subject);
    }

    public ContentBinding(androidx.cardview.widget.CardView a0, android.widget.TextView a1, android.widget.TextView a2, android.widget.RelativeLayout a3, android.widget.TextView a4) {
        root = (androidx.cardview.widget.CardView) a0;
        name = a1;
        subject = a2;
    }

    public ContentBinding(androidx.cardview.widget.CardView a0, de.hdodenhof.circleimageview.CircleImageView a1, android.widget.TextView a2, android.widget.TextView a3) {
        root = (androidx.cardview.widget.CardView) a0;
        codeText = a2;
        discountText = a3;
    }

    @Override
    public androidx.cardview.widget.CardView getRoot() {
        return root;
    }

    public static ContentBinding bind(View view) {
        return new ContentBinding(view);
    }

    public static ContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets the parent supply layout parameters, while
        // attaching is left to the check below.
        View view = inflater.inflate(R.layout.content_content, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
