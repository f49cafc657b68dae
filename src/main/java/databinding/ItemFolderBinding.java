/*
 * Holds typed references to the views of one folder row: title, subtitle image and body, detail
 * and footer texts. The header is a nested CourseActionsBinding built over the view with id
 * header_view. Every field is filled from the root passed to bind or inflate.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/** View binding of res/layout/item_folder.xml. */
public final class ItemFolderBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public android.widget.TextView bodyView;
    public android.widget.TextView detailView;
    public android.widget.TextView footerView;
    /**
     * The header is held as a child binding rather than a view, so its own fields are reached
     * through headerView.
     */
    public CourseActionsBinding headerView;
    public android.widget.ImageView subtitleView;
    public android.widget.TextView titleView;

    private ItemFolderBinding(View rootView) {
        root = (android.widget.LinearLayout) rootView;
        bodyView = rootView.findViewById(R.id.body_view);
        detailView = rootView.findViewById(R.id.detail_view);
        footerView = rootView.findViewById(R.id.footer_view);
        // The header lookup runs first, and its result is passed straight to
        // CourseActionsBinding.bind. What that does when no header_view exists depends on that
        // class.
        headerView = CourseActionsBinding.bind(rootView.findViewById(R.id.header_view));
        subtitleView = rootView.findViewById(R.id.subtitle_view_2);
        titleView = rootView.findViewById(R.id.title_view);
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static ItemFolderBinding bind(View view) {
        return new ItemFolderBinding(view);
    }

    public static ItemFolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is inflated against parent for layout params and added to it only when
        // attachToParent is true, which needs a non-null parent.
        View view = inflater.inflate(R.layout.item_folder, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
