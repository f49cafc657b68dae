/*
 * Binding for an upsell row with a check box, image, title, price and discount price. Its views
 * come either from id lookups under an inflated root or directly from a caller that already holds
 * them.
 */
package items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/up_sell_item.xml. */
public final class UpSellItemBinding implements ViewBinding {
    public final android.view.ViewGroup root;
    public android.widget.CheckBox checkBox;
    public android.widget.TextView discountPriceText;
    public android.widget.ImageView imageView;
    public android.widget.TextView priceText;
    public android.widget.TextView titleText;

    private UpSellItemBinding(View rootView) {
        // The root must be a ViewGroup, or the cast throws ClassCastException.
        root = (android.view.ViewGroup) rootView;
        checkBox = rootView.findViewById(R.id.check_box);
        discountPriceText = rootView.findViewById(R.id.discount_price_text);
        imageView = rootView.findViewById(R.id.image_view);
        priceText = rootView.findViewById(R.id.price_text);
        titleText = rootView.findViewById(R.id.title_text);
    }

    /**
     * Takes the views in field order, root first, with no lookup, so each field is exactly what
     * the caller passed.
     */
    public UpSellItemBinding(android.view.ViewGroup a0, android.widget.CheckBox a1, android.widget.TextView a2, android.widget.ImageView a3, android.widget.TextView a4, android.widget.TextView a5, int a6) {
        root = a0;
        checkBox = a1;
        discountPriceText = a2;
        imageView = a3;
        priceText = a4;
        titleText = a5;
    }

    @Override
    public android.view.ViewGroup getRoot() {
        return root;
    }

    public static UpSellItemBinding bind(View view) {
        return new UpSellItemBinding(view);
    }

    public static UpSellItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attached here, so the parent supplies layout params; attachToParent true requires a
        // non-null parent.
        View view = inflater.inflate(R.layout.up_sell_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
