package j1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/other_purchase_list_item.xml. */
public final class OtherPurchaseListItemBinding implements ViewBinding {
    public final android.view.View root;

    public OtherPurchaseListItemBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static OtherPurchaseListItemBinding bind(View view) {
        return new OtherPurchaseListItemBinding(view);
    }

    public static OtherPurchaseListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.other_purchase_list_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
