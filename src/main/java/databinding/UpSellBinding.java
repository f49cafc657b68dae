/*
 * Binds the up-sell view: confirm, continue and proceed buttons, two total price text views, three
 * RecyclerViews and an inner root_layout, each found by id. Next to the usual inflate there is a
 * one-argument overload for use without a parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/up_sell.xml. */
public final class UpSellBinding implements ViewBinding {
    public final android.view.View root;
    public android.view.View confirmButton;
    public android.view.View continueButton;
    public android.view.View proceedButton;
    public androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Found by id like any child, so it is the same object as root only if the root view itself
     * carries the id root_layout.
     */
    public android.widget.LinearLayout rootLayout;
    public android.widget.TextView totalPrice;
    public android.widget.TextView totalPriceView;
    public androidx.recyclerview.widget.RecyclerView upSellList;
    public androidx.recyclerview.widget.RecyclerView upSellRecycler;

    /**
     * Missing ids give null fields, and typed fields cast on assignment, so a view of the wrong
     * class under one of these ids throws ClassCastException.
     */
    private UpSellBinding(View rootView) {
        root = (android.view.View) rootView;
        confirmButton = rootView.findViewById(R.id.confirm_button);
        continueButton = rootView.findViewById(R.id.continue_button);
        proceedButton = rootView.findViewById(R.id.proceed_button);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        rootLayout = rootView.findViewById(R.id.root_layout);
        totalPrice = rootView.findViewById(R.id.total_price);
        totalPriceView = rootView.findViewById(R.id.total_price_view);
        upSellList = rootView.findViewById(R.id.up_sell_list);
        upSellRecycler = rootView.findViewById(R.id.up_sell_recycler);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static UpSellBinding bind(View view) {
        return new UpSellBinding(view);
    }

    /**
     * The parent supplies layout params during inflation; the view is added to it only when
     * attachToParent is true.
     */
    public static UpSellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.up_sell, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Passes a null parent and false, so the result has no parent layout params, comes back
     * unattached, and never reaches the addView call that would need a parent.
     */
    public static UpSellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
