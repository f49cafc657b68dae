/*
 * Binds a video list item: a CardView root with inner cards, an image, and text views for the
 * title, description, date, price and a hidden view. bind and inflate fill every field by id. Two
 * public constructors each take six views in different type orders and fill different subsets,
 * leaving the remaining fields null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/j1_video_item.xml. */
public final class VideoItemBinding implements ViewBinding {
    public final androidx.cardview.widget.CardView root;
    public androidx.cardview.widget.CardView card;
    public androidx.cardview.widget.CardView container;
    public android.widget.TextView dateText;
    public android.widget.TextView descriptionText;
    public android.widget.TextView hiddenView;
    public android.widget.ImageView image;
    public android.widget.TextView priceText;
    public android.widget.TextView titleText;

    private VideoItemBinding(View rootView) {
        // Throws ClassCastException unless the bound view is a CardView.
        root = (androidx.cardview.widget.CardView) rootView;
        card = rootView.findViewById(R.id.card);
        container = rootView.findViewById(R.id.container);
        dateText = rootView.findViewById(R.id.date_text);
        descriptionText = rootView.findViewById(R.id.description_text);
        hiddenView = rootView.findViewById(R.id.hidden_view);
        image = rootView.findViewById(R.id.image);
        priceText = rootView.findViewById(R.id.price_text);
        titleText = rootView.findViewById(R.id.title_text);
    }

    /**
     * Fills card, hiddenView, priceText, image and titleText; container, dateText and
     * descriptionText stay null, so code built on this constructor must not read them.
     */
    public VideoItemBinding(androidx.cardview.widget.CardView a0, androidx.cardview.widget.CardView a1, android.widget.TextView a2, android.widget.TextView a3, android.widget.ImageView a4, android.widget.TextView a5) {
        root = (androidx.cardview.widget.CardView) a0;
        card = a1;
        hiddenView = a2;
        priceText = a3;
        image = a4;
        titleText = a5;
    }

    /**
     * The two six-argument constructors differ only in the order of their parameter types, which
     * is how Java picks between them. This one fills dateText, image, card, descriptionText and
     * titleText, and leaves container, hiddenView and priceText null.
     */
    public VideoItemBinding(androidx.cardview.widget.CardView a0, android.widget.TextView a1, android.widget.ImageView a2, androidx.cardview.widget.CardView a3, android.widget.TextView a4, android.widget.TextView a5) {
        root = (androidx.cardview.widget.CardView) a0;
        dateText = a1;
        image = a2;
        card = a3;
        descriptionText = a4;
        titleText = a5;
    }

    @Override
    public androidx.cardview.widget.CardView getRoot() {
        return root;
    }

    public static VideoItemBinding bind(View view) {
        return new VideoItemBinding(view);
    }

    /**
     * Inflates detached so the parent only lends layout params; attaching happens only when
     * attachToParent is true, with a non-null parent.
     */
    public static VideoItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.j1_video_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
