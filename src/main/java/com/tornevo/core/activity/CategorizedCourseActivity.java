/*
 * Hosts the course store screens in one fragment container and runs the purchase of a course from
 * plan choice to payment result. onCreate picks the first screen from the intent's "category" and
 * "screenName" extras. Later screens replace or add fragments on the back stack.
 * continuePaymentFlow hands off to proceedToPayment, which offers at most one choice step
 * (subscription, up-sell, study material or book) before showBottomPaymentDialog builds a
 * DialogPaymentModel for PaymentFlowHelper. Choices pass between steps through fields such as
 * upSellSelectedItems and through shared preference keys that later steps read back.
 */
package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.CourseItemListener;
import com.tornevo.core.adapter.CourseUpSellAdapter;
import com.tornevo.core.adapter.InstructorListener;
import com.tornevo.core.adapter.MultiViewAdapter;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.TransactionFailedDialog;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.razorpay.PaymentResultListener;

import java.util.List;
import java.util.Map;

import bindings.BookSelectionDialogBinding;
import config.BuildFlags;
import databinding.PaymentDialogBinding;
import databinding.UpSellBinding;
import app.ui.BookOrderDetailFragment;
import app.ui.CourseCategoryFragment;
import app.ui.CourseDetailFragment3;
import app.ui.CourseFragment;
import config.AppConfig;
import helper.PaymentFlowHelper;
import helper.PlayBillingHelper;
import listeners.CouponListener;
import listeners.CourseInstallmentListener;
import listeners.PaymentCallback;
import listeners.PaymentFlowListener;
import logging.AppLogger;
import viewbinding.PricingPlansBinding;

/**
 * Implements many listener interfaces so that adapters, dialogs, the billing helper and the
 * payment gateway all call back into this one instance.
 */
public class CategorizedCourseActivity extends CustomAppCompatActivity implements CourseInstallmentListener, PaymentResultListener, PaymentCallback, CouponListener, InstructorListener, CourseItemListener, PaymentFlowListener {
    private static final String TAG = "CCActivity";
    private SharedPreferences sharedPreferences;
    private PaymentViewModel paymentViewModel;
    private CourseViewModel courseViewModel;
    /**
     * Self reference set in onCreate; onPaymentError uses it as the Toast context.
     */
    private CategorizedCourseActivity activity;
    private Bundle bundle;
    /**
     * Starts as "" and may become null if the extra is missing; the AppUtils.isBlank check in
     * onCreate covers both.
     */
    private String category = "";
    private ProgressDialog progressDialog;
    private CourseFragment courseFragment;
    private CourseDetailFragment3 courseDetailFragment;
    /**
     * 0 or 1; set when the user skips or adds study material, either directly or through the
     * static invoke helpers.
     */
    private int isStudyMaterialSelected = 0;
    private int isBookSelected = 0;
    /**
     * itemId, itemType and purchaseAmount are read by the gateway callbacks to build the
     * PurchaseModel and the failure lead.
     */
    private int itemId;
    private int itemType;
    private Double purchaseAmount;
    private String purchaseTitle;
    private PlayBillingHelper playBillingHelper;
    private FragmentManager myFragmentManager;
    /**
     * Reused by each navigation method; each begins a fresh transaction before changing the
     * container.
     */
    private FragmentTransaction fragmentTransaction;
    private PaymentDialogBinding paymentsBinding;
    private TransactionFailedDialog failedDialog;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Kept in a field so selectedPlan and onDestroy can dismiss the sheet opened by
     * showPricingPlansDialog.
     */
    private BottomSheetDialog pricingPlansDialog;
    private AppConfig configHelper = AppConfig.INSTANCE;
    /**
     * Read once when the activity is constructed; moveToCourseDetailFragment checks it to open a
     * separate activity instead of the detail fragment.
     */
    private boolean redirectToVideoCourseDetail = AppConfig.isRedirectToVideoCourseDetail();
    private UpSellBinding upSellBinding;
    private BottomSheetDialog upSellDialog;
    /**
     * Maps up-sell item id to its discount price string. It is null unless the up-sell sheet was
     * shown in the current proceedToPayment pass, and it is passed as-is into DialogPaymentModel.
     */
    private Map<String, String> upSellSelectedItems;

