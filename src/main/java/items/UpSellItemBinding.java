package items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/up_sell_item.xml. */
public final class UpSellItemBinding implements ViewBinding {
    public final android.widget.RelativeLayout root;
    public android.widget.CheckBox checkBox;
    public android.widget.TextView discountPriceText;
    public android.widget.ImageView imageView;
    public android.widget.TextView priceText;
    public android.widget.TextView titleText;

    private UpSellItemBinding(View rootView) {
        root = (android.widget.RelativeLayout) rootView;
        checkBox = rootView.findViewById(R.id.check_box);
        discountPriceText = rootView.findViewById(R.id.discount_price_text);
        imageView = rootView.findViewById(R.id.image_view);
        priceText = rootView.findViewById(R.id.price_text);
        titleText = rootView.findViewById(R.id.title_text);
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    public static UpSellItemBinding bind(View view) {
        return new UpSellItemBinding(view);
    }

    public static UpSellItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.up_sell_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
