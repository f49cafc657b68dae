/*
 * Wraps a PDF viewer screen and keeps its progress indicator, found once by id in the private
 * constructor that bind calls after inflate builds the tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/activity_new_pdf_viewer.xml. */
public final class ActivityNewPdfViewerBinding implements ViewBinding {
    public final android.view.View root;
    /**
     * Typed as a plain View, so callers can change visibility but must cast to use any
     * progress-specific API.
     */
    public android.view.View progressBar;

    private ActivityNewPdfViewerBinding(View rootView) {
        root = (android.view.View) rootView;
        progressBar = rootView.findViewById(R.id.progress_bar);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ActivityNewPdfViewerBinding bind(View view) {
        return new ActivityNewPdfViewerBinding(view);
    }

    public static ActivityNewPdfViewerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below, so a null parent is accepted only when attachToParent
        // is false.
        View view = inflater.inflate(R.layout.activity_new_pdf_viewer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
