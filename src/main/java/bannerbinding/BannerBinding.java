package bannerbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/bannerbinding_banner.xml. */
public final class BannerBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.RadioGroup actionLayout;
    public android.widget.RadioGroup container;
    public android.widget.LinearLayout logo;
    public android.widget.TextView testCount;
    public android.widget.TextView title;

    private BannerBinding(View rootView) {
        root = (android.view.View) rootView;
        actionLayout = rootView.findViewById(R.id.action_layout);
        container = rootView.findViewById(R.id.container);
        logo = rootView.findViewById(R.id.logo);
        testCount = rootView.findViewById(R.id.test_count);
        title = rootView.findViewById(R.id.title);
    }

    public BannerBinding(android.widget.LinearLayout a0, android.widget.LinearLayout a1, android.widget.TextView a2, int a3) {
        root = (android.view.View) a0;
        logo = a1;
        testCount = a2;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static BannerBinding bind(View view) {
        return new BannerBinding(view);
    }

    public static BannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.bannerbinding_banner, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
