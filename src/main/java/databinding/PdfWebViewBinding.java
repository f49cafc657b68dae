/*
 * Binds the web-based PDF screen: a WebView, download, export and menu views, and a nested toolbar
 * binding built from the included toolbar view. Callers use bind on an existing view or either
 * inflate overload; the one-argument form inflates with no parent and attaches nothing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/pdf_web_view.xml. */
public final class PdfWebViewBinding implements ViewBinding {
    public final android.view.View root;
    public android.view.View downloadButton;
    public android.view.View exportButton;
    public android.view.View menu;
    /**
     * Nested binding made from the view with id toolbar_binding, so the toolbar's own children are
     * reached through this field, not through root.
     */
    public ToolbarBindingBinding toolbarBinding;
    /**
     * Typed WebView, so bind throws ClassCastException if web_view is another view type, and the
     * field is null if the id is absent.
     */
    public android.webkit.WebView webView;

    private PdfWebViewBinding(View rootView) {
        root = (android.view.View) rootView;
        downloadButton = rootView.findViewById(R.id.download_button);
        exportButton = rootView.findViewById(R.id.export_button);
        menu = rootView.findViewById(R.id.menu);
        toolbarBinding = ToolbarBindingBinding.bind(rootView.findViewById(R.id.toolbar_binding));
        webView = rootView.findViewById(R.id.web_view);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static PdfWebViewBinding bind(View view) {
        return new PdfWebViewBinding(view);
    }

    public static PdfWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.pdf_web_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * No parent means the root gets no LayoutParams from its layout attributes; the caller must
     * attach the view itself.
     */
    public static PdfWebViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
