package listviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/listviews_list_item.xml. */
public final class ListItemBinding implements ViewBinding {
    public final android.view.View root;

    private ListItemBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    public ListItemBinding(android.widget.RelativeLayout a0, android.widget.ImageView a1, android.widget.ImageView a2, android.widget.TextView a3) {
        root = (android.view.View) a0;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ListItemBinding bind(View view) {
        return new ListItemBinding(view);
    }

    public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.listviews_list_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
