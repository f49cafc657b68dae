package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/purchase_item.xml. */
public final class PurchaseItemBinding implements ViewBinding {
    public final android.view.View root;
    public android.view.View h;

    private PurchaseItemBinding(View rootView) {
        root = (android.view.View) rootView;
        h = rootView.findViewById(R.id.h);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static PurchaseItemBinding bind(View view) {
        return new PurchaseItemBinding(view);
    }

    public static PurchaseItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.purchase_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
