package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/binding_banner.xml. */
public final class BannerBinding implements ViewBinding {
    public final androidx.cardview.widget.CardView root;
    public androidx.cardview.widget.CardView cardView;

    private BannerBinding(View rootView) {
        root = (androidx.cardview.widget.CardView) rootView;
        cardView = rootView.findViewById(R.id.card_view);
    }

    public BannerBinding(androidx.cardview.widget.CardView a0, com.google.android.material.chip.Chip a1, androidx.cardview.widget.CardView a2, android.widget.ImageView a3, android.widget.TextView a4, android.widget.Button a5, int a6) {
        root = (androidx.cardview.widget.CardView) a0;
        cardView = a2;
    }

    @Override
    public androidx.cardview.widget.CardView getRoot() {
        return root;
    }

    public static BannerBinding bind(View view) {
        return new BannerBinding(view);
    }

    public static BannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.binding_banner, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
