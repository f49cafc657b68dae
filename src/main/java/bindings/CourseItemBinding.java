/*
 * Binds a course list item holding a thumbnail, name, price and buy and share buttons. Only bind
 * and inflate create it, and inflate can attach the view to a parent.
 */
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
    public android.widget.ImageView thumbnail;
    public android.widget.TextView courseName;
    public android.widget.TextView coursePrice;
    public android.widget.Button buyButton;
    public android.widget.ImageView shareButton;

    /**
     * Six lookups; a missing id leaves that field null.
     */
    private CourseItemBinding(View rootView) {
        root = (android.view.View) rootView;
        itemLayout = rootView.findViewById(R.id.item_layout);
        thumbnail = rootView.findViewById(R.id.thumbnail);
        courseName = rootView.findViewById(R.id.course_name);
        coursePrice = rootView.findViewById(R.id.course_price);
        buyButton = rootView.findViewById(R.id.buy_button);
        shareButton = rootView.findViewById(R.id.share_button);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static CourseItemBinding bind(View view) {
        return new CourseItemBinding(view);
    }

    public static CourseItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params.
        View view = inflater.inflate(R.layout.bindings_course_item, parent, false);
        // Needs a non-null parent when true.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
