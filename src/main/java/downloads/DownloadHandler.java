/*
 * Binds a download card whose root is a CardView and that holds a text view, an image view and a
 * download button. bind finds them by id and casts the root, which throws ClassCastException for
 * any other view type. inflate creates the card first, and the public constructor takes views
 * already found.
 */
package downloads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/** View binding of res/layout/downloads_download_handler.xml. */
public final class DownloadHandler implements ViewBinding {
    public final androidx.cardview.widget.CardView root;
    public android.widget.TextView first;
    public android.widget.ImageView second;
    public android.widget.Button downloadButton;

    private DownloadHandler(View rootView) {
        root = (androidx.cardview.widget.CardView) rootView;
        // The field names differ from their ids: first comes from first_text and second from
        // second_image.
        first = rootView.findViewById(R.id.first_text);
        second = rootView.findViewById(R.id.second_image);
        downloadButton = rootView.findViewById(R.id.download_button);
    }

    /**
     * Assigns the fields from views already found, with a2 becoming the root.
     */
    public DownloadHandler(android.widget.TextView a0, android.widget.Button a1, androidx.cardview.widget.CardView a2, androidx.cardview.widget.CardView a3, android.widget.ImageView a4) {
        first = a0;
        downloadButton = a1;
        root = (androidx.cardview.widget.CardView) a2;
        second = a4;
    }

    @Override
    public androidx.cardview.widget.CardView getRoot() {
        return root;
    }

    public static DownloadHandler bind(View view) {
        return new DownloadHandler(view);
    }

    /**
     * Without a parent, the card is inflated with no container layout parameters and left
     * unattached.
     */
    public static DownloadHandler inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DownloadHandler inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.downloads_download_handler, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
