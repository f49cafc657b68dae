/*
 * Holds the views of one subscription card: inflate builds the subscription_card layout, and bind
 * wraps its root and looks up the background group and the name, price, MRP, discount and validity
 * texts by id.
 */
package subscription;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/subscription_card.xml. */
public final class SubscriptionCardBinding implements ViewBinding {
    public final android.widget.RadioGroup root;
    public android.widget.RadioGroup background;
    public android.widget.TextView discountText;
    public android.widget.TextView mrpText;
    public android.widget.TextView nameText;
    public android.widget.TextView priceText;
    public android.widget.TextView validityText;

    private SubscriptionCardBinding(View rootView) {
        // The root must be a RadioGroup, or this cast throws ClassCastException; each child found
        // by id is null where the layout lacks that id.
        root = (android.widget.RadioGroup) rootView;
        background = rootView.findViewById(R.id.background);
        discountText = rootView.findViewById(R.id.discount_text);
        mrpText = rootView.findViewById(R.id.mrp_text);
        nameText = rootView.findViewById(R.id.name_text);
        priceText = rootView.findViewById(R.id.price_text);
        validityText = rootView.findViewById(R.id.validity_text);
    }

    @Override
    public android.widget.RadioGroup getRoot() {
        return root;
    }

    public static SubscriptionCardBinding bind(View view) {
        return new SubscriptionCardBinding(view);
    }

    public static SubscriptionCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent supplies the layout parameters during inflation; the view is attached only by the
        // explicit addView below.
        View view = inflater.inflate(R.layout.subscription_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
