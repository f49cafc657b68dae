package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/bindings_course_item.xml. */
public final class CourseItemBinding implements ViewBinding {
    public final android.view.View root;
    public android.view.View itemLayout;

    private CourseItemBinding(View rootView) {
        root = (android.view.View) rootView;
        itemLayout = rootView.findViewById(R.id.item_layout);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static CourseItemBinding bind(View view) {
        return new CourseItemBinding(view);
    }

    public static CourseItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.bindings_course_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
