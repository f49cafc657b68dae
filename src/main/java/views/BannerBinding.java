/*
 * Holds typed view references for the banner layout, looked up by id on bind or inflate, or taken
 * from views built elsewhere by the public constructor. clickArea and rowBackground are
 * RadioGroups, so a view of another type under those ids throws ClassCastException when bound.
 */
package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/views_banner.xml. */
public final class BannerBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.RadioGroup clickArea;
    public android.widget.TextView dateText;
    public android.widget.ImageView image;
    public android.widget.RadioGroup rowBackground;
    public android.widget.ImageView thumbnail;
    public android.widget.TextView title;

    private BannerBinding(View rootView) {
        root = (android.view.View) rootView;
        clickArea = rootView.findViewById(R.id.click_area);
        dateText = rootView.findViewById(R.id.date_text);
        image = rootView.findViewById(R.id.image);
        rowBackground = rootView.findViewById(R.id.row_background);
        thumbnail = rootView.findViewById(R.id.thumbnail);
        title = rootView.findViewById(R.id.title);
    }

    /**
     * Sets root, image, dateText and title from a0, a1, a3 and a4; clickArea, rowBackground and
     * thumbnail stay null.
     */
    public BannerBinding(android.widget.LinearLayout a0, android.widget.ImageView a1, android.widget.LinearLayout a2, android.widget.TextView a3, android.widget.TextView a4, android.widget.LinearLayout a5, int a6) {
        root = (android.view.View) a0;
        image = a1;
        dateText = a3;
        title = a4;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static BannerBinding bind(View view) {
        return new BannerBinding(view);
    }

    public static BannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the banner's own root is returned; addView needs a non-null
        // parent when attaching.
        View view = inflater.inflate(R.layout.views_banner, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
