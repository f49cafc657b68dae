package com.tornevo.core.activity;

import android.app.Activity;
import android.view.View;

import androidx.collection.ArrayMap;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.R;
import com.tornevo.core.adapter.CourseItemListener;
import com.tornevo.core.adapter.CourseUpSellAdapter;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.ListLayouts;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

import java.util.Map;

import databinding.PaymentDialogBinding;
import databinding.UpSellBinding;
import helper.PaymentFlowHelper;
import helper.PlayBillingHelper;
import listeners.CouponListener;
import listeners.PaymentFlowListener;

/**
 * A course's buy on the screens that have no steps of their own, as CourseActivity takes it: the
 * course's upsells in a sheet (the screen's own listener confirms them), then the payment dialog.
 */
public final class CoursePurchaseSteps {
    public final BottomSheetDialog upSellDialog;
    public final UpSellBinding binding;
    public final Map<String, Object> selected;

    /** Shows the course's upsells with the course's price as the total; confirm goes on. */
    public CoursePurchaseSteps(Activity activity, CourseItemListener listener, CourseModel course, Map<String, Object> selected, View.OnClickListener confirm) {
        this.selected = selected;
        selected.clear();
        binding = UpSellBinding.inflate(activity.getLayoutInflater());
        upSellDialog = new BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme);
        upSellDialog.setContentView(binding.getRoot());
        CourseUpSellAdapter adapter = new CourseUpSellAdapter(listener, course, new ArrayMap<>());
        ListLayouts.setLinear(binding.upSellList);
        binding.upSellList.setAdapter(adapter);
        adapter.differ.submitList(course.getUpSellModelList(), null);
        binding.totalPrice.setText("Total Price : ₹ " + course.getPrice());
        binding.continueButton.setOnClickListener(confirm);
        upSellDialog.show();
    }

    /** The total: the course's price and each picked item's discount price. */
    public void updatePrice(CourseUpSellModel model, boolean checked, CourseModel course) {
        if (checked) selected.put(model.getId(), model.getDiscountPrice());
        else selected.remove(model.getId());
        int price = Integer.parseInt(course.getPrice().replace("EMI - ", ""));
        for (Object value : selected.values()) price += Integer.parseInt((String) value);
        binding.totalPrice.setText("Total Price : ₹ " + price);
    }

    /** The payment dialog for the course and its picked upsells, as CourseActivity shows it. */
    public static PaymentDialogBinding showPayment(Activity activity, CustomPaymentViewModel viewModel, CourseModel course, Map<String, ?> upSells,
                                                   CouponListener coupons, PaymentFlowListener flow) {
        return showPayment(activity, viewModel, course, upSells, 0, 0, coupons, flow);
    }

    /** The same, with the course's study material or book picked (1) or not (0). */
    @SuppressWarnings("unchecked")
    public static PaymentDialogBinding showPayment(Activity activity, CustomPaymentViewModel viewModel, CourseModel course, Map<String, ?> upSells,
                                                   int studyMaterial, int book, CouponListener coupons, PaymentFlowListener flow) {
        DialogPaymentModel model = new DialogPaymentModel(course.getId(), PurchaseType.Course, course.getCourseName(), course.getCourseThumbnail(),
                course.getPrice().replace("EMI - ", ""), course.getPriceWithoutGst(), course.getMrp(), course.getPriceKicker(), studyMaterial, book,
                course.getTest_series_id(), (Map<String, String>) upSells, "", null, false, null, null, "-1", course.getUhsPrice(), 0,
                course.getTestPassCompulsory(), course.getDisableDiscountCode(),
                course.getBookModel() == null || AppUtils.isNullOrEmpty(course.getBookModel().getPrice()) ? "" : course.getBookModel().getPrice(),
                course.getBookModel() == null || AppUtils.isNullOrEmpty(course.getBookModel().getPriceKicker()) ? "" : course.getBookModel().getPriceKicker());
        PaymentDialogBinding binding = PaymentDialogBinding.inflate(activity.getLayoutInflater());
        new PaymentFlowHelper(activity, new PlayBillingHelper(activity, flow)).withPrice(totalPrice(course, studyMaterial, book)).showPaymentDialog(binding, model, viewModel, coupons, flow, null);
        return binding;
    }

    /** The course's price with its study material's discount price, else its book's price, when picked, as CourseActivity.getTotalPrice prices them. */
    private static String totalPrice(CourseModel course, int studyMaterial, int book) {
        if (studyMaterial == 1) return String.valueOf(Integer.parseInt(course.getPrice().replace("EMI - ", "")) + Integer.parseInt(course.getStudyMaterial().getDiscountPrice()));
        if (book == 1) return String.valueOf(Integer.parseInt(course.getPrice().replace("EMI - ", "")) + Integer.parseInt(course.getBookModel().getPrice()));
        return course.getPrice().replace("EMI - ", "");
    }
}
