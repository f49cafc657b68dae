package j1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/fragment_my_purchases.xml. */
public final class MyPurchasesBinding implements ViewBinding {
    public final android.view.View root;

    public MyPurchasesBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static MyPurchasesBinding bind(View view) {
        return new MyPurchasesBinding(view);
    }

    public static MyPurchasesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_my_purchases, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
