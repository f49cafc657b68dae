/*
 * Binds the in-page PDF viewer panel: a close button, an open-externally button, the PDF view and
 * a progress layout, each found by id under the given root. WebViewPlayerBinding wraps its
 * included PDF section with this class, and inflate gives the same result for a newly created
 * layout.
 */
package documents;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/pdf_layout.xml. */
public final class PdfLayoutBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.ImageView closeButton;
    public android.widget.ImageView openExternalButton;
    public android.view.View pdfView;
    public android.widget.LinearLayout progressLayout;

    private PdfLayoutBinding(View rootView) {
        root = (android.view.View) rootView;
        closeButton = rootView.findViewById(R.id.close_button);
        openExternalButton = rootView.findViewById(R.id.open_external_button);
        // pdfView is kept as a plain View, so it must be cast to its concrete type for
        // viewer-specific calls.
        pdfView = rootView.findViewById(R.id.pdf_view);
        progressLayout = rootView.findViewById(R.id.progress_layout);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static PdfLayoutBinding bind(View view) {
        return new PdfLayoutBinding(view);
    }

    public static PdfLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.pdf_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
