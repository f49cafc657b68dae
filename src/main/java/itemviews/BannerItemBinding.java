package itemviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/itemviews_banner_item.xml. */
public final class BannerItemBinding implements ViewBinding {
    public final android.widget.RelativeLayout root;

    private BannerItemBinding(View rootView) {
        root = (android.widget.RelativeLayout) rootView;
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    public static BannerItemBinding bind(View view) {
        return new BannerItemBinding(view);
    }

    public static BannerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.itemviews_banner_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
