/*
 * Gives typed access to the views of a notes card: inflate builds the layout and hands it to bind,
 * whose constructor looks up each child once by id and keeps it in a public field for callers to
 * fill.
 */
package notesbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/pdf_notes_card.xml. */
public final class PdfNotesCardBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.TextView titleText;
    public android.widget.TextView mrpText;
    public android.widget.ImageView image;
    public android.widget.Button buyButton;
    public android.widget.Button openButton;
    public android.widget.LinearLayout priceLayout;
    public android.widget.TextView priceText;
    public android.widget.Button demoButton;
    public com.google.android.material.textview.MaterialTextView expiryText;

    /**
     * findViewById returns null for an id the inflated layout lacks, so any of these fields can be
     * null if the layout has no such view.
     */
    private PdfNotesCardBinding(View rootView) {
        root = (android.view.View) rootView;
        titleText = rootView.findViewById(R.id.title_text);
        mrpText = rootView.findViewById(R.id.mrp_text);
        image = rootView.findViewById(R.id.image);
        buyButton = rootView.findViewById(R.id.buy_button);
        openButton = rootView.findViewById(R.id.open_button);
        priceLayout = rootView.findViewById(R.id.price_layout);
        priceText = rootView.findViewById(R.id.price_text);
        demoButton = rootView.findViewById(R.id.demo_button);
        expiryText = rootView.findViewById(R.id.expiry_text);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static PdfNotesCardBinding bind(View view) {
        return new PdfNotesCardBinding(view);
    }

    public static PdfNotesCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Defaults to not attaching, leaving the caller to add the view.
        return inflate(inflater, parent, false);
    }

    public static PdfNotesCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout parameters from
        // it; attaching waits for the explicit addView below.
        View view = inflater.inflate(R.layout.pdf_notes_card, parent, false);
        // When attachToParent is true the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
