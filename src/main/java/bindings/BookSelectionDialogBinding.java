/*
 * Binds the book selection dialog layout in two unrelated ways. The private constructor, reached
 * through bind and inflate, fills the named fields such as buttons, prices, images and titles. The
 * public constructor fills only root and the positional fields first to eighth plus actionButton.
 * Each constructor leaves the other set of fields null, so code must read the set that matches how
 * the binding was made.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/bindings_book_selection_dialog.xml. */
public final class BookSelectionDialogBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout, so the inflated root must be one.
     */
    public final android.widget.RelativeLayout root;
    public android.widget.Button addButton;
    public android.widget.Button buyButton;
    public android.widget.ImageView discountBadge;
    public android.widget.ImageView discountIcon;
    public android.widget.TextView discountPrice;
    public android.widget.TextView discountPriceText;
    public android.widget.ImageView image;
    public android.widget.TextView price;
    public android.widget.TextView priceText;
    public android.widget.Button skipButton;
    public android.widget.ImageView thumbnail;
    public android.widget.TextView title;
    public android.widget.TextView titleText;

    /**
     * Fills only the named lookup fields; first to eighth and actionButton stay null on this path.
     */
    private BookSelectionDialogBinding(View rootView) {
        root = (android.widget.RelativeLayout) rootView;
        addButton = rootView.findViewById(R.id.add_button);
        buyButton = rootView.findViewById(R.id.buy_button);
        discountBadge = rootView.findViewById(R.id.discount_badge);
        discountIcon = rootView.findViewById(R.id.discount_icon);
        discountPrice = rootView.findViewById(R.id.discount_price);
        discountPriceText = rootView.findViewById(R.id.discount_price_text);
        image = rootView.findViewById(R.id.image);
        price = rootView.findViewById(R.id.price);
        priceText = rootView.findViewById(R.id.price_text);
        skipButton = rootView.findViewById(R.id.skip_button);
        thumbnail = rootView.findViewById(R.id.thumbnail);
        title = rootView.findViewById(R.id.title);
        titleText = rootView.findViewById(R.id.title_text);
    }

    /**
     * Set only by the public constructor below.
     */
    public android.widget.Button first;
    public android.widget.Button actionButton;
    public android.widget.TextView second;
    public bindings.ContentBinding third;
    public com.makeramen.roundedimageview.RoundedImageView fourth;
    public android.view.View fifth;
    public android.widget.ImageView sixth;
    public android.widget.TextView seventh;
    public android.widget.TextView eighth;

    /**
     * Takes views that are already built and does no lookups. The named fields such as addButton
     * and price are left null.
     */
    public BookSelectionDialogBinding(android.widget.RelativeLayout a0, android.widget.Button a1, android.widget.TextView a2, bindings.ContentBinding a3, com.makeramen.roundedimageview.RoundedImageView a4, android.view.View a5, android.widget.ImageView a6, android.widget.TextView a7, android.widget.TextView a8) {
        root = a0;
        first = a1;
        // The same button a1 can be reached as both first and actionButton.
        actionButton = a1;
        second = a2;
        // A nested ContentBinding is stored whole, not its root view.
        third = a3;
        fourth = a4;
        fifth = a5;
        sixth = a6;
        seventh = a7;
        eighth = a8;
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    public static BookSelectionDialogBinding bind(View view) {
        return new BookSelectionDialogBinding(view);
    }

    public static BookSelectionDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BookSelectionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates into the parent's layout params without attaching, then attaches by hand if
        // asked.
        View view = inflater.inflate(R.layout.bindings_book_selection_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
