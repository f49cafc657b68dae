/*
 * Shows a course's order summary above the inherited address form. Once the form holds a valid
 * address, it hands the course, the book choice and the address to whichever course screen hosts
 * it. The arguments bundle must exist, because requireArguments throws without one. It is expected
 * to carry "courseName", "amount", "courseModel" and "isBookSelected".
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StoreOrderModel;

/**
 * A course's book order: the course ("courseName") and the amount with its book ("amount") above
 * the delivery address form; a valid address goes on to the host screen's payment with the book.
 */
public class BookOrderDetailFragment extends ActionClickListener3 {

    public BookOrderDetailFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent creates the binding, so it must run before the summary is inserted into
        // binding.root.
        View form = super.onCreateView(inflater, container, savedInstanceState);
        TextView order = new TextView(requireContext());
        Bundle args = requireArguments();
        // A missing string prints as "null", so with no name or amount the text reads "null", then
        // a new line, then "₹ null".
        order.setText(args.getString("courseName") + "\n₹ " + args.getString("amount"));
        // Index 0 places the summary above every field of the form.
        binding.root.addView(order, 0);
        return form;
    }

    @Override
    protected void onAddressReady(StoreOrderModel order) {
        Bundle args = requireArguments();
        CourseModel course = (CourseModel) args.getSerializable("courseModel");
        int isBookSelected = args.getInt("isBookSelected");
        // The first matching host type wins. SliderCourseActivity gets no course,
        // FolderNewCourseDetailActivity gets no book flag and FolderLevelCoursesActivity gets no
        // address. Any other host falls back to the form's own save-or-go-back.
        if (getActivity() instanceof CourseActivity) ((CourseActivity) getActivity()).showBottomPaymentDialog(course, 0, isBookSelected, order);
        else if (getActivity() instanceof CategorizedCourseActivity) ((CategorizedCourseActivity) getActivity()).showBottomPaymentDialog(course, 0, isBookSelected, order);
        else if (getActivity() instanceof SliderCourseActivity) ((SliderCourseActivity) getActivity()).showBottomPaymentDialog(0, isBookSelected, order);
        else if (getActivity() instanceof FolderNewCourseDetailActivity) ((FolderNewCourseDetailActivity) getActivity()).showBottomPaymentDialog(course, order);
        else if (getActivity() instanceof FolderLevelCoursesActivity) ((FolderLevelCoursesActivity) getActivity()).payment(course, 0, isBookSelected);
        else super.onAddressReady(order);
    }
}
