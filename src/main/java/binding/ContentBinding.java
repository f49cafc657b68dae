/*
 * Binds the content card layout: a title, an image, a play button, a list with pull to refresh,
 * and a nested empty state binding. The root must be a CardView, or the cast in the private
 * constructor throws ClassCastException.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/binding_content.xml. */
public final class ContentBinding implements ViewBinding {
    public final androidx.cardview.widget.CardView root;
    /**
     * Holds its own binding for the included empty layout, built from the view found under
     * empty_layout.
     */
    public viewbinding.EmptyLayoutBinding emptyLayout;
    public android.widget.Button playButton;
    public androidx.recyclerview.widget.RecyclerView recyclerView;
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    public android.widget.TextView titleText;
    public android.widget.ImageView channelImage;

    private ContentBinding(View rootView) {
        root = (androidx.cardview.widget.CardView) rootView;
        View empty = rootView.findViewById(R.id.empty_layout);
        // The null check is needed because binding a missing include would fail, so a layout
        // without empty_layout simply leaves this field null.
        emptyLayout = empty == null ? null : viewbinding.EmptyLayoutBinding.bind(empty);
        playButton = rootView.findViewById(R.id.play_button);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        titleText = rootView.findViewById(R.id.title_text);
        // The image field is bound to the thumbnail_3 id.
        channelImage = rootView.findViewById(R.id.thumbnail_3);
    }

    /**
     * The views are stored as given. emptyLayout, recyclerView and swipeRefreshLayout stay null
     * with this constructor.
     */
    public ContentBinding(androidx.cardview.widget.CardView a0, androidx.cardview.widget.CardView a1, android.widget.ImageView a2, android.widget.TextView a3, android.widget.Button a4) {
        root = (androidx.cardview.widget.CardView) a0;
        channelImage = a2;
        titleText = a3;
        playButton = a4;
    }

    @Override
    public androidx.cardview.widget.CardView getRoot() {
        return root;
    }

    public static ContentBinding bind(View view) {
        return new ContentBinding(view);
    }

    public static ContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.binding_content, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
