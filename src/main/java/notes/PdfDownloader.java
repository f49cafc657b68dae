/*
 * Wraps an already inflated category row: the constructor finds the title text and the row
 * container once, and callers reach them through the fields.
 */
package notes;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/** View binding of a note category row (res/layout/pdf_pdf_downloader_4.xml). */
public final class PdfDownloader implements ViewBinding {
    public final android.widget.LinearLayout root;
    public android.widget.TextView categoryView;
    public android.widget.LinearLayout container;

    private PdfDownloader(View rootView) {
        // The cast throws ClassCastException unless the given view is a LinearLayout.
        root = (android.widget.LinearLayout) rootView;
        categoryView = rootView.findViewById(R.id.text);
        container = rootView.findViewById(R.id.row);
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates nothing: it only binds the view the caller already inflated.
     */
    public static PdfDownloader inflate(View view) {
        return new PdfDownloader(view);
    }
}
