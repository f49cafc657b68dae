/*
 * Gives typed access to the thumbnail and title of the courseviews_course_item layout, whose root
 * is a LinearLayout. inflate creates the layout and bind resolves the two children by id once.
 */
package courseviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/courseviews_course_item.xml. */
public final class CourseItemBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public android.widget.ImageView thumbnail;
    public android.widget.TextView title;

    private CourseItemBinding(View rootView) {
        // bind throws ClassCastException if the view passed in is not a LinearLayout.
        root = (android.widget.LinearLayout) rootView;
        thumbnail = rootView.findViewById(R.id.thumbnail);
        title = rootView.findViewById(R.id.title);
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static CourseItemBinding bind(View view) {
        return new CourseItemBinding(view);
    }

    public static CourseItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.courseviews_course_item, parent, false);
        // addView needs a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
