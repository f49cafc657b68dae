package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/layouts_detail_item.xml. */
public final class DetailItemBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.RadioGroup anchor;
    public android.widget.RadioGroup background;
    public android.widget.TextView buyButton;
    public android.widget.RadioGroup demoContainer;
    public android.widget.RadioGroup detailsContainer;
    public android.widget.RadioGroup mrpContainer;
    public android.widget.TextView mrpText;
    public android.widget.TextView priceText;
    public android.widget.TextView titleText;

    private DetailItemBinding(View rootView) {
        root = (android.view.View) rootView;
        anchor = rootView.findViewById(R.id.anchor);
        background = rootView.findViewById(R.id.background);
        buyButton = rootView.findViewById(R.id.buy_button);
        demoContainer = rootView.findViewById(R.id.demo_container);
        detailsContainer = rootView.findViewById(R.id.details_container);
        mrpContainer = rootView.findViewById(R.id.mrp_container);
        mrpText = rootView.findViewById(R.id.mrp_text);
        priceText = rootView.findViewById(R.id.price_text);
        titleText = rootView.findViewById(R.id.title_text);
    }

    public DetailItemBinding(android.widget.LinearLayout a0, android.widget.TextView a1, android.widget.LinearLayout a2, android.widget.ImageView a3, android.widget.ImageView a4, android.widget.LinearLayout a5, android.widget.TextView a6, android.widget.LinearLayout a7, android.widget.TextView a8, android.widget.TextView a9, android.widget.TextView a10) {
        root = (android.view.View) a0;
        buyButton = a1;
        mrpText = a6;
        priceText = a8;
        titleText = a9;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static DetailItemBinding bind(View view) {
        return new DetailItemBinding(view);
    }

    public static DetailItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static DetailItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layouts_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
