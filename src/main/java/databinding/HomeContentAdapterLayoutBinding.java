/*
 * Binds a home content row: its title, pricing views and two action buttons. All are found by id
 * under a LinearLayout root when bind or inflate runs the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/home_content_adapter_layout.xml. */
public final class HomeContentAdapterLayoutBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    /**
     * Same object as root, not a child lookup, so changes made through container show up on root.
     */
    public android.widget.LinearLayout container;
    public android.widget.TextView title;
    public android.widget.LinearLayout priceLayout;
    public android.widget.TextView priceText;
    public android.widget.TextView mrpText;
    public android.widget.Button buyButton;
    public android.widget.Button freeButton;

    private HomeContentAdapterLayoutBinding(View rootView) {
        root = (android.widget.LinearLayout) rootView;
        container = (android.widget.LinearLayout) rootView;
        title = rootView.findViewById(R.id.title);
        priceLayout = rootView.findViewById(R.id.price_layout);
        priceText = rootView.findViewById(R.id.price_text);
        mrpText = rootView.findViewById(R.id.mrp_text);
        // Found as android.widget.Button, so buy_button and free_button must be Button views or
        // subclasses, otherwise the assignment throws ClassCastException.
        buyButton = rootView.findViewById(R.id.buy_button);
        freeButton = rootView.findViewById(R.id.free_button);
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static HomeContentAdapterLayoutBinding bind(View view) {
        return new HomeContentAdapterLayoutBinding(view);
    }

    public static HomeContentAdapterLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.home_content_adapter_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
