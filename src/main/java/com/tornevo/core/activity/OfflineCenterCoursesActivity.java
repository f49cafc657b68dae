/*
 * Shows the courses of one offline center, named by the "centerName" extra, and runs their
 * purchase and demo-request flows. onCreate binds the views, builds the view models, collects demo
 * course ids from stored JSON and asks OfflineCenterViewModel for the list, which returns through
 * setCenterCourses and fills the adapter. Taps on a course lead to showBookSelectionPopup or
 * showBottomPaymentDialog. These methods share one bottom sheet, one progress dialog and the
 * coupon view fields, so showCouponMessage only works after a payment sheet has been built.
 * Payment results arrive through onPaymentSuccess and onPaymentError, which read the itemType,
 * itemId and purchaseAmount fields.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import com.tornevo.core.utils.InputFields;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BookOrderDetailFragment;
import app.ui.CourseDetailFragment3;
import app.ui.GenericListFragment;

import payments.DownloadHandler;
import config.AppConfig;
import listeners.CouponListener;
import listeners.CourseInstallmentListener;
import listeners.CourseNavigator;
import listeners.OfflineCenterCallback;
import listeners.PaymentCallback;
import config.BuildFlags;
import databinding.OfflineCenterCoursesBinding;
import views.ViewFinder;
import logging.AppLogger;

import com.tornevo.core.R;
import com.tornevo.core.adapter.OfflineCenterCoursesAdapter;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DemoRequestResponseDataModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.InterestedPaymentModel;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.OfflineCenterModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.OfflineCenterViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.razorpay.PaymentResultListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.StringTokenizer;

/**
 * Acts as the listener for the adapter, the view models and the payment gateway at once, so the
 * view models report progress, coupons and results by calling back into these overrides.
 */
public class OfflineCenterCoursesActivity extends CustomAppCompatActivity implements OfflineCenterCallback, CourseInstallmentListener, PaymentResultListener, PaymentCallback, CouponListener, CourseNavigator {

    private static final String TAG = "OfflineCenterCoursesActivity";
    private String centerName;
    private OfflineCenterViewModel viewModel;
    private OfflineCenterCoursesAdapter adapter;
    private ProgressDialog progressDialog;
    private BottomSheetDialog bottomSheetDialog;
    private PaymentViewModel paymentViewModel;
    private CourseViewModel courseViewModel;
    private CourseDetailFragment3 courseDetailFragment;
    private FragmentManager myFragmentManager;
    private FragmentTransaction fragmentTransaction;
    private ComboViewModel comboViewModel;
    /**
     * Read by onPaymentSuccess and onPaymentError to build the purchase record and the lead.
     * itemType is set to 1 each time the payment sheet is built.
     */
    private double purchaseAmount;
    private int itemType;
    private int itemId;
    private String purchaseTitle;
    /**
     * The coupon views are looked up again each time showBottomPaymentDialog fills the shared
     * sheet. They stay null until that has run at least once.
     */
    private LinearLayout submitCoupon;
    private TextView applyCoupon;
    private LinearLayout couponLayout;
    private EditText couponText;
    private TextView couponMessage;
    private ImageView couponIcon;
    private LinearLayout couponMessageLayout;
    /**
     * Created anew by openRequestDemoDialog. closeRequestDialog and submitDemoRequest dismiss it,
     * so they need that method to have run first.
     */
    private Dialog request_dialog;
    private LoginPrefs loginManager;
    private OfflineCenterCoursesBinding binding;
    private Type type;
    /**
     * Filled once in onCreate from the "DEMO_COURSES" preference. The id list is handed to the
     * adapter as its purchasedIds.
     */
    private List<DemoRequestResponseDataModel> demoCourses;
    private List<String> demoCourseIds = new ArrayList<>();
    /**
     * Self reference set in onCreate. moveToCourseDetailFragment and setPurchaseId use it as their
     * context.
     */
    private OfflineCenterCoursesActivity activity;
    /**
     * Passed on as 0 or 1 flags. onCourseOnlySelected resets the book flag to 0 and
     * onCourseWithBookSelected sets it to 1.
     */
    private int isBookSelected = 0;
    private int isStudyMaterialSelected = 0;
    private AppConfig configHelper = AppConfig.INSTANCE;
    /**
     * Read once when the activity object is built, so config changes made later do not affect this
     * screen. These three flags pick the path in showBottomPaymentDialog and
     * moveToCourseDetailFragment.
     */
    private boolean redirectToVideoCourseDetail = AppConfig.isRedirectToVideoCourseDetail();
    /**
     * True only when basic config exists and its flag is exactly "1". The constant is on the left
     * of equals, so a null flag gives false.
     */
    private boolean interestedPaymentFlow = AppConfig.hasBasicConfig() ? "1".equals(AppConfig.getConfig().getBasic().getINTERESTED_PAYMENT_FLOW()) : false;
    private boolean showPaymentForm = AppConfig.isPaymentFormEnabled();


