package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/binding_card.xml. */
public final class CardBinding implements ViewBinding {
    public final androidx.cardview.widget.CardView root;
    public android.widget.Button actionButton;
    public androidx.cardview.widget.CardView card;
    public android.widget.TextView expiryText;
    public android.widget.EditText searchField;
    public android.widget.ImageView thumbnailImage;
    public android.widget.TextView titleText;

    private CardBinding(View rootView) {
        root = (androidx.cardview.widget.CardView) rootView;
        actionButton = rootView.findViewById(R.id.action_button);
        card = rootView.findViewById(R.id.card);
        expiryText = rootView.findViewById(R.id.expiry_text);
        searchField = rootView.findViewById(R.id.search_field);
        thumbnailImage = rootView.findViewById(R.id.thumbnail_image);
        titleText = rootView.findViewById(R.id.title_text);
    }

    public CardBinding(androidx.cardview.widget.CardView a0, androidx.cardview.widget.CardView a1, android.widget.TextView a2, android.widget.ImageView a3, android.widget.ImageView a4, android.widget.TextView a5, android.widget.Button a6) {
        root = (androidx.cardview.widget.CardView) a0;
        card = a1;
        expiryText = a2;
        thumbnailImage = a3;
        titleText = a5;
        actionButton = a6;
    }

    @Override
    public androidx.cardview.widget.CardView getRoot() {
        return root;
    }

    public static CardBinding bind(View view) {
        return new CardBinding(view);
    }

    public static CardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.binding_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
