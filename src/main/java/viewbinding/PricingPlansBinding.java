/*
 * Holds typed view references for the pricing plans layout, found by id when bound or inflated. A
 * second public constructor instead takes a root card, a card and a name text view. The two ways
 * fill separate sets of fields: card and nameText are null after bind, and the layout fields are
 * null after the constructor.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/viewbinding_pricing_plans.xml. */
public final class PricingPlansBinding implements ViewBinding {
    public final android.view.View root;
    public android.view.View addButton;
    public android.widget.ImageView discountImage;
    public android.widget.TextView discountPrice;
    public android.widget.ImageView image;
    public androidx.recyclerview.widget.RecyclerView plansRecycler;
    public android.widget.TextView price;
    public androidx.recyclerview.widget.RecyclerView recyclerView;
    public android.widget.LinearLayout rootLayout;
    public android.view.View skipButton;
    public android.widget.TextView title;

    private PricingPlansBinding(View rootView) {
        // The root is typed as a plain View, so this cast cannot fail.
        root = (android.view.View) rootView;
        addButton = rootView.findViewById(R.id.add_button);
        discountImage = rootView.findViewById(R.id.discount_image);
        discountPrice = rootView.findViewById(R.id.discount_price);
        image = rootView.findViewById(R.id.image);
        plansRecycler = rootView.findViewById(R.id.plans_recycler);
        price = rootView.findViewById(R.id.price);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        rootLayout = rootView.findViewById(R.id.root_layout);
        skipButton = rootView.findViewById(R.id.skip_button);
        title = rootView.findViewById(R.id.title);
    }

    public androidx.cardview.widget.CardView card;
    public android.widget.TextView nameText;

    /**
     * Sets only root, card and nameText.
     */
    public PricingPlansBinding(androidx.cardview.widget.CardView a0, androidx.cardview.widget.CardView a1, android.widget.TextView a2, int a3) {
        root = (android.view.View) a0;
        card = a1;
        nameText = a2;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static PricingPlansBinding bind(View view) {
        return new PricingPlansBinding(view);
    }

    public static PricingPlansBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added afterwards, so the layout root, not the parent, is
        // returned.
        View view = inflater.inflate(R.layout.viewbinding_pricing_plans, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * With no parent, the inflated view gets no layout params from a parent and is never attached.
     */
    public static PricingPlansBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
