package items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/items_list_item.xml. */
public final class ListItemBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.RelativeLayout container;
    public android.widget.ImageView image;
    public android.widget.TextView title;

    private ListItemBinding(View rootView) {
        root = (android.view.View) rootView;
        container = rootView.findViewById(R.id.container);
        image = rootView.findViewById(R.id.image);
        title = rootView.findViewById(R.id.title);
    }

    public ListItemBinding(androidx.cardview.widget.CardView a0, android.widget.ImageView a1, androidx.cardview.widget.CardView a2, android.widget.LinearLayout a3, android.widget.TextView a4, android.widget.Button a5) {
        root = (android.view.View) a0;
        image = a1;
        title = a4;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ListItemBinding bind(View view) {
        return new ListItemBinding(view);
    }

    public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.items_list_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
