/*
 * Binds layouts_detail_item. bind and inflate use the private constructor, which looks up every
 * child field by id in the root. The three public constructors take views the caller already
 * holds, and each fills only some fields. The two-argument inflate never attaches the view to
 * parent.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/layouts_detail_item.xml. */
public final class DetailItemBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.TextView actionText;
    public android.widget.RadioGroup anchor;
    public android.widget.RadioGroup background;
    public android.widget.TextView buyButton;
    public android.widget.RadioGroup demoContainer;
    public android.widget.RadioGroup detailsContainer;
    public android.widget.RadioGroup durationLayout;
    public android.widget.TextView durationText;
    public android.widget.ImageView image;
    public android.widget.ImageView lockIcon;
    public android.widget.RadioGroup mrpContainer;
    public android.widget.TextView mrpText;
    public android.widget.TextView pdfButton;
    public android.widget.TextView pdfViewText;
    public android.widget.RadioGroup playLayout;
    public android.widget.TextView priceText;
    public android.widget.TextView secondPdfButton;
    public android.widget.ImageView thumbnail;
    public android.widget.RadioGroup timeAllowedLayout;
    public android.widget.TextView timeAllowedText;
    public android.widget.TextView title;
    public android.widget.TextView titleText;

    /**
     * Each lookup gives null when no descendant has that id. Because findViewById is generic, a
     * found view of another type makes the assignment throw ClassCastException; for example, a
     * LinearLayout under R.id.anchor fails here, since anchor is a RadioGroup.
     */
    private DetailItemBinding(View rootView) {
        root = (android.view.View) rootView;
        actionText = rootView.findViewById(R.id.action_text);
        anchor = rootView.findViewById(R.id.anchor);
        background = rootView.findViewById(R.id.background);
        buyButton = rootView.findViewById(R.id.buy_button);
        demoContainer = rootView.findViewById(R.id.demo_container);
        detailsContainer = rootView.findViewById(R.id.details_container);
        durationLayout = rootView.findViewById(R.id.duration_layout);
        durationText = rootView.findViewById(R.id.duration_text);
        image = rootView.findViewById(R.id.image);
        lockIcon = rootView.findViewById(R.id.lock_icon);
        mrpContainer = rootView.findViewById(R.id.mrp_container);
        mrpText = rootView.findViewById(R.id.mrp_text);
        pdfButton = rootView.findViewById(R.id.pdf_button);
        pdfViewText = rootView.findViewById(R.id.pdf_view_text);
        playLayout = rootView.findViewById(R.id.play_layout);
        priceText = rootView.findViewById(R.id.price_text);
        secondPdfButton = rootView.findViewById(R.id.second_pdf_button);
        thumbnail = rootView.findViewById(R.id.thumbnail);
        timeAllowedLayout = rootView.findViewById(R.id.time_allowed_layout);
        timeAllowedText = rootView.findViewById(R.id.time_allowed_text);
        title = rootView.findViewById(R.id.title);
        titleText = rootView.findViewById(R.id.title_text);
    }

    /**
     * Keeps a0 as root, a1 as buyButton, a6 as mrpText, a8 as priceText and a9 as titleText; every
     * other view field of this binding stays null.
     */
    public DetailItemBinding(android.widget.LinearLayout a0, android.widget.TextView a1, android.widget.LinearLayout a2, android.widget.ImageView a3, android.widget.ImageView a4, android.widget.LinearLayout a5, android.widget.TextView a6, android.widget.LinearLayout a7, android.widget.TextView a8, android.widget.TextView a9, android.widget.TextView a10) {
        root = (android.view.View) a0;
        buyButton = a1;
        mrpText = a6;
        priceText = a8;
        titleText = a9;
    }

    /**
     * Keeps a0 as root, a1 as actionText, a2 as pdfViewText and a6 as priceText; every other view
     * field stays null.
     */
    public DetailItemBinding(android.widget.LinearLayout a0, android.widget.TextView a1, android.widget.TextView a2, android.widget.TextView a3, android.widget.TextView a4, android.widget.LinearLayout a5, android.widget.TextView a6, android.widget.TextView a7, android.widget.TextView a8, android.widget.TextView a9, android.widget.TextView a10, android.widget.TextView a11) {
        root = (android.view.View) a0;
        actionText = a1;
        pdfViewText = a2;
        priceText = a6;
    }

    /**
     * a1 becomes both lockIcon and image, and a2 becomes both durationText and titleText, so each
     * pair refers to one widget and a change through either field shows on both.
     */
    public DetailItemBinding(android.widget.LinearLayout a0, android.widget.ImageView a1, android.widget.TextView a2) {
        root = (android.view.View) a0;
        lockIcon = a1;
        durationText = a2;
        image = a1;
        titleText = a2;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static DetailItemBinding bind(View view) {
        return new DetailItemBinding(view);
    }

    public static DetailItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layouts_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Delegates with attachToParent false, so the caller must attach the returned root itself.
     */
    public static DetailItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }
}
