package banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/banner_banner.xml. */
public final class BannerBinding implements ViewBinding {
    public final android.view.View root;
    public androidx.cardview.widget.CardView card;
    public android.widget.TextView change;
    public android.widget.TextView changeView;
    public android.widget.LinearLayout container;
    public android.widget.TextView contentView;
    public android.widget.ImageView downArrow;
    public android.widget.ImageView icon1;
    public android.widget.ImageView icon2;
    public android.widget.ImageView icon3;
    public android.widget.TextView indicatorView;
    public android.widget.TextView labelText;
    public android.widget.TextView ltp;
    public android.widget.TextView secondaryText;
    public android.widget.TextView text1;
    public android.widget.TextView text2;
    public android.widget.TextView title;
    public android.widget.ImageView upArrow;
    public android.widget.TextView valueView;

    private BannerBinding(View rootView) {
        root = (android.view.View) rootView;
        card = rootView.findViewById(R.id.card);
        change = rootView.findViewById(R.id.change);
        changeView = rootView.findViewById(R.id.change_view);
        container = rootView.findViewById(R.id.container);
        contentView = rootView.findViewById(R.id.content_view);
        downArrow = rootView.findViewById(R.id.down_arrow);
        icon1 = rootView.findViewById(R.id.icon1);
        icon2 = rootView.findViewById(R.id.icon2);
        icon3 = rootView.findViewById(R.id.icon3);
        indicatorView = rootView.findViewById(R.id.indicator_view);
        labelText = rootView.findViewById(R.id.label_text);
        ltp = rootView.findViewById(R.id.ltp);
        secondaryText = rootView.findViewById(R.id.secondary_text);
        text1 = rootView.findViewById(R.id.text1);
        text2 = rootView.findViewById(R.id.text2);
        title = rootView.findViewById(R.id.title);
        upArrow = rootView.findViewById(R.id.up_arrow);
        valueView = rootView.findViewById(R.id.value_view);
    }

    public BannerBinding(androidx.cardview.widget.CardView a0, android.widget.ImageView a1, android.widget.ImageView a2, android.widget.ImageView a3, android.widget.TextView a4, android.widget.TextView a5, android.widget.TextView a6, int a7) {
        root = (android.view.View) a0;
        downArrow = a1;
        icon1 = a2;
        icon2 = a3;
        change = a4;
        changeView = a5;
        contentView = a6;
    }

    public BannerBinding(android.widget.RelativeLayout a0, android.widget.CheckBox a1, android.widget.TextView a2, android.widget.ImageView a3, android.widget.TextView a4, android.widget.TextView a5, int a6) {
        root = (android.view.View) a0;
        change = a2;
        downArrow = a3;
        changeView = a4;
        contentView = a5;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static BannerBinding bind(View view) {
        return new BannerBinding(view);
    }

    public static BannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.banner_banner, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
