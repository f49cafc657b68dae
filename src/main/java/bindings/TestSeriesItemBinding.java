/*
 * Wraps one test series row rooted in a LinearLayout. It exposes the logo, title, test count,
 * price and offer price texts, expiry date, two buttons and the layouts that group them. All
 * references are resolved once by id in the private constructor, so keeping the binding avoids
 * later lookups.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/test_series_item.xml. */
public final class TestSeriesItemBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public android.widget.Button actionButton;
    public com.google.android.material.textview.MaterialTextView expiryDateText;
    public android.widget.LinearLayout extraLayout;
    public android.widget.LinearLayout itemLayout;
    public android.widget.ImageView logoImage;
    public android.widget.TextView offerPriceText;
    public android.widget.LinearLayout priceLayout;
    public android.widget.TextView priceText;
    public android.widget.Button secondaryButton;
    public android.widget.TextView testCountText;
    public android.widget.TextView titleText;

    private TestSeriesItemBinding(View rootView) {
        // The root must be a LinearLayout; if the layout's top element changes type, this cast
        // throws.
        root = (android.widget.LinearLayout) rootView;
        actionButton = rootView.findViewById(R.id.action_button);
        // findViewById's generic return is cast to the field type, so a type mismatch in the
        // layout surfaces here as a ClassCastException.
        expiryDateText = rootView.findViewById(R.id.expiry_date_text);
        extraLayout = rootView.findViewById(R.id.extra_layout);
        itemLayout = rootView.findViewById(R.id.item_layout);
        logoImage = rootView.findViewById(R.id.logo_image);
        offerPriceText = rootView.findViewById(R.id.offer_price_text);
        priceLayout = rootView.findViewById(R.id.price_layout);
        priceText = rootView.findViewById(R.id.price_text);
        secondaryButton = rootView.findViewById(R.id.secondary_button);
        testCountText = rootView.findViewById(R.id.test_count_text);
        titleText = rootView.findViewById(R.id.title_text);
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static TestSeriesItemBinding bind(View view) {
        return new TestSeriesItemBinding(view);
    }

    /**
     * Inflating against the parent with attach false lets the parent supply layout parameters. The
     * view is then added by hand only when asked.
     */
    public static TestSeriesItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.test_series_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
