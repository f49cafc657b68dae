/*
 * Shows one level of folder courses and carries a purchase from a course card to payment.
 * CourseViewModel fetches the courses with this activity as the listener, and setCourses hands
 * them to the adapter; a lost connection shows the retry, which load hides again. buyCourse clears
 * the upsell picks and takes the first step that applies. Each route ends in payment, which stores
 * the dialog's binding in paymentsBinding. upSells is set only on the upsell route, and
 * updatePrice and the upsell confirm read it.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.adapter.CourseAdapter;
import com.tornevo.core.adapter.CourseItemListener;
import com.tornevo.core.adapter.CourseListener;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.BookOrderDetailFragment;
import bindings.BookSelectionDialogBinding;
import listeners.CouponListener;
import listeners.CourseNavigator;
import listeners.PaymentFlowListener;

/**
 * A level of folder courses, under the title its opener passes: the courses of the saved course
 * filter (NEW_COURSE_FILTER) as CourseAdapter's folder rows and course cards. A folder or a bought
 * course opens its contents at the top folder; details open the folder course's detail; buy goes
 * through the course's upsells (DemoRequestClickListener 9), study material or book choice
 * (CourseActionClickListener; a book's delivery address first) to the payment dialog. The back
 * (FolderClickListener 0) closes the level, the retry (1) loads it again.
 */
