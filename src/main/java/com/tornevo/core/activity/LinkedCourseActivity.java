/*
 * Lists courses in CourseListAdapter3 and runs their purchase. setCourses receives the course list
 * from CourseViewModel.fetchAllCourses. Buy either opens the payment dialog at once or first
 * builds CoursePurchaseSteps for the upsells. The upsell choices collect in upSellSelectedItems
 * and are saved as JSON before payment. paymentsBinding, customPaymentViewModel and
 * sharedpreferences come from PaymentSheetActivity. The static handlers take the activity
 * explicitly, so the listener classes can call them.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.adapter.CourseActionListener3;
import com.tornevo.core.adapter.CourseItemListener;
import com.tornevo.core.adapter.CourseListAdapter3;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import listeners.CouponListener;
import listeners.CourseNavigator;
import listeners.PaymentFlowListener;

/**
 * The linked courses: the server's courses as CourseListAdapter3's cards. A card's buy button
 * offers Buy or Details (LinkedCourseClickListener); Buy offers the course's upsells, whose confirm
 * (DemoRequestClickListener 12) goes on to the payment dialog; Details opens the course's detail; a
 * bought course's enrol opens it; a free course's button enrols.
 */
public class LinkedCourseActivity extends PaymentSheetActivity implements CourseActionListener3, CourseNavigator, CourseItemListener,
        CouponListener, PaymentFlowListener {
    private CourseViewModel courseViewModel;
    private CourseListAdapter3 adapter;
    /**
     * This is set only when Buy finds upsells. updatePrice and onUpSellConfirmClick dereference
     * it, so they rely on that path having run first.
     */
    private CoursePurchaseSteps upSells;
    /**
     * The same map instance is passed to CoursePurchaseSteps and saved on confirm. It is never
     * cleared here, so choices carry over between purchases on this screen.
     */
    private final Map<String, Object> upSellSelectedItems = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_course3);
        RecyclerView list = findViewById(R.id.courseList);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CourseListAdapter3(this, true);
        list.setAdapter(adapter);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        courseViewModel.fetchAllCourses(this);
    }

    /** Buy goes through the course's upsells, when it has any, to the payment dialog. */
    public static void onBuyClick(BottomSheetDialog dialog, LinkedCourseActivity activity, CourseModel course, View view) {
        dialog.dismiss();
        // isNullOrEmpty treats both a null list and an empty list as "no upsells", which leads
        // straight to payment.
        if (AppUtils.isNullOrEmpty(course.getUpSellModelList())) {
            // null is passed in place of the upsell map because there is nothing to add.
            activity.paymentsBinding = CoursePurchaseSteps.showPayment(activity, activity.customPaymentViewModel, course, null, activity, activity);
        } else {
            activity.upSells = new CoursePurchaseSteps(activity, activity, course, activity.upSellSelectedItems, new DemoRequestClickListener(12, activity, course));
        }
    }

    public static void onDetailsClick(BottomSheetDialog dialog, LinkedCourseActivity activity, CourseModel course, View view) {
        dialog.dismiss();
        activity.viewDetails(course);
    }

    /** The upsells' confirm: the picks are kept and the payment dialog opens. */
    public static void onUpSellConfirmClick(LinkedCourseActivity activity, CourseModel course, View view) {
        // The dialog is dismissed only if it is still showing, so a window that is already closed
        // is not dismissed a second time.
        if (activity.upSells.upSellDialog.isShowing()) activity.upSells.upSellDialog.dismiss();
        // The picks are saved as JSON under COURSE_UPSELL_ITEMS before the payment dialog opens,
        // so later payment steps can read them from preferences. apply() writes the value
        // asynchronously.
        activity.sharedpreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellSelectedItems)).apply();
        activity.paymentsBinding = CoursePurchaseSteps.showPayment(activity, activity.customPaymentViewModel, course, activity.upSellSelectedItems, activity, activity);
    }

    @Override
    public void paymentOptions(CourseModel course) {
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
        dialog.setContentView(R.layout.linked_course_sheet);
        ((TextView) dialog.findViewById(R.id.linkedCourseName)).setText(course.getCourseName());
        // Index 0 means Buy and index 1 means Details. Both listeners get the same dialog, so each
        // can dismiss the sheet before acting.
        dialog.findViewById(R.id.linkedCourseBuy).setOnClickListener(new LinkedCourseClickListener(dialog, this, course, 0));
        dialog.findViewById(R.id.linkedCourseDetails).setOnClickListener(new LinkedCourseClickListener(dialog, this, course, 1));
        dialog.show();
    }

    @Override
    public void viewCourse(CourseModel course) {
        courseViewModel.setSelectedCourse(course);
        // The course is set in the view model and also passed as extras. "isPurchased" carries the
        // course's getIsPaid value as it is.
        startActivity(new Intent(this, MyCourseActivity.class).putExtra("courseid", course.getId())
                .putExtra("testid", course.getTest_series_id()).putExtra("isPurchased", course.getIsPaid()));
    }

    @Override
    public void viewDemo(CourseModel course) {
        // A demo has no screen of its own here; it opens the same detail screen as Details.
        viewDetails(course);
    }

    @Override
    public void viewDetails(CourseModel course) {
        courseViewModel.setSelectedCourse(course);
        startActivity(new Intent(this, CourseDetailActivity.class));
    }

    @Override
    public void updatePrice(CourseUpSellModel model, boolean isChecked, CourseModel course) {
        upSells.updatePrice(model, isChecked, course);
    }

    @Override
    public void setCourses(List<CourseModel> courses) {
        // The list is copied so the adapter never holds the caller's list. A null list becomes an
        // empty one, which clears the cards.
        adapter.setItems(courses == null ? new ArrayList<>() : new ArrayList<>(courses));
    }

    @Override
    public void setCourseSubs(List<CourseModel> list) {
    }

    @Override
    public void setLayoutForNoConnection() {
    }

    @Override
    public void setSelectedCourse(CourseModel course) {
        courseViewModel.setSelectedCourse(course);
    }

    @Override
    public void hideDialog() {
        // The please-wait dialog comes from the base activity.
        dismissPleaseWaitDialog();
    }
}
