/*
 * Binds a banner item whose views cover a card, pricing, offer, status and test details. bind
 * looks up every field by id, while two public constructors take a RelativeLayout root plus
 * thirteen views and spread them over the fields, often putting one view into two fields. The
 * constructors differ only in the second argument, a LinearLayout in one and a MaterialCardView in
 * the other, and that choice changes which fields a1 and a12 fill.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/banner_item.xml. */
public final class BannerItemBinding implements ViewBinding {
    /**
     * Declared ViewGroup: bind accepts any ViewGroup root, while both constructors supply a
     * RelativeLayout.
     */
    public final android.view.ViewGroup root;
    public android.widget.LinearLayout actionLayout;
    public com.google.android.material.card.MaterialCardView adLayout;
    public android.widget.TextView attemptText;
    public android.widget.Button buyButton;
    public android.view.View buyNowButton;
    public androidx.cardview.widget.CardView card;
    public android.widget.LinearLayout cardLayout;
    public android.view.View clickableView;
    public android.view.View container;
    public android.widget.Button detailsButton;
    public com.google.android.material.textview.MaterialTextView expiryDate;
    public android.widget.ImageView gifImage;
    public android.widget.LinearLayout gifLayout;
    public android.widget.TextView label;
    public android.view.View linearLayout;
    public android.widget.ImageView lockIcon;
    public android.widget.ImageView logo;
    public android.widget.TextView marks;
    public android.widget.TextView mrpPrice;
    public android.widget.LinearLayout offerLayout;
    public android.widget.TextView offerPrice;
    public android.view.View optionsLayout;
    public android.view.View priceButton;
    public android.widget.TextView questions;
    public android.widget.RelativeLayout rootLayout;
    public android.view.View rowLayout;
    public android.widget.TextView status;
    public android.widget.TextView subtitle;
    public android.widget.TextView testCount;
    public android.widget.TextView time;
    public android.widget.TextView title;
    public android.widget.TextView upcomingText;

    /**
     * Every field is looked up here; a missing id gives null, and a view whose type differs from
     * the field's throws ClassCastException, for example a non-Button under buy_button.
     */
    private BannerItemBinding(View rootView) {
        root = (android.view.ViewGroup) rootView;
        actionLayout = rootView.findViewById(R.id.action_layout);
        adLayout = rootView.findViewById(R.id.ad_layout);
        attemptText = rootView.findViewById(R.id.attempt_text);
        buyButton = rootView.findViewById(R.id.buy_button);
        buyNowButton = rootView.findViewById(R.id.buy_now_button);
        card = rootView.findViewById(R.id.card);
        cardLayout = rootView.findViewById(R.id.card_layout);
        clickableView = rootView.findViewById(R.id.clickable_view);
        container = rootView.findViewById(R.id.container);
        detailsButton = rootView.findViewById(R.id.details_button);
        expiryDate = rootView.findViewById(R.id.expiry_date);
        gifImage = rootView.findViewById(R.id.gif_image);
        gifLayout = rootView.findViewById(R.id.gif_layout);
        label = rootView.findViewById(R.id.label);
        linearLayout = rootView.findViewById(R.id.linear_layout);
        lockIcon = rootView.findViewById(R.id.lock_icon);
        logo = rootView.findViewById(R.id.logo);
        marks = rootView.findViewById(R.id.marks);
        mrpPrice = rootView.findViewById(R.id.mrp_price);
        offerLayout = rootView.findViewById(R.id.offer_layout);
        offerPrice = rootView.findViewById(R.id.offer_price);
        optionsLayout = rootView.findViewById(R.id.options_layout);
        priceButton = rootView.findViewById(R.id.price_button);
        questions = rootView.findViewById(R.id.questions);
        rootLayout = rootView.findViewById(R.id.root_layout);
        rowLayout = rootView.findViewById(R.id.row_layout);
        status = rootView.findViewById(R.id.status);
        subtitle = rootView.findViewById(R.id.subtitle);
        testCount = rootView.findViewById(R.id.test_count);
        time = rootView.findViewById(R.id.time);
        title = rootView.findViewById(R.id.title);
        upcomingText = rootView.findViewById(R.id.upcoming_text);
    }

    /**
     * Pricing and button fields such as buyButton, mrpPrice, offerPrice and priceButton, and also
     * adLayout, stay null on this path.
     */
    public BannerItemBinding(android.widget.RelativeLayout a0, android.widget.LinearLayout a1, android.widget.TextView a2, android.widget.ImageView a3, android.widget.ImageView a4, androidx.cardview.widget.CardView a5, android.widget.TextView a6, android.widget.TextView a7, android.widget.TextView a8, android.widget.TextView a9, android.widget.TextView a10, android.widget.TextView a11, android.widget.LinearLayout a12, android.widget.TextView a13) {
        // a0 already has the RelativeLayout type, so this cast cannot fail; root and rootLayout
        // end up as the same view.
        root = (android.widget.RelativeLayout) a0;
        rootLayout = a0;
        actionLayout = a1;
        // a1 fills both actionLayout and linearLayout, and a3 fills both gifImage and lockIcon, so
        // each pair refers to one view.
        linearLayout = a1;
        attemptText = a2;
        gifImage = a3;
        lockIcon = a3;
        logo = a4;
        card = a5;
        marks = a6;
        questions = a7;
        status = a8;
        subtitle = a9;
        time = a10;
        title = a11;
        // Here container takes the LinearLayout a12; the other constructor gives container the
        // card a1.
        container = a12;
        upcomingText = a13;
    }

    public BannerItemBinding(android.widget.RelativeLayout a0, com.google.android.material.card.MaterialCardView a1, android.widget.TextView a2, android.widget.ImageView a3, android.widget.ImageView a4, androidx.cardview.widget.CardView a5, android.widget.TextView a6, android.widget.TextView a7, android.widget.TextView a8, android.widget.TextView a9, android.widget.TextView a10, android.widget.TextView a11, android.widget.LinearLayout a12, android.widget.TextView a13) {
        root = (android.widget.RelativeLayout) a0;
        rootLayout = a0;
        // a1, a MaterialCardView, fills both adLayout and container; container can hold it because
        // that field is a plain View.
        adLayout = a1;
        container = a1;
        attemptText = a2;
        gifImage = a3;
        lockIcon = a3;
        logo = a4;
        card = a5;
        marks = a6;
        questions = a7;
        status = a8;
        subtitle = a9;
        time = a10;
        title = a11;
        // a12 here fills actionLayout and linearLayout, the roles that a1 has in the other
        // constructor.
        actionLayout = a12;
        linearLayout = a12;
        upcomingText = a13;
    }

    @Override
    public android.view.ViewGroup getRoot() {
        return root;
    }

    public static BannerItemBinding bind(View view) {
        return new BannerItemBinding(view);
    }

    /**
     * With attachToParent true the parent must be non-null, or addView throws
     * NullPointerException.
     */
    public static BannerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.banner_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
