/*
 * Binds the PDF block: a RelativeLayout root holding a PDFView, a placeholder layout and top and
 * bottom images. scrollMsgUp and scrollMsgDown are second names for those two images. bind
 * performs the lookups, and inflate inflates the layout and then calls bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/streaming_pdf_layout.xml (the PDF shown below the recorded-video player). */
public final class StreamingPdfLayoutBinding implements ViewBinding {
    public final android.widget.RelativeLayout root;
    public final android.widget.RelativeLayout container;
    public com.github.barteksc.pdfviewer.PDFView pdfView;
    public android.widget.LinearLayout pdfPlaceholder;
    public android.widget.ImageView pdfTopImage;
    public android.widget.ImageView pdfBottomImage;
    public android.widget.ImageView scrollMsgUp;
    public android.widget.ImageView scrollMsgDown;

    private StreamingPdfLayoutBinding(View rootView) {
        // Throws ClassCastException unless the bound view is a RelativeLayout; container on the
        // next line then refers to that same object.
        root = (android.widget.RelativeLayout) rootView;
        container = root;
        pdfView = rootView.findViewById(R.id.pdf_view);
        pdfPlaceholder = rootView.findViewById(R.id.pdf_placeholder);
        pdfTopImage = rootView.findViewById(R.id.pdf_top_image);
        pdfBottomImage = rootView.findViewById(R.id.pdf_bottom_image);
        // These aliases copy the image references once at construction; they point at the same
        // ImageView objects, but reassigning pdfTopImage or pdfBottomImage later does not update
        // them.
        scrollMsgUp = pdfTopImage;
        scrollMsgDown = pdfBottomImage;
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    public static StreamingPdfLayoutBinding bind(View view) {
        return new StreamingPdfLayoutBinding(view);
    }

    /**
     * Inflates detached so the parent supplies layout params, then adds the view only when
     * attachToParent is true, in which case parent must be non-null.
     */
    public static StreamingPdfLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.streaming_pdf_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
