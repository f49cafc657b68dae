package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StoreOrderModel;

/**
 * The delivery address of a book order (BookOrderDetailActivity's page): what is ordered (the
 * course's book, or the cart's items "fromCart") above the address form; a valid address goes on
 * to the host's payment.
 */
public class BookOrderFragment extends ActionClickListener3 {

    public BookOrderFragment() {
    }

    private CourseModel courseModel() {
        return getArguments() == null ? null : (CourseModel) getArguments().getSerializable("courseModel");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View form = super.onCreateView(inflater, container, savedInstanceState);
        TextView ordered = new TextView(requireContext());
        CourseModel course = courseModel();
        if (course == null) ordered.setText("Cart Items");
        else if (course.getBookModel() == null) ordered.setText(course.getCourseName());
        else ordered.setText(course.getCourseName() + " + " + course.getBookModel().getTitle() + " (₹ " + course.getBookModel().getPrice() + ")");
        binding.root.addView(ordered, 0);
        return form;
    }

    @Override
    protected void onAddressReady(StoreOrderModel order) {
        BookOrderDetailActivity host = (BookOrderDetailActivity) requireActivity();
        host.showBottomPaymentDialog(courseModel(), order, host.getFromCart());
    }
}
