/*
 * Shows one course's content from the "courseid", "testid" and "isPurchased" extras. It titles the
 * screen from the course selected in CourseViewModel when that course's id matches, and passes the
 * same three values to CourseDetailFragment2 as its arguments. Back and Buy share an
 * ActivityClickListener2 built with code 17, and onViewClicked tells them apart by view id. Buy is
 * shown unless the flag is "1", and it turns the selected course into a DialogPaymentModel for
 * showPaymentSheet from PaymentSheetActivity.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;

import app.ui.CourseDetailFragment2;
import listeners.TestHostListener;

/**
 * A course's content ("courseid", "testid", "isPurchased" from the course lists): its tabs in a
 * CourseDetailFragment2. A course not bought offers its purchase (the course its caller selected).
 */
public class MyCourseActivity extends PaymentSheetActivity implements TestHostListener {
    /**
     * Raw intent extras, so each is null when the caller left it out; isPurchased is only ever
     * compared with the string "1".
     */
    public String courseId, testId, isPurchased;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_course);
        courseId = getIntent().getStringExtra("courseid");
        testId = getIntent().getStringExtra("testid");
        isPurchased = getIntent().getStringExtra("isPurchased");
        CourseModel course = new ViewModelProvider(this).get(CourseViewModel.class).getSelectedCourse();
        // The title is set only when the ViewModel's selected course has the same id as the extra;
        // otherwise the layout's own title text stays.
        if (courseId != null && courseId.equals(course.getId())) ((TextView) findViewById(R.id.myCourseTitle)).setText(course.getCourseName());
        findViewById(R.id.myCourseBack).setOnClickListener(new ActivityClickListener2(this, 17));
        View buy = findViewById(R.id.myCourseBuy);
        buy.setOnClickListener(new ActivityClickListener2(this, 17));
        // Only the exact string "1" hides Buy; null, "0" or any other value leaves it visible.
        buy.setVisibility("1".equals(isPurchased) ? View.GONE : View.VISIBLE);
        // After a recreation the fragment manager restores the "COURSE_TABS" fragment itself, so
        // adding it again here would stack a second copy in myCourseFrame.
        if (savedInstanceState == null) {
            CourseDetailFragment2 fragment = new CourseDetailFragment2();
            Bundle args = new Bundle();
            args.putString("courseid", courseId);
            args.putString("testid", testId);
            args.putString("isPurchased", isPurchased);
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.myCourseFrame, fragment, "COURSE_TABS").commit();
        }
    }

    /** Back closes the screen; Buy opens the payment sheet of the course. */
    public static void onViewClicked(MyCourseActivity activity, View view) {
        if (view.getId() == R.id.myCourseBuy) {
            // The sheet is built from the ViewModel's selected course, not from courseId.
            activity.showBottomPaymentDialog(new ViewModelProvider(activity).get(CourseViewModel.class).getSelectedCourse());
        } else {
            activity.finish();
        }
    }

    /** The payment sheet of the course, as the course screen shows it. */
    public void showBottomPaymentDialog(CourseModel courseModel) {
        // The constructor is positional, so argument order matters. The price loses its "EMI - "
        // prefix, so "EMI - 4999" becomes "4999". The plan id is read from
        // "COURSE_SELECTED_PRICE_PLAN_ID", or "" when it is unset. The book price and book kicker
        // become "" when the course has no book model or the value is null or empty.
        DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(courseModel.getId(), PurchaseType.Course, courseModel.getCourseName(), courseModel.getCourseThumbnail(), courseModel.getPrice().replace("EMI - ", ""), courseModel.getPriceWithoutGst(), courseModel.getMrp(), courseModel.getPriceKicker(), 0, 0, courseModel.getTest_series_id(), new ArrayMap<>(), "", null, false, null, null, sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), courseModel.getUhsPrice(), 0, courseModel.getTestPassCompulsory(), courseModel.getDisableDiscountCode(), courseModel.getBookModel() == null || AppUtils.isNullOrEmpty(courseModel.getBookModel().getPrice()) ? "" : courseModel.getBookModel().getPrice(), courseModel.getBookModel() == null || AppUtils.isNullOrEmpty(courseModel.getBookModel().getPriceKicker()) ? "" : courseModel.getBookModel().getPriceKicker());
        showPaymentSheet(dialogPaymentModel);
    }

}
