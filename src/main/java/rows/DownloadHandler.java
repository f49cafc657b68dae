/*
 * Binds the rows_download_handler layout: a RelativeLayout root plus a layout and three
 * price-related text views. Views come either from bind, which looks each child up by id under the
 * root, or from the four-argument constructor, which takes them ready-made. Both inflate overloads
 * end in bind, and the one-argument form uses no parent.
 */
package rows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/** View binding of res/layout/rows_download_handler.xml. */
public final class DownloadHandler implements ViewBinding {
    public final android.widget.RelativeLayout root;
    public android.widget.RelativeLayout rootLayout;
    public android.widget.TextView priceText;
    public android.widget.TextView validityText;
    public android.widget.TextView mrpText;

    private DownloadHandler(View rootView) {
        root = (android.widget.RelativeLayout) rootView;
        // findViewById returns null for an id absent from this layout, so any of these fields may
        // be null after bind.
        rootLayout = rootView.findViewById(R.id.root_layout);
        priceText = rootView.findViewById(R.id.price_text);
        validityText = rootView.findViewById(R.id.validity_text);
        mrpText = rootView.findViewById(R.id.mrp_text);
    }

    public DownloadHandler(android.widget.RelativeLayout a0, android.widget.TextView a1, android.widget.TextView a2, android.widget.TextView a3) {
        root = a0;
        // With direct construction, the root itself serves as rootLayout.
        rootLayout = a0;
        priceText = a1;
        validityText = a2;
        mrpText = a3;
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    public static DownloadHandler bind(View view) {
        return new DownloadHandler(view);
    }

    public static DownloadHandler inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DownloadHandler inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.rows_download_handler, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