    /**
     * Either starts CourseExploreActivity or swaps in the single courseDetailFragment instance.
     * The back-stack entry lets back return to the previous screen.
     */
    public void moveToCourseDetailFragment() {
        if (redirectToVideoCourseDetail) {
            startActivity(new Intent(this, CourseExploreActivity.class));
            return;
        }
        fragmentTransaction = myFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.categorized_store_fragment, courseDetailFragment, "COURSE_DETAIL");
        fragmentTransaction.addToBackStack("COURSE_DETAIL");
        // commitAllowingStateLoss lets this run even after state is saved; such a transaction is
        // not restored if the activity is recreated.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE stops screenshots and screen recording of this window and blanks it in the
        // recents list.
        if (BuildFlags.screenshotBlocked) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        setContentView(R.layout.activity_categorized_course);

        progressDialog = new ProgressDialog(this);
        activity = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar()!=null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_24px);
            // Routing the arrow through onBackPressed pops the fragment back stack first, instead
            // of finishing the activity as onOptionsItemSelected does.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }

        sharedPreferences = getSharedPreferences("lakshya_classes_udaipur", MODE_PRIVATE);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // Starts loading the full course list in the activity-scoped view model before any
        // fragment is attached.
        courseViewModel.fetchAllCourses(null);
        bundle = getIntent().getExtras();
        // getExtras returns null when the intent has no extras; getString then throws, the catch
        // swallows it, and category stays "".
        try {
            category = bundle.getString("category");
        } catch (Exception e) {
            e.printStackTrace();
        }
        playBillingHelper = new PlayBillingHelper(this, this);
        myFragmentManager = getSupportFragmentManager();
        courseFragment = new CourseFragment();
        courseDetailFragment = new CourseDetailFragment3();
        fragmentTransaction = myFragmentManager.beginTransaction();
        // A non-blank category opens the category list. Otherwise screenName "SEARCH" jumps to
        // course detail, and anything else opens the plain course list. The first screen is not on
        // the back stack, so back from it finishes the activity.
        if (!AppUtils.isBlank(category)) {
            CourseCategoryFragment categoryFragment = new CourseCategoryFragment(category);
            fragmentTransaction.replace(R.id.categorized_store_fragment, categoryFragment, "COURSE_CATEGORY");
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            if (bundle != null && "SEARCH".equals(bundle.getString("screenName"))) {
                moveToCourseDetailFragment();
            } else {
                fragmentTransaction.replace(R.id.categorized_store_fragment, courseFragment, "COURSE");
                fragmentTransaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Uses add rather than replace, so the current fragment stays underneath the book order
     * screen. Any progress dialog is dismissed first.
     */
    public void moveToNextFragment(Fragment fragment) {
        dismissPleaseWaitDialog();
        fragmentTransaction = myFragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.categorized_store_fragment, fragment, "BOOK_ORDER_DETAIL");
        fragmentTransaction.addToBackStack("BOOK_ORDER_DETAIL");
        fragmentTransaction.commitAllowingStateLoss();
    }


    @Override
    public void showDialog() {
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void showTransactionFailedDialog() {
        failedDialog = new TransactionFailedDialog(this, this);
        failedDialog.setCancelable(false);
        failedDialog.setCanceledOnTouchOutside(false);
        // The Handler binds to the calling thread's looper and shows the dialog 200 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                failedDialog.show();

            }
        }, 200);
    }

    /**
     * Closes the progress dialog and the bottomSheetDialog field, each only if present and
     * showing, so it is safe to call repeatedly from lifecycle methods.
     */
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
     * Unlike hideDialog, this leaves any bottom sheet open; showCouponMessage relies on this so
     * the payment sheet stays up after a coupon result.
     */
    @Override
    public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        hideDialog();
    }

    @Override
    public void onStop() {
        super.onStop();
        hideDialog();
    }

    /**
     * Also dismisses the pricing-plan and up-sell sheets so no dialog window outlives the
     * activity.
     */
    @Override
    public void onDestroy(){
        super.onDestroy();
        hideDialog();
        if (pricingPlansDialog != null && pricingPlansDialog.isShowing()) pricingPlansDialog.dismiss();
        if (upSellDialog != null && upSellDialog.isShowing()) upSellDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        // In landscape, restores the toolbar and system bars and releases the orientation lock
        // before handling back.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

            if (getSupportActionBar() != null ) {
                getSupportActionBar().show();
            }

            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        // Pops one fragment entry if any exist; only with an empty stack does the default
        // behaviour finish the activity.
        if (myFragmentManager.getBackStackEntryCount() > 0) {
            myFragmentManager.popBackStack();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The course comes from dashboardViewModel. Without pricing plans it goes straight to
     * proceedToPayment with plan id "-1"; otherwise the plans sheet opens and selectedPlan resumes
     * the flow.
     */
    @Override
    public void continuePaymentFlow()
    {
        super.continuePaymentFlow();
        CourseModel courseModel = dashboardViewModel.getBrokerCourseModel();
        if(AppUtils.isNullOrEmpty(courseModel.getPricingPlans())) proceedToPayment(courseModel, "-1");
        else showPricingPlansDialog(courseModel);

    }

    /**
     * Stores the chosen plan id and clears earlier up-sell choices. Only the first matching step
     * runs, in this order: subscriptions, up-sell, study material, book, plain payment. A course
     * with both up-sell items and a book shows only the up-sell sheet.
     */
    public void proceedToPayment(CourseModel courseModel, String id)
    {
        sharedpreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", id).apply();
        upSellSelectedItems = null;

        if(!AppUtils.isNullOrEmpty(courseModel.getSubscriptions()))
        {
            // The callback closes the subscription sheet and saves the chosen subscription as
            // JSON. It then opens payment with no study material or book.
            showSubscriptionsDialog(courseModel, sm-> {
                subcriptionsDialog.dismiss();
                sharedPreferences.edit().putString("COURSE_SELECTED_SUBSCRIPTION_MODEL", new Gson().toJson(sm))
                        .apply();
                showBottomPaymentDialog(courseModel, 0, 0, null);
            });
            return;
        }

        if(!AppUtils.isNullOrEmpty(courseModel.getUpSellModelList()))
        {
            showUpSellSelectionDialog(courseModel);
        }
        else if(AppUtils.hasStudyMaterial(courseModel)) {
            // A compulsory flag of exactly "1" skips the popup and includes study material in the
            // payment.
            if (courseModel.getStudyMaterialCompulsory() != null && courseModel.getStudyMaterialCompulsory().equals("1")) {
                setIsStudyMaterialSelected(1);
                showBottomPaymentDialog(courseModel, 1, 0, null);
            } else {
                showEBookSelectionPopup(courseModel);
            }
        } else if (AppUtils.hasBook(courseModel)) {

            // A compulsory book goes to BookOrderDetailFragment instead of the payment sheet.
            // Integer.parseInt throws NumberFormatException if the course id is not numeric.
            if (courseModel.getBookCompulsory() != null && courseModel.getBookCompulsory().equals("1")) {
                setIsBookSelected(1);

                Bundle bundle = new Bundle();
                bundle.putInt("id", Integer.parseInt(courseModel.getId()));
                bundle.putInt("itemType", PurchaseType.Course.getKey());
                bundle.putInt("isBookSelected", 1);
                bundle.putString("courseName", courseModel.getCourseName());
                bundle.putString("amount", AppUtils.getCourseAmount(courseModel));
                bundle.putSerializable("courseModel", courseModel);
                bundle.putString("activity", "CategorizedCourseActivity");

                Fragment fragment = new BookOrderDetailFragment();
                fragment.setArguments(bundle);
                moveToNextFragment(fragment);
            } else {
                showNormalBookSelectionPopup(courseModel);
            }
        } else {
            showBottomPaymentDialog(courseModel, 0, 0, null);
        }
    }


    /**
     * Applies the coupon result to paymentsBinding, which belongs to the most recently opened
     * payment sheet.
     */
    @Override
    public void showCouponMessage(DiscountModel discountModel) {
        dismissDialog();
        setDiscountView(paymentsBinding, discountModel, null);
    }

    /**
     * s is the payment id passed by the gateway. The purchase record combines the logged-in user
     * id with itemId, itemType and the amount as a string. It is saved before the purchase status
     * is recorded.
     */
    @Override
    public void onPaymentSuccess(String s) {
        Integer.parseInt(loginManager.getUserId());
        AppLogger.log();
        PurchaseModel purchaseModel;
        purchaseModel = new PurchaseModel(Integer.parseInt(loginManager.getUserId()), itemId, s, itemType, "" + purchaseAmount);
        purchaseModel.toString();
        AppLogger.log();
        customPaymentViewModel.savePurchaseModel(purchaseModel);
        customPaymentViewModel.savePurchaseStatus(this, this, s);
    }

    /**
     * Undoes partial order state and records a lead tagged "Payment Gateway Error". Any exception
     * is only logged, so a failing step never crashes the callback.
     */
    @Override
    public void onPaymentError(int i, String s) {
        try {
            AppLogger.log();
            courseViewModel.clearBookUserModel();
            Toast.makeText(activity, getResources().getString(R.string.payment_failed), Toast.LENGTH_LONG).show();
            insertLead("Payment Gateway Error", itemType, itemId, true);
            customPaymentViewModel.resetOrderModel();
        } catch (Exception e) {
            AppLogger.log(e.getMessage());
        }
    }

    /**
     * Returns RESULT_OK with the "navigateToMyCourse" extra so the caller can switch to the user's
     * courses after this activity finishes.
     */
    @Override
    public void paymentSuccessful() {
        super.paymentSuccessful();
        Intent data =  new Intent();
        data.putExtra("navigateToMyCourse", "navigateToMyCourse");
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Each resume clears any discount held in paymentViewModel, so a coupon does not carry over
     * after leaving the screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        paymentViewModel.resetDiscountModel();
    }

    /**
     * Without a store order, the price is the course price with an "EMI - " prefix removed: "EMI -
     * 4999" becomes "4999". With one, AppUtils.getCourseAmount supplies it. Book price and kicker
     * fall back to "" when there is no book model or the value is blank.
     */
    public void showBottomPaymentDialog(CourseModel courseModel, int isStudy_Material, int isBook, StoreOrderModel storeOrderModel) {

        DialogPaymentModel dialogPaymentModel;

        dialogPaymentModel = new DialogPaymentModel(
                courseModel.getId(),
                PurchaseType.Course,
                courseModel.getCourseName(),
                courseModel.getCourseThumbnail(),
                (storeOrderModel==null) ? courseModel.getPrice().replace("EMI - ", "") : AppUtils.getCourseAmount(courseModel),
                courseModel.getPriceWithoutGst(),
                courseModel.getMrp(),
                courseModel.getPriceKicker(),
                isStudy_Material,
                isBook,
                courseModel.getTest_series_id(),
                upSellSelectedItems,
                "",
                null,
                false,
                null,
                null,
                sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID",""),
                courseModel.getUhsPrice(),0
                ,courseModel.getTestPassCompulsory(),
                courseModel.getDisableDiscountCode(),
                (courseModel.getBookModel() != null && !AppUtils.isBlank(courseModel.getBookModel().getPrice())) ? courseModel.getBookModel().getPrice() : "",
                (courseModel.getBookModel() != null && !AppUtils.isBlank(courseModel.getBookModel().getPriceKicker())) ? courseModel.getBookModel().getPriceKicker() : ""
        );
        // Each call inflates a new binding and overwrites paymentsBinding, so later coupon
        // messages update only the newest sheet.
        paymentsBinding = PaymentDialogBinding.inflate(getLayoutInflater());
        PaymentFlowHelper paymentFlowHelper = new PaymentFlowHelper(this, playBillingHelper);
        paymentFlowHelper.showPaymentDialog(paymentsBinding, dialogPaymentModel, customPaymentViewModel, this, this, storeOrderModel);

    }

    /**
     * Stores the course as selected in the view model before opening MyCourseActivity. batchId
     * goes in as "courseid" and folderId as "testid".
     */
    public void nextActivity(CourseModel courseModel, String batchId, String folderId, String isPurchased) {

        courseViewModel.setSelectedCourse(courseModel);

        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", batchId);
        intent.putExtra("testid", folderId);
        intent.putExtra("isPurchased", isPurchased);

        startActivity(intent);
    }

    /**
     * Same launch as the overload above but leaves the view model's selected course unchanged.
     */
    public void nextActivity(String batchId, String folderId, String isPurchased) {

        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", batchId);
        intent.putExtra("testid", folderId);
        intent.putExtra("isPurchased", isPurchased);

        startActivity(intent);
    }


    /**
     * Builds a one-off sheet offering the course's study material: title, struck-through price,
     * discount price and image, with the thumbnail drawable as placeholder and error image.
     */
    public void showEBookSelectionPopup(CourseModel courseModel) {

        BookSelectionDialogBinding binding;

        binding = BookSelectionDialogBinding.inflate(getLayoutInflater());

        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);

        dialog.setContentView(binding.root);
        dialog.setCanceledOnTouchOutside(true);

        String studyMaterialTitle = courseModel.getStudyMaterial().getTitle();

        binding.title.setText(studyMaterialTitle);

        String studyMaterialPrice = courseModel.getStudyMaterial().getPrice();

        TextView priceView = binding.price;
        priceView.setText(studyMaterialPrice);
        priceView.setPaintFlags(priceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        String studyMaterialDiscountPrice = courseModel.getStudyMaterial().getDiscountPrice();

        binding.discountPrice.setText(studyMaterialDiscountPrice);

        com.bumptech.glide.Glide.with(this)
                .load(courseModel.getStudyMaterial().getImage())
                    .placeholder(getResources().getDrawable(R.drawable.ic_recorded_course_thumbnail, getTheme()))
                    .error(getResources().getDrawable(R.drawable.ic_recorded_course_thumbnail, getTheme()))
                .into(binding.image);

        // The listener's last argument selects the action: 2 for skipping study material and 3 for
        // adding it.
        binding.skipButton.setOnClickListener(new CategorizedCourseClickListener(this, dialog, courseModel, 2));

        binding.addButton.setOnClickListener(new CategorizedCourseClickListener(this, dialog, courseModel, 3));

        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Same sheet layout as the study material popup, but a book shows one price, so the discount
     * price and badge are hidden.
     */
    public void showNormalBookSelectionPopup(CourseModel courseModel) {

        BookSelectionDialogBinding binding;

        binding = BookSelectionDialogBinding.inflate(getLayoutInflater());

        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);

        dialog.setContentView(binding.root);
        dialog.setCanceledOnTouchOutside(true);

        String bookTitle = courseModel.getBookModel().getTitle();

        binding.title.setText(bookTitle);

        String bookPrice = courseModel.getBookModel().getPrice();

        binding.price.setText(bookPrice);

        binding.discountPrice.setVisibility(View.GONE);
        binding.discountBadge.setVisibility(View.GONE);

        com.bumptech.glide.Glide.with(this)
                .load(courseModel.getBookModel().getImage())
                    .placeholder(getResources().getDrawable(R.drawable.ic_recorded_course_thumbnail, getTheme()))
                    .error(getResources().getDrawable(R.drawable.ic_recorded_course_thumbnail, getTheme()))
                .into(binding.image);

        // Kinds 1 and 0 mark skip and add for a book, in contrast to 2 and 3 for study material.
        binding.skipButton.setOnClickListener(new CategorizedCourseClickListener(this, dialog, courseModel, 1));

        binding.addButton.setOnClickListener(new CategorizedCourseClickListener(this, dialog, courseModel, 0));

        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void setIsStudyMaterialSelected(int selected) {
        this.isStudyMaterialSelected = selected;
    }

    public void setIsBookSelected(int selected) {
        this.isBookSelected = selected;
    }

    public void setPurchaseId(int id) {
    }

    @Override
    public void playBillingPaymentStatus(boolean saved, String errorMessage) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void playBillingMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Saves the chosen plan as JSON, then continues through the same routing as a course without
     * plans, with the plan's id.
     */
    @Override
    public void selectedPlan(CourseModel courseModel, CoursePricingPlansModel coursePricingPlansModel) {
        if(pricingPlansDialog != null && pricingPlansDialog.isShowing()) pricingPlansDialog.dismiss();
        sharedpreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new Gson().toJson(coursePricingPlansModel)).apply();
        proceedToPayment(courseModel, coursePricingPlansModel.getId());
    }

    /**
     * This activity is the adapter's listener; the selectedPlan override takes the plan the user
     * picks and resumes payment.
     */
    public void showPricingPlansDialog(CourseModel courseModel)
    {
        MultiViewAdapter pricingPlansAdapter = new MultiViewAdapter(courseModel, this);
        pricingPlansDialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
        PricingPlansBinding dialogBinding = PricingPlansBinding.inflate(getLayoutInflater());
        pricingPlansDialog.setContentView((LinearLayout) dialogBinding.root);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        RecyclerView plansList = dialogBinding.recyclerView;
        plansList.setLayoutManager(layoutManager);
        plansList.setAdapter(pricingPlansAdapter);

        if(!pricingPlansDialog.isShowing()) pricingPlansDialog.show();
    }

    /**
     * Starts a fresh empty selection map; the adapter gets its own separate ArrayMap. The total
     * first shows the raw course price and is updated by updatePrice on each toggle.
     */
    private void showUpSellSelectionDialog(CourseModel model)
    {
       upSellBinding = UpSellBinding.inflate(getLayoutInflater());
       CourseUpSellAdapter adapter = new CourseUpSellAdapter(this, model, new ArrayMap<>());
       upSellDialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
       upSellDialog.setContentView(upSellBinding.root);
       upSellDialog.setCanceledOnTouchOutside(true);
       upSellSelectedItems = new ArrayMap<>();

        com.tornevo.core.utils.ListLayouts.setLinear(upSellBinding.recyclerView);
       upSellBinding.recyclerView.setAdapter(adapter);
       List<CourseUpSellModel> list = model.getUpSellModelList();
       // The list goes through the adapter's differ, so rows are diffed and shown after submitList
       // returns.
       adapter.differ.submitList(list, null);

       upSellBinding.totalPrice.setText("Total Price : ₹ " + model.getPrice());

        // Saves the selected up-sell map as JSON under COURSE_UPSELL_ITEMS, then opens payment
        // without study material or book.
        upSellBinding.continueButton.setOnClickListener(v->{

            if(upSellDialog.isShowing()) upSellDialog.dismiss();
            sharedpreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(upSellSelectedItems)).apply();
            showBottomPaymentDialog(model,0,0,null);
        });

       if(!upSellDialog.isShowing()) upSellDialog.show();
    }

    /**
     * Recomputes the total from scratch on every toggle: base price with "EMI - " removed, plus
     * each selected discount price. Base "EMI - 5000" with items at "300" and "200" gives 5500.
     * Keys are item ids, so checking the same item twice does not count it twice. A non-integer
     * string such as "499.00" makes Integer.parseInt throw.
     */
    @Override
    public void updatePrice(CourseUpSellModel model, boolean isChecked, CourseModel courseModel) {
       if(isChecked)
       {
           upSellSelectedItems.put(model.getId(), model.getDiscountPrice());
           int price = Integer.parseInt(courseModel.getPrice().replace("EMI - ", ""));
           for(String st : upSellSelectedItems.values())
           {
               price += Integer.parseInt(st);
           }
           upSellBinding.totalPrice.setText("Total Price : ₹ " + price);

       } else {
           upSellSelectedItems.remove(model.getId());
           int price = Integer.parseInt(courseModel.getPrice().replace("EMI - ", ""));
           for(String st : upSellSelectedItems.values())
           {
               price += Integer.parseInt(st);
           }
           upSellBinding.totalPrice.setText("Total Price : ₹ " + price);
       }
    }

    /**
     * Performs the same steps as the continue button in showUpSellSelectionDialog, for callers
     * outside the activity.
     */
    static void invokeUpSellConfirm(CategorizedCourseActivity activity, CourseModel model, View view) {
        if (activity.upSellDialog.isShowing()) activity.upSellDialog.dismiss();
        activity.sharedpreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellSelectedItems)).apply();
        activity.showBottomPaymentDialog(model, 0, 0, null);
    }

    /**
     * Skip on the study material sheet: marks it unselected and opens payment without it.
     */
    static void invokeEBookSelection(CategorizedCourseActivity activity, BottomSheetDialog dialog, CourseModel courseModel, View view) {
        dialog.dismiss();
        activity.isStudyMaterialSelected = 0;
        activity.showBottomPaymentDialog(courseModel, 0, 0, null);
    }

    /**
     * Add on the study material sheet: marks it selected and passes 1 so the payment includes it.
     */
    static void invokeEBookPurchase(CategorizedCourseActivity activity, BottomSheetDialog dialog, CourseModel courseModel, View view) {
        dialog.dismiss();
        activity.isStudyMaterialSelected = 1;
        activity.showBottomPaymentDialog(courseModel, 1, 0, null);
    }

    /**
     * Skip on the book sheet: clears the flag before dismissing, so the payment is built with no
     * book.
     */
    static void invokeNormalBookSelection(CategorizedCourseActivity activity, BottomSheetDialog dialog, CourseModel courseModel, View view) {
        activity.isBookSelected = 0;
        dialog.dismiss();
        activity.showBottomPaymentDialog(courseModel, 0, activity.isBookSelected, null);
    }

    /**
     * Add on the book sheet: builds the same argument bundle as the compulsory-book branch of
     * proceedToPayment, except itemType is the literal 1, then opens the order screen on the back
     * stack.
     */
    static void invokeNormalBookPurchase(CategorizedCourseActivity activity, BottomSheetDialog dialog, CourseModel courseModel, View view) {
        activity.isBookSelected = 1;
        dialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putInt("id", Integer.parseInt(courseModel.getId()));
        bundle.putInt("itemType", 1);
        bundle.putInt("isBookSelected", activity.isBookSelected);
        bundle.putString("courseName", courseModel.getCourseName());
        bundle.putString("amount", AppUtils.getCourseAmount(courseModel));
        bundle.putSerializable("courseModel", courseModel);
        bundle.putString("activity", "CategorizedCourseActivity");
        Fragment fragment = new BookOrderDetailFragment();
        fragment.setArguments(bundle);
        activity.moveToNextFragment(fragment);
    }

    /** The toolbar's back arrow (ActivityClickListener2 kind 1). */
    public static void invokeBackNavigation(CategorizedCourseActivity activity, View view) {
        // Going through onBackPressed applies the landscape restore and the back-stack pop.
        activity.onBackPressed();
    }
}
