/*
 * Caches the views of a PDF card: a container, a loading group, menu and options buttons and the
 * PDF view. bind looks them up under any root view; inflate inflates the card layout, optionally
 * attaches it and then binds it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/pdf_card.xml. */
public final class PdfCardBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.RelativeLayout pdfContainer;
    /**
     * Typed RadioGroup, so the layout must declare this id as a RadioGroup or bind throws
     * ClassCastException.
     */
    public android.widget.RadioGroup pdfLoadingLayout;
    public android.widget.ImageView pdfMenuButton;
    public android.widget.ImageView pdfOptionsButton;
    public android.view.View pdfView;

    private PdfCardBinding(View rootView) {
        root = (android.view.View) rootView;
        pdfContainer = rootView.findViewById(R.id.pdf_container);
        pdfLoadingLayout = rootView.findViewById(R.id.pdf_loading_layout);
        pdfMenuButton = rootView.findViewById(R.id.pdf_menu_button);
        pdfOptionsButton = rootView.findViewById(R.id.pdf_options_button);
        // Kept as a plain View, so callers must cast it to reach any viewer-specific methods.
        pdfView = rootView.findViewById(R.id.pdf_view);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static PdfCardBinding bind(View view) {
        return new PdfCardBinding(view);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it.
     */
    public static PdfCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.pdf_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
