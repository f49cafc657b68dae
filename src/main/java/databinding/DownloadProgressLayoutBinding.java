/*
 * Holds the progress bar and its text label from the download progress layout, resolved once by id
 * when bind or inflate builds the object. The root is typed as a plain View, so any root view type
 * is accepted.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/download_progress_layout.xml. */
public final class DownloadProgressLayoutBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.ProgressBar progressBar;
    public android.widget.TextView progressText;

    private DownloadProgressLayoutBinding(View rootView) {
        root = (android.view.View) rootView;
        // Each lookup yields null when the layout has no view with that id, so callers should
        // expect null fields on a mismatched layout.
        progressBar = rootView.findViewById(R.id.progress_bar);
        progressText = rootView.findViewById(R.id.progress_text);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static DownloadProgressLayoutBinding bind(View view) {
        return new DownloadProgressLayoutBinding(view);
    }

    public static DownloadProgressLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.download_progress_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
