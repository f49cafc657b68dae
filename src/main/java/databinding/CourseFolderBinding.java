/*
 * Wraps the course_folder tree and exposes only its root, with no child lookups; inflate builds
 * the tree and bind wraps it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/course_folder.xml. */
public final class CourseFolderBinding implements ViewBinding {
    public final android.view.View root;

    private CourseFolderBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static CourseFolderBinding bind(View view) {
        return new CourseFolderBinding(view);
    }

    /**
     * parent is used only when attachToParent is true, and it must then be non-null because the
     * view is added to it directly.
     */
    public static CourseFolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.course_folder, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
