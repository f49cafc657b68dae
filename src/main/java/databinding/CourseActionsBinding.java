/*
 * Wraps the course_actions tree and exposes only its root view; CourseCardBinding also uses bind
 * to wrap its nested actions view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/course_actions.xml. */
public final class CourseActionsBinding implements ViewBinding {
    public final android.view.View root;

    private CourseActionsBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static CourseActionsBinding bind(View view) {
        return new CourseActionsBinding(view);
    }

    /**
     * Adds the view to parent by hand only when attachToParent is true, so parent may be null only
     * when that flag is false.
     */
    public static CourseActionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.course_actions, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
