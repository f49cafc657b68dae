package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/layouts_banner.xml. */
public final class BannerBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public android.widget.TextView clickArea;
    public android.widget.RadioGroup container;
    public android.widget.TextView date;
    public android.widget.TextView readMore;
    public android.widget.TextView title;

    private BannerBinding(View rootView) {
        root = (android.widget.LinearLayout) rootView;
        clickArea = rootView.findViewById(R.id.click_area);
        container = rootView.findViewById(R.id.container);
        date = rootView.findViewById(R.id.date);
        readMore = rootView.findViewById(R.id.read_more);
        title = rootView.findViewById(R.id.title);
    }

    public BannerBinding(android.widget.LinearLayout a0, android.widget.TextView a1, android.widget.TextView a2, android.widget.TextView a3, android.widget.TextView a4, android.widget.TextView a5, int a6) {
        root = (android.widget.LinearLayout) a0;
        clickArea = a1;
        date = a2;
        readMore = a3;
        title = a4;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static BannerBinding bind(View view) {
        return new BannerBinding(view);
    }

    public static BannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layouts_banner, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