    private void closeRequestDialog(View v) {
        request_dialog.dismiss();
    }

    /**
     * Only when InputFields.length returns exactly 10 is the request accepted and the dialog closed. Any other
     * value shows the 10-digit prompt.
     */
    public static void submitDemoRequest(OfflineCenterCoursesActivity activity, EditText phone, View v) {
        // Delegates to the instance method of the given activity, so it is that activity's
        // request_dialog that gets dismissed.
        activity.submitDemoRequest(phone, v);
    }

    /**
     * The empty check runs before the length check, so a blank field gets its own message rather
     * than the 10-digit one. On success the number is only used to dismiss the dialog; nothing
     * else is done with it here.
     */
    private void submitDemoRequest(EditText phone, View v) {
        if (com.tornevo.core.utils.InputFields.isEmpty(phone)) {
            Toast.makeText(getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
        } else if (com.tornevo.core.utils.InputFields.length(phone) == 10) {
            Toast.makeText(getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
            request_dialog.dismiss();
        } else {
            Toast.makeText(getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Course-only path: clears the book flag and opens the payment choices with item type 1.
     * Integer.parseInt throws on a non-numeric course id.
     */
    private void onCourseOnlySelected(BottomSheetDialog dialog,
                                      OfflineCenterCourseModel course, View v) {
        dialog.dismiss();
        isBookSelected = 0;
        showBottomPaymentDialog(Integer.parseInt(course.getId()), 1,
                course.getCourseName(), course, this, isStudyMaterialSelected, isBookSelected);
    }

    /**
     * Course-plus-book path: skips the payment sheet and opens BookOrderDetailFragment with the
     * course and book prices as strings. It needs course.getBook() to be non-null. The "activity"
     * argument tells the fragment which screen started it.
     */
    private void onCourseWithBookSelected(BottomSheetDialog dialog,
                                          OfflineCenterCourseModel course, View v) {
        dialog.dismiss();
        isBookSelected = 1;
        Bundle b = new Bundle();
        b.putInt("id", Integer.parseInt(course.getId()));
        b.putInt("itemType", 1);
        b.putString("courseName", course.getCourseName());
        b.putString("amount", course.getPrice());
        b.putString("bookAmount", course.getBook().getDiscountPrice());
        b.putInt("isBookSelected", isBookSelected);
        b.putString("activity", "OfflineCenterCoursesActivity");
        Fragment fragment = new BookOrderDetailFragment();
        fragment.setArguments(b);
        moveToNextFragment(fragment);
    }

    /**
     * Full-payment path: closes the sheet and calls the payment API with the price that
     * paymentViewModel.getTransactionPrice returns for the course price string.
     */
    void startCoursePayment(int id, int type, String courseName,
                                    OfflineCenterCourseModel courseModel, Activity activity,
                                    int isStudyMaterialSelected, int isBookSelected, View v) {
        bottomSheetDialog.dismiss();
        courseViewModel.callPaymentApi(this, id, type, courseName,
                paymentViewModel.getTransactionPrice(courseModel.getPrice()), activity, 0,
                isStudyMaterialSelected, isBookSelected);
    }

    private void showCouponField(View v) {
        couponLayout.setVisibility(View.VISIBLE);
    }

    /**
     * A blank coupon field stops here with a toast. Otherwise the code, an empty string, and the
     * item type and id as strings go to the discount request, and nothing on screen changes in
     * this method.
     */
    private void applyCoupon(int itemType, int courseId, View v) {
        if (com.tornevo.core.utils.InputFields.isEmpty(couponText)) {
            Toast.makeText(this, getResources().getString(R.string.enter_a_coupon_and_try_again), Toast.LENGTH_SHORT).show();
            return;
        }

        paymentViewModel.discount(this, new DiscountRequestModel(couponText.getText().toString(), "",
                String.valueOf(itemType), String.valueOf(courseId)));
    }

    /**
     * Closes only the progress dialog. hideDialog also closes the bottom sheet. The isShowing
     * guard makes repeat calls do nothing.
     */
    @Override
    public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void hideDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }

    /**
     * With the redirect flag set, this opens CourseExploreActivity. Otherwise it adds the single
     * courseDetailFragment made in onCreate, under the tag "COURSE_DETAIL". The field and the
     * local refer to the same transaction, so addToBackStack and commit act on one operation, and
     * Back pops the fragment.
     */
    public void moveToCourseDetailFragment() {
        dismissPleaseWaitDialog();
        if (redirectToVideoCourseDetail) {
            Intent myIntent = new Intent(activity, CourseExploreActivity.class);
            activity.startActivity(myIntent);
        } else {
            FragmentTransaction transaction = myFragmentManager.beginTransaction();
            fragmentTransaction = transaction;
            // 1 is the "add" operation
            transaction.add(R.id.fragment_container, courseDetailFragment, "COURSE_DETAIL");
            fragmentTransaction.addToBackStack("COURSE_DETAIL");
            transaction.commit();
        }
    }

    /**
     * Same pattern as moveToCourseDetailFragment but for any fragment, under the tag
     * "BOOK_ORDER_DETAIL". Because it is added on top rather than replacing, the course list stays
     * beneath it.
     */
    public void moveToNextFragment(Fragment fragment) {
        dismissPleaseWaitDialog();
        FragmentTransaction transaction = myFragmentManager.beginTransaction();
        fragmentTransaction = transaction;
        // 1 is the "add" operation
        transaction.add(R.id.fragment_container, fragment, "BOOK_ORDER_DETAIL");
        fragmentTransaction.addToBackStack("BOOK_ORDER_DETAIL");
        transaction.commit();
    }

    /**
     * Opens MyCourseActivity with the ids under the extra keys "courseid" and "testid".
     */
    public void nextActivity(String courseId, String testId) {
        Intent myIntent = new Intent(this, MyCourseActivity.class);
        myIntent.putExtra("courseid",courseId);
        myIntent.putExtra("testid",testId);
        startActivity(myIntent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Sets up the screen in this order: views, toolbar, extras, dialogs, view models, then demo
     * ids. The course fetch runs last so that setCenterCourses finds binding and demoCourseIds
     * already set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the window out of screenshots and screen recordings. It is set before
        // setContentView, when the build flag asks for it.
        if(BuildFlags.screenshotBlocked)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Bind the views by hand; every required view must be present
        View rootView = getLayoutInflater().inflate(2131558544, null, false);
        OfflineCenterCoursesBinding viewBinding = null;
        // missingId always holds the id of the view about to be checked, so if any lookup returns
        // null, the exception below names the first view that is absent.
        int missingId = 2131363110;
        Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(2131363110, rootView);
        if (toolbar != null) {
            missingId = 2131363409;
            if ((TextView) ViewFinder.findChildViewById(2131363409, rootView) != null) {
                missingId = 2131363410;
                LinearLayout noDataLayout = (LinearLayout) ViewFinder.findChildViewById(2131363410, rootView);
                if (noDataLayout != null) {
                    missingId = 2131363411;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(2131363411, rootView);
                    if (recyclerView != null) {
                        missingId = R.id.fragment_container;
                        FrameLayout fragmentContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.fragment_container, rootView);
                        if (fragmentContainer != null) {
                            missingId = 2131363413;
                            LinearLayout contentLayout = (LinearLayout) ViewFinder.findChildViewById(2131363413, rootView);
                            if (contentLayout != null) {
                                viewBinding = new OfflineCenterCoursesBinding((RelativeLayout) rootView, toolbar,
                                        noDataLayout, recyclerView, fragmentContainer, contentLayout);
                            }
                        }
                    }
                }
            }
        }
        // Reaching here with no binding means one of the checked views was missing.
        // getResourceName turns its id into a readable name for the message.
        if (viewBinding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        }
        binding = viewBinding;
        // The same inflated root is set as content, so the binding refers to the views actually on
        // screen.
        setContentView((RelativeLayout) rootView);
        setSupportActionBar(binding.toolbar);
        activity = this;
        // Clears the toolbar title and shows the Up arrow. onOptionsItemSelected treats a tap on
        // it as Back.
        if (getSupportActionBar() != null) {
            binding.toolbar.setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Throws NullPointerException if the intent has no extras. centerName may be null if the
        // key is absent, and it is passed to the fetch as it is.
        centerName = getIntent().getExtras().getString("centerName");
        bottomSheetDialog = new BottomSheetDialog(this);
        progressDialog = new ProgressDialog(this);
        // ViewModelProvider(this) scopes these view models to the activity, so they survive
        // rotation and are shared with fragments that ask at activity scope.
        viewModel = new ViewModelProvider(this).get(OfflineCenterViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        loginManager = new LoginPrefs(this);
        myFragmentManager = getSupportFragmentManager();
        // One detail fragment instance is made here and reused by moveToCourseDetailFragment.
        courseDetailFragment = new CourseDetailFragment3();
        fragmentTransaction = myFragmentManager.beginTransaction();

        // The TypeToken keeps the generic List element type, which Gson needs to build
        // DemoRequestResponseDataModel objects.
        type = new TypeToken<List<DemoRequestResponseDataModel>>() {}.getType();
        // Gson returns null for a null string, so a missing preference leaves demoCourses null and
        // the loop is skipped.
        demoCourses = new Gson().fromJson(sharedpreferences.getString("DEMO_COURSES", null), type);
        if(demoCourses != null && !demoCourses.isEmpty()) {
            for(DemoRequestResponseDataModel model : demoCourses) {
                String courses = model.getCourseId();
                // Splits comma-separated ids, for example "12,15" gives "12" and "15".
                // StringTokenizer skips empty tokens, so "12,,15" also gives two. Duplicates
                // across models are kept.
                StringTokenizer st = new StringTokenizer(courses, ",");;
                while(st.hasMoreTokens()) {
                    demoCourseIds.add(st.nextToken());
                }
            }
        }

        // The list comes back through setCenterCourses, or through setLayoutForNoConnection when
        // the fetch fails for lack of a connection.
        viewModel.getOfflineCenterCourses(this, centerName);
    }

    /**
     * Dismissing here and in onPause and onStop keeps the progress dialog and sheet from outliving
     * the activity window.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        hideDialog();
    }

    /**
     * Home is handled as Back, but the item is still passed to super, and super's result is
     * returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        hideDialog();
    }

    /**
     * Shows an error toast, records a "Payment Gateway Error" lead for the current item and resets
     * the pending order. Any exception is caught and logged, so this callback never throws.
     */
    @Override
    public void onPaymentError(int i, String s) {
        try {
            AppLogger.log();
            Toast.makeText(this, getResources().getString(R.string.error_in_payment), Toast.LENGTH_LONG).show();
            insertLead("Payment Gateway Error", itemType, itemId, true);
            customPaymentViewModel.resetOrderModel();
        } catch (Exception e) {
            e.getMessage();
            AppLogger.log();
        }
    }

    /**
     * If the stored user id is not numeric, the parse on the first line throws before anything is
     * saved.
     */
    @Override
    public void onPaymentSuccess(String s) {
        Integer.parseInt(loginManager.getUserId());

        AppLogger.log();

        // A coupon code is appended after an underscore. For example, "abc" with coupon "SAVE10"
        // becomes "abc_SAVE10".
        if (paymentViewModel.getDiscount() != null) {
            s = s + "_" + paymentViewModel.getDiscount().getCouponCode();
        }
        // The amount is cut to an int before it becomes a string, so 499.99 is saved as "499".
        PurchaseModel model = new PurchaseModel(Integer.parseInt(loginManager.getUserId()),
                itemId, s, itemType, String.valueOf((int) purchaseAmount));
        model.toString();
        AppLogger.log();
        customPaymentViewModel.savePurchaseModel(model);
        customPaymentViewModel.savePurchaseStatus(this, this, s);
    }

    /**
     * Clears any discount left from an earlier visit, so a coupon is not carried into a new
     * purchase.
     */
    @Override
    public void onResume() {
        super.onResume();
        paymentViewModel.resetDiscountModel();
    }

    @Override
    public void onStop() {
        super.onStop();
        hideDialog();
    }

    /**
     * Builds a new dialog on each call and replaces the field, so the close and submit handlers
     * dismiss the most recent one. The window background is made transparent so that only the
     * layout's own shape shows.
     */
    public void openRequestDemoDialog() {
        request_dialog = new Dialog(this);
        request_dialog.setContentView(R.layout.request_demo_tryout_dialog);
        EditText phone = request_dialog.findViewById(R.id.request_phone);
        Button submit = request_dialog.findViewById(R.id.submit_request);
        Button close = request_dialog.findViewById(R.id.button_close);
        Objects.requireNonNull(request_dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        request_dialog.show();

        close.setOnClickListener(v -> closeRequestDialog(v));
        submit.setOnClickListener(v -> submitDemoRequest(phone, v));
    }

    /**
     * After the base class has handled success, the screen switches to the purchased-courses list.
     */
    @Override
    public void paymentSuccessful() {
        super.paymentSuccessful();
        redirectToMyCourses();
    }

    /**
     * Hides the course list and puts GenericListFragment in the container with replace and no back
     * stack entry. Back then leaves the activity instead of returning to the list.
     */
    public void redirectToMyCourses() {
        binding.contentLayout.setVisibility(View.GONE);
        binding.fragmentContainer.setVisibility(View.VISIBLE);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, new GenericListFragment(), "MyCourseFragment");
        fragmentTransaction.commit();
    }

    /**
     * A null or empty list shows the no-data layout. Otherwise a new adapter is built on each
     * call, with this activity as its listener, callback and activity. It also gets the same
     * demoCourseIds list, not a copy.
     */
    @Override
    public void setCenterCourses(List<OfflineCenterCourseModel> list) {
        if (list == null || list.isEmpty()) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.noDataLayout.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.noDataLayout.setVisibility(View.GONE);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            OfflineCenterCoursesAdapter coursesAdapter = new OfflineCenterCoursesAdapter();
            coursesAdapter.flag = AppConfig.getFlag();
            coursesAdapter.buttonText = AppConfig.getButtonText();
            coursesAdapter.items = list;
            coursesAdapter.listener = this;
            coursesAdapter.callback = this;
            coursesAdapter.activity = this;
            coursesAdapter.purchasedIds = demoCourseIds;
            adapter = coursesAdapter;
            binding.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void setCenters(List<OfflineCenterModel> list) {

    }

    @Override
    public void setCourseSubs(List<CourseModel> list) {

    }

    @Override
    public void setCourses(List<CourseModel> courses) {

    }

    @Override
    public void setSelectedCourse(CourseModel course) {

    }

    /**
     * Stores the chosen offline course in courseViewModel for the purchase steps that follow.
     */
    @Override
    public void setSelectedCourse(OfflineCenterCourseModel course) {
        courseViewModel.setSelectedOfflineCourse(course);
    }

    /**
     * A failed connection uses the same no-data layout as an empty list.
     */
    @Override
    public void setLayoutForNoConnection() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.noDataLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Submits the book order only when the selected course's book id parses above zero and a book
     * user model exists. For example, a book id of "0" or "-1" does nothing. A non-numeric book id
     * throws NumberFormatException.
     */
    public void setPurchaseId(int purchaseId) {
        if (Integer.parseInt(courseViewModel.getSelectedCourse().getBookId()) > 0) {
            if (courseViewModel.getSelectedBookUserModel() != null) {
                StoreOrderModel model = courseViewModel.getSelectedBookUserModel();
                model.setPurchaseId(purchaseId);
                model.setProductId(courseViewModel.getSelectedCourse().getBookId());
                courseViewModel.submitOrder(activity, model);
            }
        }
    }

    /**
     * Each call builds a new sheet that lets the user choose between course only and course with
     * book. It needs course.getBook() to be non-null. The OR adds strike-through to the original
     * price while keeping the paint flags already set.
     */
    public void showBookSelectionPopup(OfflineCenterCourseModel course) {
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
        dialog.setContentView(R.layout.course_book_selection_layout);
        dialog.setCanceledOnTouchOutside(true);
        TextView bookTitle = dialog.findViewById(R.id.bookTitle);
        ImageView ivBook = dialog.findViewById(R.id.ivBook);
        TextView tvOriginalPrice = dialog.findViewById(R.id.tvOriginalPrice);
        Button buyOnlyCourse = dialog.findViewById(R.id.buyOnlyCourse);
        TextView tvBookDiscountPrice = dialog.findViewById(R.id.tvBookDiscountPrice);
        Button buyCoureseWithBook = dialog.findViewById(R.id.buyCoureseWithBook);

        bookTitle.setText(course.getBook().getTitle());
        tvOriginalPrice.setText(course.getBook().getPrice());
        // The original book price is struck through, and the discounted price is shown beside it.
        tvOriginalPrice.setPaintFlags(tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvBookDiscountPrice.setText(course.getBook().getDiscountPrice());

        Glide.with(this).load(course.getBook().getImage()).into(ivBook);

        buyOnlyCourse.setOnClickListener(v -> onCourseOnlySelected(dialog, course, v));

        buyCoureseWithBook.setOnClickListener(v -> onCourseWithBookSelected(dialog, course, v));

        if (!dialog.isShowing()) {
            dialog.show();
        }

    }

    /**
     * The first matching case wins: if the option is unavailable, only a toast is shown; the
     * interested-payment flow hands the item to DownloadHandler; the payment form opens
     * PaymentFormActivity; otherwise the shared bottom sheet is filled with payment choices.
     */
    public void showBottomPaymentDialog(int itemId, int itemType, String courseName,
                                        OfflineCenterCourseModel courseModel, Activity activity, int isStudyMaterialSelected, int isBookSelected) {
        if(AppConfig.isOptionUnavailable()) {
            Toast.makeText(this, "This option isn't available", Toast.LENGTH_SHORT).show();
            return;
        }

        if(interestedPaymentFlow) {
            DownloadHandler handler = new DownloadHandler(this);
            InterestedPaymentModel paymentModel = new InterestedPaymentModel();
            paymentModel.setItemName(courseName);
            paymentModel.setItemId(String.valueOf(itemId));
            // The item type sent is always the Course key from PurchaseType, whatever itemType was
            // passed. A missing price plan preference is sent as "-1".
            paymentModel.setItemType(String.valueOf(PurchaseType.Course.getKey()));
            paymentModel.setAmount(courseModel.getPrice());
            paymentModel.setStudyMaterialSelected(String.valueOf(isStudyMaterialSelected));
            paymentModel.setBookSelected(String.valueOf(isBookSelected));
            paymentModel.setPricingPlanId(sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"));
            handler.process(paymentModel);
            return;
        }

        if(showPaymentForm) {
            customPaymentViewModel.setCurrentOrderModel(new CustomOrderModel(itemId, "0", itemType, courseModel.getPrice(), "0", "0", courseName, ""));
            customPaymentViewModel.setPaymentDetailsModel(new PaymentDetailsModel(null, null, "", "", 0));
            startActivity(new Intent(this, PaymentFormActivity.class));
            return;
        }
        
        // Resets any discount before the sheet is rebuilt, so a coupon applied on an earlier sheet
        // does not apply here.
        paymentViewModel.resetDiscountModel();
        // setContentView replaces what the shared sheet held before, which is why every view below
        // is looked up again.
        bottomSheetDialog.setContentView(R.layout.bottom_dialog);
        bottomSheetDialog.setCanceledOnTouchOutside(true);

        this.itemType = 1;
        applyCoupon = bottomSheetDialog.findViewById(R.id.applyCoupon);
        couponLayout = bottomSheetDialog.findViewById(R.id.couponLayout);
        couponText = bottomSheetDialog.findViewById(R.id.couponText);
        submitCoupon = bottomSheetDialog.findViewById(R.id.submitCoupon);
        couponMessageLayout = bottomSheetDialog.findViewById(R.id.couponMessageLayout);
        couponIcon = bottomSheetDialog.findViewById(R.id.couponIcon);
        couponMessage = bottomSheetDialog.findViewById(R.id.couponMessage);
        LinearLayout fullPayment = bottomSheetDialog.findViewById(R.id.full_payment_layout);
        LinearLayout installmentLayout = bottomSheetDialog.findViewById(R.id.installment_layout);

        String installmentAmount = courseModel.getInstallmentAmount();
        // The installment option shows only for a non-blank amount that Intrinsics.areEqual does not match
        // against "-1" or "0".
        boolean nonEmptyOrNegative = !AppUtils.isBlank(installmentAmount) && !kotlin.jvm.internal.Intrinsics.areEqual(installmentAmount, "-1") && !kotlin.jvm.internal.Intrinsics.areEqual(installmentAmount, "0");
        installmentLayout.setVisibility(nonEmptyOrNegative ? View.VISIBLE : View.GONE);

        // AppUtils.shouldHideOption decides whether the full-payment choice appears.
        if (AppUtils.shouldHideOption()) {
            fullPayment.setVisibility(View.GONE);
        } else {
            fullPayment.setVisibility(View.VISIBLE);
        }

        fullPayment.setOnClickListener(v -> startCoursePayment(itemId, itemType, courseName, courseModel, activity, isStudyMaterialSelected, isBookSelected, v));

        // The installment amount is parsed as a long and sent with whatever text is in the coupon
        // field, even if that coupon was never submitted.
        installmentLayout.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            bharatXViewModel.initiatePayment(this,  Long.parseLong(courseModel.getInstallmentAmount()), itemType, itemId, couponText.getText().toString());
        });

        // The coupon views are reused between sheets, so the old text and message are cleared
        // before the apply link is shown.
        if (paymentViewModel.isDiscountEnabled()) {
            couponMessage.setText("");
            couponText.setText("");
            couponMessageLayout.setVisibility(View.GONE);
            applyCoupon.setVisibility(View.VISIBLE);
        } else {
            applyCoupon.setVisibility(View.GONE);
        }

        applyCoupon.setOnClickListener(v -> showCouponField(v));

        // Uses the item type and id passed to this method, not the fields.
        submitCoupon.setOnClickListener(v -> applyCoupon(itemType, itemId, v));
        // Shows the sheet only when it is not already on screen, so a second call refreshes its
        // content in place.
        if (!bottomSheetDialog.isShowing()) bottomSheetDialog.show();
    }

    /**
     * A null discount shows the failure icon, color and text. Otherwise it shows the success
     * message with the percent, for example 10 gives "<coupon_applied text> 10% Off". Either way
     * the input row is hidden.
     */
    @Override
    public void showCouponMessage(DiscountModel discount) {
        dismissDialog();

        if (discount == null) {
            couponLayout.setVisibility(View.GONE);
            couponMessageLayout.setVisibility(View.VISIBLE);
            couponIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_payment_cancel));
            couponMessage.setTextColor(getResources().getColor(R.color.cancelled));
            couponMessage.setText(getResources().getString(R.string.error_coupon));
        } else {
            couponLayout.setVisibility(View.GONE);
            couponMessageLayout.setVisibility(View.VISIBLE);
            couponIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_payment_success));
            couponMessage.setTextColor(getResources().getColor(R.color.success_state));
            couponMessage.setText(getResources().getString(R.string.coupon_applied) + " " + discount.getPercentOff() + "% Off");
        }
    }

    /**
     * The dialog cannot be cancelled by the user, so it stays until dismissDialog or hideDialog
     * runs.
     */
    @Override
    public void showDialog() {
        progressDialog.setMessage(getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void showTransactionFailedDialog() {

    }
}
