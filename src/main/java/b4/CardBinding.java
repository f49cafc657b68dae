package b4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/b4_card.xml. */
public final class CardBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.TextView actionText;
    public com.google.android.material.card.MaterialCardView cardView;
    public android.widget.ImageView logoImageView;

    private CardBinding(View rootView) {
        root = (android.view.View) rootView;
        actionText = rootView.findViewById(R.id.action_text);
        cardView = rootView.findViewById(R.id.card_view);
        logoImageView = rootView.findViewById(R.id.logo_image_view);
    }

    public CardBinding(android.widget.LinearLayout a0, de.hdodenhof.circleimageview.CircleImageView a1, androidx.cardview.widget.CardView a2, android.widget.TextView a3, android.widget.TextView a4) {
        root = (android.view.View) a0;
        actionText = a3;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static CardBinding bind(View view) {
        return new CardBinding(view);
    }

    public static CardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.b4_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
