/*
 * Wraps a card view tree in four ways. bind resolves ten child views by id from an inflated tree,
 * and three public constructors take already built views. Each constructor fills only some fields
 * and leaves the rest null, and some arguments are stored under two field names. Code reading a
 * field must know which path built the binding.
 */
package cardbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/cardbinding_card.xml. */
public final class CardBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.Button actionButton;
    public android.widget.RelativeLayout actionLayout;
    public android.widget.TextView actionText;
    public android.widget.LinearLayout background;
    public com.google.android.material.card.MaterialCardView cardView;
    public android.view.View liveIndicator;
    public android.widget.ImageView logoImageView;
    public android.widget.ImageView thumbnail;
    public android.widget.ImageView thumbnailView;
    public android.widget.TextView titleView;

    private CardBinding(View rootView) {
        root = (android.view.View) rootView;
        // Several ids carry suffixes that the field names drop, so a layout id rename must be
        // matched here by id.
        actionButton = rootView.findViewById(R.id.action_button_3);
        actionLayout = rootView.findViewById(R.id.action_layout);
        actionText = rootView.findViewById(R.id.action_text);
        background = rootView.findViewById(R.id.background);
        cardView = rootView.findViewById(R.id.card_view);
        liveIndicator = rootView.findViewById(R.id.live_indicator);
        logoImageView = rootView.findViewById(R.id.logo_image_view);
        thumbnail = rootView.findViewById(R.id.thumbnail_4);
        thumbnailView = rootView.findViewById(R.id.thumbnail_view);
        titleView = rootView.findViewById(R.id.title_view_2);
    }

    /**
     * Fills thumbnail, liveIndicator, thumbnailView and titleView plus the aliases below.
     * actionButton, actionLayout and background stay null.
     */
    public CardBinding(com.google.android.material.card.MaterialCardView a0, android.widget.ImageView a1, com.google.android.material.card.MaterialCardView a2, android.widget.ImageView a3, android.widget.TextView a4) {
        root = (android.view.View) a0;
        thumbnail = a1;
        liveIndicator = a2;
        thumbnailView = a3;
        titleView = a4;
        // FreeClassAdapter's test series card (mode 13) reads the same views under these names.
        cardView = a2;
        logoImageView = a1;
        actionText = a4;
    }

    /**
     * Here liveIndicator is an animated GIF image view rather than a card, and the button and
     * inner background layout are set. cardView, logoImageView, actionText, actionLayout and
     * thumbnailView stay null.
     */
    public CardBinding(android.widget.LinearLayout a0, pl.droidsonroids.gif.GifImageView a1, android.widget.Button a2, android.widget.LinearLayout a3, android.widget.ImageView a4, android.widget.TextView a5) {
        root = (android.view.View) a0;
        liveIndicator = a1;
        actionButton = a2;
        background = a3;
        thumbnail = a4;
        titleView = a5;
    }

    public CardBinding(android.widget.LinearLayout a0, de.hdodenhof.circleimageview.CircleImageView a1, androidx.cardview.widget.CardView a2, android.widget.TextView a3, android.widget.TextView a4) {
        // Only root and titleView are filled by this constructor; every other field is null
        // afterwards.
        root = (android.view.View) a0;
        titleView = a3;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static CardBinding bind(View view) {
        return new CardBinding(view);
    }

    public static CardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.cardbinding_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
