package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/course_row.xml. */
public final class CourseRowBinding implements ViewBinding {
    public final android.widget.LinearLayout root;

    private CourseRowBinding(View rootView) {
        root = (android.widget.LinearLayout) rootView;
    }

    public CourseRowBinding(android.widget.LinearLayout a0, android.widget.ImageView a1, android.widget.LinearLayout a2, android.widget.ImageView a3, android.widget.TextView a4, android.widget.TextView a5, android.widget.TextView a6, android.widget.LinearLayout a7) {
        root = (android.widget.LinearLayout) a0;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static CourseRowBinding bind(View view) {
        return new CourseRowBinding(view);
    }

    public static CourseRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.course_row, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
