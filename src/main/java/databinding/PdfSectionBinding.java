/*
 * Binds a PDF section that holds open and close buttons, a loading layout and the PDF view under a
 * RelativeLayout root. bind casts the root, so any other root type throws ClassCastException;
 * inflate inflates the section layout and then binds it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/pdf_section.xml. */
public final class PdfSectionBinding implements ViewBinding {
    public final android.widget.RelativeLayout root;
    public android.widget.ImageView closeButton;
    public android.view.View loadingLayout;
    public android.widget.ImageView openButton;
    /**
     * Stored as a plain View; callers cast it to use viewer methods.
     */
    public android.view.View pdfView;

    private PdfSectionBinding(View rootView) {
        root = (android.widget.RelativeLayout) rootView;
        closeButton = rootView.findViewById(R.id.close_button);
        loadingLayout = rootView.findViewById(R.id.loading_layout);
        openButton = rootView.findViewById(R.id.open_button);
        pdfView = rootView.findViewById(R.id.pdf_view);
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    public static PdfSectionBinding bind(View view) {
        return new PdfSectionBinding(view);
    }

    /**
     * Returns a binding for the section itself, not for parent, because inflation uses
     * attachToRoot false before the optional addView.
     */
    public static PdfSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.pdf_section, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
