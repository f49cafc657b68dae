package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/viewbinding_pricing_plans.xml. */
public final class PricingPlansBinding implements ViewBinding {
    public final android.view.View root;
    public androidx.recyclerview.widget.RecyclerView plansRecycler;
    public androidx.recyclerview.widget.RecyclerView recyclerView;

    private PricingPlansBinding(View rootView) {
        root = (android.view.View) rootView;
        plansRecycler = rootView.findViewById(R.id.plans_recycler);
        recyclerView = rootView.findViewById(R.id.recycler_view);
    }

    public PricingPlansBinding(androidx.cardview.widget.CardView a0, androidx.cardview.widget.CardView a1, android.widget.TextView a2, int a3) {
        root = (android.view.View) a0;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static PricingPlansBinding bind(View view) {
        return new PricingPlansBinding(view);
    }

    public static PricingPlansBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.viewbinding_pricing_plans, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
