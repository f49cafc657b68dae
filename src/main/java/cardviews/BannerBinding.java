package cardviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/cardviews_banner.xml. */
public final class BannerBinding implements ViewBinding {
    public final androidx.cardview.widget.CardView root;

    private BannerBinding(View rootView) {
        root = (androidx.cardview.widget.CardView) rootView;
    }

    public BannerBinding(androidx.cardview.widget.CardView a0, android.widget.ImageView a1, android.widget.ImageView a2, android.widget.TextView a3, android.widget.TextView a4, android.widget.TextView a5, android.view.View a6, int a7) {
        root = (androidx.cardview.widget.CardView) a0;
    }

    @Override
    public androidx.cardview.widget.CardView getRoot() {
        return root;
    }

    public static BannerBinding bind(View view) {
        return new BannerBinding(view);
    }

    public static BannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.cardviews_banner, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
