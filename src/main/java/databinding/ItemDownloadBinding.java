package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/item_download.xml. */
public final class ItemDownloadBinding implements ViewBinding {
    public final android.widget.LinearLayout root;

    private ItemDownloadBinding(View rootView) {
        root = (android.widget.LinearLayout) rootView;
    }

    public ItemDownloadBinding(android.widget.LinearLayout a0, android.widget.TextView a1, androidx.cardview.widget.CardView a2, android.widget.TextView a3, android.widget.ImageView a4, android.widget.TextView a5, android.widget.TextView a6, android.widget.TextView a7, android.widget.TextView a8, android.widget.TextView a9, android.widget.ImageView a10, android.widget.ImageView a11, android.widget.TextView a12, android.widget.LinearLayout a13, android.widget.ImageView a14, android.widget.TextView a15) {
        root = (android.widget.LinearLayout) a0;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static ItemDownloadBinding bind(View view) {
        return new ItemDownloadBinding(view);
    }

    public static ItemDownloadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_download, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
