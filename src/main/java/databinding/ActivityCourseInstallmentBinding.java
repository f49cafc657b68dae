/*
 * Binds the activity_course_installment layout: the course image, name and description, a
 * RecyclerView of installments, a buy button and a toolbar. Views come either from bind, which
 * looks up ids under the RelativeLayout root, or from the public constructor, which stores views
 * given in argument order. inflate creates the layout and calls bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import toolbar.ToolbarBinding;

/** View binding of res/layout/activity_course_installment.xml. */
public final class ActivityCourseInstallmentBinding implements ViewBinding {
    public final android.widget.RelativeLayout root;
    public android.widget.Button buyNowButton;
    public android.widget.TextView courseDescription;
    public android.widget.ImageView courseImage;
    public android.widget.TextView courseName;
    public androidx.recyclerview.widget.RecyclerView installmentsList;
    public ToolbarBinding toolbarLayout;

    private ActivityCourseInstallmentBinding(View rootView) {
        root = (android.widget.RelativeLayout) rootView;
        buyNowButton = rootView.findViewById(R.id.buy_now_button);
        courseDescription = rootView.findViewById(R.id.course_description);
        courseImage = rootView.findViewById(R.id.course_image);
        // The name view comes from id course_name_2, not course_name.
        courseName = rootView.findViewById(R.id.course_name_2);
        installmentsList = rootView.findViewById(R.id.installments_list);
        // toolbarLayout is bound as a ToolbarBinding from the view with id toolbar_view.
        toolbarLayout = ToolbarBinding.bind(rootView.findViewById(R.id.toolbar_view));
    }

    /**
     * Argument order differs from field order: description, image, name, list, then the buy button
     * and the toolbar.
     */
    public ActivityCourseInstallmentBinding(android.widget.RelativeLayout a0, android.widget.TextView a1, android.widget.ImageView a2, android.widget.TextView a3, androidx.recyclerview.widget.RecyclerView a4, android.widget.Button a5, ToolbarBinding a6) {
        root = (android.widget.RelativeLayout) a0;
        courseDescription = a1;
        courseImage = a2;
        courseName = a3;
        installmentsList = a4;
        buyNowButton = a5;
        toolbarLayout = a6;
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    public static ActivityCourseInstallmentBinding bind(View view) {
        return new ActivityCourseInstallmentBinding(view);
    }

    public static ActivityCourseInstallmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_course_installment, parent, false);
        // Needs a non-null parent when true.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
