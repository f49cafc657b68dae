/*
 * Binds a pricing layout holding one RecyclerView; it shares its class name with
 * planbinding.PricingPlansBinding but inflates a different layout and looks up a different id, so
 * the import decides which one a caller gets.
 */
package pricing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/pricing_pricing_plans.xml. */
public final class PricingPlansBinding implements ViewBinding {
    public final android.view.View root;
    public androidx.recyclerview.widget.RecyclerView recyclerView;

    private PricingPlansBinding(View rootView) {
        root = (android.view.View) rootView;
        recyclerView = rootView.findViewById(R.id.recycler_view);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static PricingPlansBinding bind(View view) {
        return new PricingPlansBinding(view);
    }

    /**
     * No parent, so nothing is attached and the root gets no parent layout parameters.
     */
    public static PricingPlansBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PricingPlansBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.pricing_pricing_plans, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
