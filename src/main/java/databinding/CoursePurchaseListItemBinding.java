package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/course_purchase_list_item.xml. */
public final class CoursePurchaseListItemBinding implements ViewBinding {
    public final android.view.View root;
    public android.view.View h;

    private CoursePurchaseListItemBinding(View rootView) {
        root = (android.view.View) rootView;
        h = rootView.findViewById(R.id.h);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static CoursePurchaseListItemBinding bind(View view) {
        return new CoursePurchaseListItemBinding(view);
    }

    public static CoursePurchaseListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.course_purchase_list_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
