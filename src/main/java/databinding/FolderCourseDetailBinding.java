/*
 * Gives callers the play button and player overlay of the folder course detail screen as plain
 * Views, so either may be any widget type in the layout. Both are resolved by id during
 * construction.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/folder_course_detail.xml. */
public final class FolderCourseDetailBinding implements ViewBinding {
    public final android.view.View root;
    public android.view.View playButton;
    public android.view.View playerOverlay;

    private FolderCourseDetailBinding(View rootView) {
        root = (android.view.View) rootView;
        playButton = rootView.findViewById(R.id.play_button);
        playerOverlay = rootView.findViewById(R.id.player_overlay);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static FolderCourseDetailBinding bind(View view) {
        return new FolderCourseDetailBinding(view);
    }

    /**
     * Returns the binding for a freshly inflated view; when attachToParent is true, parent must be
     * non-null, since addView is called on it directly.
     */
    public static FolderCourseDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.folder_course_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
