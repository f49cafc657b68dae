/*
 * Binds the full PDF viewer screen: toolbar actions (back, bookmark, download, export,
 * orientation, open in web), an error layout, loading views, the PDFView and a nested watermark
 * binding. Two paths create it. bind looks up every child by id, including close, expand,
 * container and loading views, and builds the watermark binding from its included view. The public
 * constructor takes fourteen arguments and leaves closeButton, container, expandButton and
 * loadingLayout null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/pdf_viewer.xml. */
public final class PdfViewerBinding implements ViewBinding {
    /**
     * Stored as a View on both paths: bind accepts any root type, and the public constructor's
     * RelativeLayout is widened to View.
     */
    public final android.view.View root;
    public android.view.View backButton;
    public android.view.View bookmarkButton;
    public android.widget.ImageView closeButton;
    public android.widget.RelativeLayout container;
    public android.view.View downloadButton;
    public android.view.View errorImage;
    public android.view.View errorLayout;
    public android.widget.ImageView expandButton;
    public android.view.View exportButton;
    /**
     * Typed RadioGroup, so the loading_layout id in this layout must be a RadioGroup or bind
     * throws ClassCastException.
     */
    public android.widget.RadioGroup loadingLayout;
    public android.view.View newViewerText;
    public android.view.View openInWebButton;
    public android.view.View openInWebText;
    public com.google.android.material.button.MaterialButton orientationButton;
    /**
     * Typed to the library's PDFView so callers can load and control documents without a cast;
     * bind throws ClassCastException if pdf_view belongs to another type.
     */
    public com.github.barteksc.pdfviewer.PDFView pdfView;
    public android.view.View progressBar;
    /**
     * Nested binding for the included watermark view, so callers reach its children through this
     * field.
     */
    public WatermarkBinding watermark;

    /**
     * Parameter order differs from field order (bookmark and orientation before error and back),
     * and ten parameters are plain View, so arguments passed in the wrong order still compile and
     * bind the wrong views.
     */
    public PdfViewerBinding(android.widget.RelativeLayout rootView, View bookmarkButton, com.google.android.material.button.MaterialButton orientationButton,
            View errorLayout, View backButton, View downloadButton, View exportButton, View openInWebButton, View errorImage,
            View openInWebText, View newViewerText, com.github.barteksc.pdfviewer.PDFView pdfView, View progressBar, WatermarkBinding watermark) {
        this.root = rootView;
        this.bookmarkButton = bookmarkButton;
        this.orientationButton = orientationButton;
        this.errorLayout = errorLayout;
        this.backButton = backButton;
        this.downloadButton = downloadButton;
        this.exportButton = exportButton;
        this.openInWebButton = openInWebButton;
        this.errorImage = errorImage;
        this.openInWebText = openInWebText;
        this.newViewerText = newViewerText;
        this.pdfView = pdfView;
        this.progressBar = progressBar;
        this.watermark = watermark;
    }

    private PdfViewerBinding(View rootView) {
        root = (android.view.View) rootView;
        backButton = rootView.findViewById(R.id.back_button);
        bookmarkButton = rootView.findViewById(R.id.bookmark_button);
        closeButton = rootView.findViewById(R.id.close_button);
        container = rootView.findViewById(R.id.container);
        downloadButton = rootView.findViewById(R.id.download_button);
        errorImage = rootView.findViewById(R.id.error_image);
        errorLayout = rootView.findViewById(R.id.error_layout);
        expandButton = rootView.findViewById(R.id.expand_button);
        exportButton = rootView.findViewById(R.id.export_button);
        loadingLayout = rootView.findViewById(R.id.loading_layout);
        newViewerText = rootView.findViewById(R.id.new_viewer_text);
        openInWebButton = rootView.findViewById(R.id.open_in_web_button);
        openInWebText = rootView.findViewById(R.id.open_in_web_text);
        orientationButton = rootView.findViewById(R.id.orientation_button);
        pdfView = rootView.findViewById(R.id.pdf_view);
        progressBar = rootView.findViewById(R.id.progress_bar);
        // The nested binding is built from the view found under the watermark id, the root of the
        // include, rather than from this screen's root.
        watermark = WatermarkBinding.bind(rootView.findViewById(R.id.watermark));
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static PdfViewerBinding bind(View view) {
        return new PdfViewerBinding(view);
    }

    /**
     * parent must be non-null when attachToParent is true, since the view is added to it by hand
     * after unattached inflation.
     */
    public static PdfViewerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.pdf_viewer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