public class FolderLevelCoursesActivity extends PaymentSheetActivity implements CourseListener, CourseNavigator, CourseItemListener,
        CouponListener, PaymentFlowListener {
    private CourseViewModel courseViewModel;
    private CourseAdapter adapter;
    /**
     * Set by buyCourse for a course with upsells; updatePrice and onUpSellConfirmClick read its
     * dialog and prices.
     */
    private CoursePurchaseSteps upSells;
    /**
     * The upsell picks of the current purchase: handed to CoursePurchaseSteps and to showPayment,
     * and saved as JSON on confirm; buyCourse clears it first.
     */
    private final Map<String, Object> upSellSelectedItems = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.folder_level_courses);
        ((TextView) findViewById(R.id.folderLevelTitle)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.folderLevelBack).setOnClickListener(new FolderClickListener(this, 0));
        findViewById(R.id.folderLevelRetry).setOnClickListener(new FolderClickListener(this, 1));
        RecyclerView list = findViewById(R.id.folderLevelList);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CourseAdapter(this, this);
        list.setAdapter(adapter);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        load();
    }

    private void load() {
        // The retry is hidden on every load, so it shows again only if this attempt also reports
        // no connection.
        findViewById(R.id.folderLevelRetry).setVisibility(View.GONE);
        // The filter is the one the opener saved; a missing value sends an empty string.
        courseViewModel.fetchFilteredCourses(this, sharedpreferences.getString("NEW_COURSE_FILTER", ""));
    }

    public static void onFirstViewClick(FolderLevelCoursesActivity activity, View view) {
        activity.finish();
    }

    public static void onSecondViewClick(FolderLevelCoursesActivity activity, View view) {
        activity.load();
    }

    /** Study material skipped. */
    public static void onCourseDialogClick(FolderLevelCoursesActivity activity, BottomSheetDialog dialog, CourseModel course, View view) {
        dialog.dismiss();
        // The two payment flags are study material, then book: 0, 0 pays for the course alone.
        activity.payment(course, 0, 0);
    }

    /** Study material added. */
    public static void onCourseDialogItemClick(FolderLevelCoursesActivity activity, BottomSheetDialog dialog, CourseModel course, View view) {
        dialog.dismiss();
        // Study material flag set: payment(course, 1, 0).
        activity.payment(course, 1, 0);
    }

    /** Book skipped. */
    public static void onCourseDialogButtonClick(FolderLevelCoursesActivity activity, BottomSheetDialog dialog, CourseModel course, View view) {
        dialog.dismiss();
        activity.payment(course, 0, 0);
    }

    /** Book added: the delivery address first, as on the course screen; the form goes on to the payment. */
    public static void onCourseDialogOptionClick(FolderLevelCoursesActivity activity, BottomSheetDialog dialog, CourseModel course, View view) {
        dialog.dismiss();
        // No payment here. The form gets the course name, the book amount, isBookSelected 1 and
        // the course itself. It is added over the whole screen on the back stack, so back removes
        // it and returns to this list.
        BookOrderDetailFragment form = new BookOrderDetailFragment();
        Bundle args = new Bundle();
        args.putString("courseName", course.getCourseName());
        args.putString("amount", AppUtils.getBookOrderAmount(course));
        args.putInt("isBookSelected", 1);
        args.putSerializable("courseModel", course);
        form.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, form, "BOOK_ORDER_DETAIL").addToBackStack("BOOK_ORDER_DETAIL").commit();
    }

    /** The upsells' confirm: the picks are kept and the payment dialog opens. */
    public static void onUpSellConfirmClick(FolderLevelCoursesActivity activity, CourseModel course, View view) {
        // The dialog is dismissed only while it shows. The picks are saved under
        // COURSE_UPSELL_ITEMS before the payment opens with no study material or book.
        if (activity.upSells.upSellDialog.isShowing()) activity.upSells.upSellDialog.dismiss();
        activity.sharedpreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellSelectedItems)).apply();
        activity.payment(course, 0, 0);
    }

    public void payment(CourseModel course, int studyMaterial, int book) {
        // paymentsBinding keeps the payment dialog's binding that showPayment returns; the upsell
        // picks and the two flags go with the course.
        paymentsBinding = CoursePurchaseSteps.showPayment(this, customPaymentViewModel, course, upSellSelectedItems, studyMaterial, book, this, this);
    }

    /** The study material's or book's choice: skip (first action) or add (second). */
    private void showChoice(CourseModel course, String title, String price, String image, int skip, int add) {
        // One bottom sheet serves both choices. Only the skip and add codes differ (0 and 1 for
        // study material, 2 and 3 for a book), and the buy button is hidden.
        BookSelectionDialogBinding binding = BookSelectionDialogBinding.inflate(getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
        dialog.setContentView(binding.root);
        binding.title.setText(title);
        binding.price.setText(price);
        AppUtils.loadImage(this, binding.image, image);
        binding.skipButton.setOnClickListener(new CourseActionClickListener(this, dialog, course, skip));
        binding.addButton.setOnClickListener(new CourseActionClickListener(dialog, this, course, add));
        binding.buyButton.setVisibility(View.GONE);
        dialog.show();
    }

    @Override
    public void buyCourse(CourseModel course) {
        // Cleared first so picks from an earlier purchase never carry over.
        upSellSelectedItems.clear();
        // Checks run in order: upsells, then study material, then book, else straight to payment.
        // Example: a course with no upsells or study material but with a book gets the book choice
        // with codes 2 and 3.
        if (!AppUtils.isNullOrEmpty(course.getUpSellModelList())) {
            upSells = new CoursePurchaseSteps(this, this, course, upSellSelectedItems, new DemoRequestClickListener(9, this, course));
        } else if (AppUtils.hasStudyMaterial(course)) {
            showChoice(course, course.getStudyMaterial().getTitle(), course.getStudyMaterial().getDiscountPrice(), course.getStudyMaterial().getImage(), 0, 1);
        } else if (AppUtils.hasBook(course)) {
            showChoice(course, course.getBookModel().getTitle(), course.getBookModel().getPrice(), course.getBookModel().getImage(), 2, 3);
        } else {
            payment(course, 0, 0);
        }
    }

    @Override
    public void folderOnClick(CourseModel course) {
        new ViewModelProvider(this).get(FolderCourseViewModel.class).setSelectedCourse(course);
        // The course goes to FolderCourseViewModel before the contents screen starts; "-1" opens
        // its top folder.
        startActivity(new Intent(this, FolderCoursesContentsActivity.class).putExtra("currentFolderId", "-1"));
    }

    @Override
    public void viewCourse(CourseModel course) {
        // A bought course opens the same way as a folder.
        folderOnClick(course);
    }

    @Override
    public void viewDetails(CourseModel course) {
        // Details open by course id only.
        startActivity(new Intent(this, FolderCourseDetailActivity.class).putExtra("id", course.getId()));
    }

    @Override
    public void updatePrice(CourseUpSellModel model, boolean isChecked, CourseModel course) {
        upSells.updatePrice(model, isChecked, course);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setCourses(List<CourseModel> courses) {
        // A copy is taken so later changes to the reply's list do not reach the adapter; null
        // shows an empty level.
        adapter.items = courses == null ? new ArrayList<>() : new ArrayList<>(courses);
        adapter.notifyDataSetChanged();
    }

    /**
     * Course subscriptions are not shown here.
     */
    @Override
    public void setCourseSubs(List<CourseModel> list) {
    }

    @Override
    public void setLayoutForNoConnection() {
        findViewById(R.id.folderLevelRetry).setVisibility(View.VISIBLE);
    }

    @Override
    public void setSelectedCourse(CourseModel course) {
        courseViewModel.setSelectedCourse(course);
    }

    @Override
    public void hideDialog() {
        dismissPleaseWaitDialog();
    }
}
