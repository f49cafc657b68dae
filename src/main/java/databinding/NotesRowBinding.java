/*
 * Wraps an already inflated notes row and keeps its child views in public fields, so callers look
 * each child up once through bind instead of searching the tree repeatedly. Only bind creates
 * instances, and there is no inflate method, so the caller inflates the row layout itself and
 * passes its root here.
 */
package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/** View binding of a PDF notes row without an image. */
public final class NotesRowBinding implements ViewBinding {
    /**
     * bind casts the passed view to LinearLayout, so a row whose root is any other type throws
     * ClassCastException.
     */
    public final android.widget.LinearLayout root;
    public android.widget.LinearLayout container;
    public android.widget.TextView titleText;
    public android.widget.TextView mrpText;
    public android.widget.ImageView image;
    public android.widget.TextView buyText;
    public android.widget.LinearLayout priceLayout;
    public android.widget.TextView priceText;
    public android.widget.TextView openText;
    public android.widget.TextView demoText;

    private NotesRowBinding(View rootView) {
        root = (android.widget.LinearLayout) rootView;
        // findViewById searches the root and its descendants and returns null when the id is
        // absent, so each child field can be null if the layout lacks that id.
        container = rootView.findViewById(R.id.container);
        titleText = rootView.findViewById(R.id.title_text);
        mrpText = rootView.findViewById(R.id.mrp_text);
        image = rootView.findViewById(R.id.image);
        buyText = rootView.findViewById(R.id.buy_text);
        priceLayout = rootView.findViewById(R.id.price_layout);
        priceText = rootView.findViewById(R.id.price_text);
        openText = rootView.findViewById(R.id.open_text);
        demoText = rootView.findViewById(R.id.demo_text);
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static NotesRowBinding bind(View view) {
        return new NotesRowBinding(view);
    }
}
