/*
 * Binds the book selection popup: the constructor finds its title, image, icon, prices and the buy
 * and skip controls by id once, and callers read them from the public fields to fill and wire the
 * popup.
 */
package popup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/popup_book_selection_dialog.xml. */
public final class BookSelectionDialogBinding implements ViewBinding {
    public final android.view.View root;
    /**
     * The buy, skip and icon fields are typed as plain View, so callers cast them before using any
     * widget-specific method.
     */
    public android.view.View buyButton;
    public android.widget.TextView discountPriceView;
    public android.view.View iconView;
    public android.widget.ImageView imageView;
    public android.widget.TextView priceView;
    public android.view.View skipButton;
    public android.widget.TextView titleView;

    private BookSelectionDialogBinding(View rootView) {
        root = (android.view.View) rootView;
        // Each lookup returns null when the layout has no view with that id.
        buyButton = rootView.findViewById(R.id.buy_button);
        discountPriceView = rootView.findViewById(R.id.discount_price_view);
        iconView = rootView.findViewById(R.id.icon_view);
        imageView = rootView.findViewById(R.id.image_view);
        priceView = rootView.findViewById(R.id.price_view);
        skipButton = rootView.findViewById(R.id.skip_button);
        titleView = rootView.findViewById(R.id.title_view);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static BookSelectionDialogBinding bind(View view) {
        return new BookSelectionDialogBinding(view);
    }

    /**
     * Inflates with no parent, so nothing is attached and the root gets no layout parameters from
     * a parent.
     */
    public static BookSelectionDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BookSelectionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.popup_book_selection_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
