/*
 * Binds a course card: pricing texts, thumbnail and GIF images, buttons, an exam RecyclerView,
 * purchase layouts and a nested course-actions binding. It is built by lookup through bind or
 * inflate, or by the public constructor from views the caller already has.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import databinding.CourseActionsBinding;

/** View binding of res/layout/j1_course_card.xml. */
public final class CourseCardBinding implements ViewBinding {
    /**
     * Must be a LinearLayout or the cast in each constructor fails.
     */
    public final android.widget.LinearLayout root;
    public android.view.View alternateButton;
    public android.view.View buyLayout;
    public android.view.View card;
    public android.widget.TextView contentCounts;
    public CourseActionsBinding courseActions;
    public android.widget.TextView courseName;
    public android.widget.TextView discount;
    public androidx.recyclerview.widget.RecyclerView examList;
    public android.widget.ImageView gifImage;
    public android.widget.TextView mrp;
    public android.widget.TextView price;
    public android.view.View purchaseOptionsLayout;
    public android.widget.ImageView thumbnail;
    public android.widget.Button viewButton;

    /**
     * Each id lookup yields null if the layout lacks that id.
     */
    private CourseCardBinding(View rootView) {
        root = (android.widget.LinearLayout) rootView;
        alternateButton = rootView.findViewById(R.id.alternate_button);
        buyLayout = rootView.findViewById(R.id.buy_layout);
        card = rootView.findViewById(R.id.card);
        contentCounts = rootView.findViewById(R.id.content_counts);
        // The nested binding's bind receives whatever findViewById returns for course_actions.
        courseActions = CourseActionsBinding.bind(rootView.findViewById(R.id.course_actions));
        courseName = rootView.findViewById(R.id.course_name);
        discount = rootView.findViewById(R.id.discount);
        examList = rootView.findViewById(R.id.exam_list);
        gifImage = rootView.findViewById(R.id.gif_image);
        mrp = rootView.findViewById(R.id.mrp);
        price = rootView.findViewById(R.id.price);
        purchaseOptionsLayout = rootView.findViewById(R.id.purchase_options_layout);
        thumbnail = rootView.findViewById(R.id.thumbnail);
        viewButton = rootView.findViewById(R.id.view_button);
    }

    /**
     * Fields are filled out of argument order. For example card is a10, the eleventh argument, and
     * buyLayout is a9, so a caller must follow these assignments rather than the field list.
     */
    public CourseCardBinding(android.widget.LinearLayout a0, android.widget.TextView a1, android.widget.TextView a2, android.widget.TextView a3, android.widget.Button a4, android.widget.ImageView a5, CourseActionsBinding a6, android.widget.ImageView a7, android.widget.TextView a8, android.widget.LinearLayout a9, android.widget.ImageView a10, android.widget.LinearLayout a11, androidx.recyclerview.widget.RecyclerView a12, android.widget.TextView a13, android.widget.Button a14) {
        root = (android.widget.LinearLayout) a0;
        card = a10;
        contentCounts = a1;
        courseName = a2;
        discount = a3;
        alternateButton = a4;
        gifImage = a5;
        courseActions = a6;
        thumbnail = a7;
        mrp = a8;
        buyLayout = a9;
        purchaseOptionsLayout = a11;
        examList = a12;
        price = a13;
        viewButton = a14;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static CourseCardBinding bind(View view) {
        return new CourseCardBinding(view);
    }

    public static CourseCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent's layout params and attaches only through the check below.
        View view = inflater.inflate(R.layout.j1_course_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
