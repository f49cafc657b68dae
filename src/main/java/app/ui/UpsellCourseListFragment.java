/*
 * Base of the upsell course lists. Subclasses supply load, which fetches the courses, and confirm,
 * which handles the upsell dialog's confirm button. Courses reach the CourseListAdapter3 through
 * setCourses. Buying first clears the shared upsell selection map. It then opens either the upsell
 * dialog or, at once, the payment dialog that reads that same map. A coupon answer writes into the
 * payment dialog's binding kept by continueWithCourse. Link generation, coupon display and payment
 * cast the host to CustomAppCompatActivity, so the fragment must sit in one.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.CourseDetailActivity;
import com.tornevo.core.activity.CoursePurchaseSteps;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.adapter.CourseActionListener3;
import com.tornevo.core.adapter.CourseItemListener;
import com.tornevo.core.adapter.CourseListAdapter3;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import databinding.PaymentDialogBinding;
import listeners.CouponListener;
import listeners.CourseNavigator;
import listeners.PaymentFlowListener;

/**
 * The upsell pages' course list: the page's courses as CourseListAdapter3's cards; a card's buy
 * offers the course's upsells, whose confirm (the page's ClickDispatcher kind) goes on with the
 * course to the payment dialog; a course without upsells goes there at once. Enrol opens a bought
 * course, details and demo its detail page, the free button enrols.
 */
public abstract class UpsellCourseListFragment extends BaseFragment implements CourseActionListener3, CourseNavigator, CourseItemListener,
        CouponListener, PaymentFlowListener {
    /**
     * Taken from the upsell steps each time a course with upsells is bought; null until then.
     */
    public Dialog upSellDialog;
    /**
     * Filled by the upsell dialog and read by the payment dialog. It is cleared at the start of
     * every paymentOptions, so upsells picked for one course never carry over to the next.
     */
    public final Map<String, Object> upSellSelectedItems = new HashMap<>();
    /**
     * Set only by continueWithCourse, just before the payment dialog opens.
     */
    public CourseModel selectedCourse;
    protected CourseViewModel courseViewModel;
    private CourseListAdapter3 adapter;
    /**
     * Set only when the course has upsells; updatePrice relies on it, so it must follow a
     * paymentOptions that opened the upsell dialog.
     */
    private CoursePurchaseSteps upSells;
    /**
     * Kept from the payment dialog so showCouponMessage can put the discount into it; it stays
     * null until continueWithCourse has run.
     */
    private PaymentDialogBinding paymentsBinding;

    /** Asks for the page's courses; they come back through setCourses. */
    protected abstract void load();

    /** The upsells' confirm of this page. */
    protected abstract View.OnClickListener confirm(CourseModel course);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course3, container, false);
        RecyclerView list = view.findViewById(R.id.courseList);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new CourseListAdapter3(this, true);
        list.setAdapter(adapter);
        // Scoped to the activity, so the selected course set here is shared with other fragments
        // of the same activity.
        courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        // load runs after the adapter exists, so courses that come back go straight into the list.
        load();
        return view;
    }

    /** Goes on with the picked course once the upsell dialog is closed: the payment dialog. */
    public void continueWithCourse(CourseModel course) {
        this.selectedCourse = course;
        // The payment dialog gets the same selection map the upsell dialog filled, so the chosen
        // upsells reach the payment step.
        paymentsBinding = CoursePurchaseSteps.showPayment(requireActivity(), new ViewModelProvider(requireActivity()).get(CustomPaymentViewModel.class),
                course, upSellSelectedItems, this, this);
    }

    @Override
    public void paymentOptions(CourseModel course) {
        upSellSelectedItems.clear();
        // A null or empty upsell list skips the upsell dialog and opens the payment dialog
        // directly.
        if (AppUtils.isNullOrEmpty(course.getUpSellModelList())) {
            continueWithCourse(course);
        } else {
            // The subclass supplies the confirm handler, so each page decides what the upsell
            // dialog's confirm does.
            upSells = new CoursePurchaseSteps(requireActivity(), this, course, upSellSelectedItems, confirm(course));
            upSellDialog = upSells.upSellDialog;
        }
    }

    @Override
    public void updatePrice(CourseUpSellModel model, boolean isChecked, CourseModel course) {
        // Each checkbox change in the upsell dialog is forwarded to the upsell steps, which
        // recompute the shown price.
        upSells.updatePrice(model, isChecked, course);
    }

    @Override
    public void viewCourse(CourseModel course) {
        courseViewModel.setSelectedCourse(course);
        // The detail screen receives the course id, its test series id and its paid flag as
        // extras.
        startActivity(new Intent(requireContext(), MyCourseActivity.class).putExtra("courseid", course.getId())
                .putExtra("testid", course.getTest_series_id()).putExtra("isPurchased", course.getIsPaid()));
    }

    @Override
    public void viewDemo(CourseModel course) {
        // Demo and details lead to the same course detail screen.
        viewDetails(course);
    }

    @Override
    public void viewDetails(CourseModel course) {
        courseViewModel.setSelectedCourse(course);
        startActivity(new Intent(requireContext(), CourseDetailActivity.class));
    }

    @Override
    public void initiateFreePurchase(CourseModel course, String itemId, String itemType) {
        // Only itemId and itemType go to the request; the course object is not passed on, and the
        // last argument is an empty string.
        new ViewModelProvider(requireActivity()).get(DashboardViewModel.class).addFreePurchase(this, itemId, itemType, "");
    }

    @Override
    public void generateDynamicLink(DynamicLinkModel dynamicLinkModel) {
        ((CustomAppCompatActivity) requireActivity()).generateDynamicLink(dynamicLinkModel);
    }

    @Override
    public void shareWithoutLink(String title) {
        AppUtils.shareText(requireContext(), title);
    }

    @Override
    public void setCourses(List<CourseModel> courses) {
        // A copy is handed to the adapter, so later changes to the caller's list do not change the
        // shown items; null becomes an empty list.
        if (adapter != null) adapter.setItems(courses == null ? new ArrayList<>() : new ArrayList<>(courses));
    }

    @Override
    public void setCourseSubs(List<CourseModel> list) {
        // Subscription courses are shown exactly like the page's courses.
        setCourses(list);
    }

    @Override
    public void hideDialog() {
        // hideDialog and dismissDialog both close the same wait dialog.
        dismissPleaseWaitDialog();
    }

    @Override
    public void setLayoutForNoConnection() {
    }

    @Override
    public void setSelectedCourse(CourseModel course) {
        courseViewModel.setSelectedCourse(course);
    }

    @Override
    public void showDialog() {
        showPleaseWaitDialog();
    }

    @Override
    public void dismissDialog() {
        dismissPleaseWaitDialog();
    }

    @Override
    public void showCouponMessage(DiscountModel discountModel) {
        // The wait dialog closes before the discount is drawn into the payment dialog's binding.
        dismissPleaseWaitDialog();
        ((CustomAppCompatActivity) requireActivity()).setDiscountView(paymentsBinding, discountModel, null);
    }

    /** The order the server made: the host screen's checkout (Razorpay; no key here, so unpaid). */
    @Override
    public void startPayment(CustomOrderModel orderModel) {
        ((CustomAppCompatActivity) requireActivity()).startPayment(orderModel);
    }

    @Override
    public void playBillingMessage(String message) {
        // Billing messages appear as short toasts.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void playBillingPaymentStatus(boolean status, String message) {
        // The status flag does not change what is shown; only the message is toasted.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
