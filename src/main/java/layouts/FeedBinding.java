package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/layouts_feed.xml. */
public final class FeedBinding implements ViewBinding {
    public final android.widget.RelativeLayout root;
    public android.widget.TextView actionView;
    public android.widget.ImageView iconView;
    public android.widget.ImageView imageView;
    public android.widget.TextView infoView;
    public android.widget.TextView subtitleView;
    public android.widget.TextView titleView;

    private FeedBinding(View rootView) {
        root = (android.widget.RelativeLayout) rootView;
        actionView = rootView.findViewById(R.id.action_view);
        iconView = rootView.findViewById(R.id.icon_view);
        imageView = rootView.findViewById(R.id.image_view);
        infoView = rootView.findViewById(R.id.info_view);
        subtitleView = rootView.findViewById(R.id.subtitle_view);
        titleView = rootView.findViewById(R.id.title_view);
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    public static FeedBinding bind(View view) {
        return new FeedBinding(view);
    }

    public static FeedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layouts_feed, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
