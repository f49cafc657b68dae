/*
 * Hosts the book-order fragment and handles payment for a course, optionally bought with its book,
 * or for cart items. onCreate reads the launch extras and the stored price-plan id. The public
 * showBottomPaymentDialog resolves the chosen plan and computes the price, the price without GST
 * and the MRP, then opens the payment dialog through PaymentFlowHelper. The dialog calls back into
 * the listener methods here: startPayment either goes straight to checkout for the cart or saves
 * address details first, coupon results update the dialog binding, and Razorpay results are
 * recorded through customPaymentViewModel. The selected plan id is kept in shared preferences and
 * is reset to "-1" when the activity is destroyed.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import com.tornevo.core.utils.InputFields;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BookOrderFragment;

import com.tornevo.core.R;
import com.tornevo.core.model.CourseInstallationModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.razorpay.PaymentResultListener;

import config.BuildFlags;
import databinding.ActivityBookOrderDetailBinding;
import databinding.PaymentDialogBinding;
import navigation.FragmentNavigator;
import helper.PaymentFlowHelper;
import helper.PlayBillingHelper;
import logging.AppLogger;
import listeners.CouponListener;
import listeners.CourseInstallmentListener;
import listeners.PaymentFlowListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public final class BookOrderDetailActivity extends CustomAppCompatActivity implements PaymentResultListener, PaymentFlowListener, CourseInstallmentListener, CouponListener {
    
    /**
     * Activity-scoped view model; it supplies the selected book user whose address is saved before
     * payment.
     */
    private FolderCourseViewModel folderCourseViewModel;
    /**
     * Bound to the payment dialog inflated in showBottomPaymentDialog. It stays null until that
     * method has run its non-cart path, and showDialog and showCouponMessage dereference it.
     */
    private PaymentDialogBinding paymentsBinding;
    private ActivityBookOrderDetailBinding binding;
    private PlayBillingHelper playBillingHelper;
    
    /**
     * When true, startPayment goes straight to Razorpay checkout instead of saving address details
     * first. It is set from the "fromCart" extra.
     */
    private boolean fromCart;
    /**
     * Holds the "frompaid" extra as text; "1" makes the payment dialog use PurchaseType.Course,
     * and anything else uses FolderCourse.
     */
    private String isfrompaid ="";
    /**
     * Selected plan id as a numeric string; any value that parses to zero or less, such as the
     * default "-1", means no plan is selected.
     */
    private String courseSelectedPricePlanId="";
    /**
     * Null means the course's own price fields are used; once set, its price, MRP and price
     * without GST replace them.
     */
    private CoursePricingPlansModel selectedPricingPlansModel;
    private List<CoursePricingPlansModel> selectedPricingPlansModels= new ArrayList<>();

    
    /**
     * Installs the layout toolbar as the action bar with an empty title and a back arrow; clicks
     * on the arrow arrive in onOptionsItemSelected as android.R.id.home.
     */
    private void setToolbar() {
        this.setSupportActionBar(binding.toolbarLayout.toolbar);
        if (this.getSupportActionBar() != null) {
            Objects.requireNonNull(this.getSupportActionBar()).setTitle("");
            Objects.requireNonNull(this.getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            Objects.requireNonNull(this.getSupportActionBar()).setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
            Objects.requireNonNull(this.getSupportActionBar()).setDisplayShowHomeEnabled(true);
        }
    }
    
    /**
     * Returns the plan MRP, or the course MRP when there is no plan, plus the book price when an
     * order is given. For example, plan MRP "1000" with book price "200" gives "1200". Values must
     * be whole-number strings because Integer.parseInt throws otherwise, and a non-null order
     * requires a book model.
     */
    private String getMrp(CourseModel courseModel, StoreOrderModel order){
        int mrp ;
        if (selectedPricingPlansModel == null) {
            mrp = Integer.parseInt(courseModel.getMrp());
        } else {
            mrp = Integer.parseInt(selectedPricingPlansModel.getMrp());
        }
        if(order != null){
            mrp = mrp + Integer.parseInt(courseModel.getBookModel().getPrice());
        }
        return String.valueOf(mrp);
    }
    
    /**
     * Computes the amount to charge. When an installment id is current, the price is the sum of
     * the matching installments; otherwise it is the course or plan price. The book price is added
     * whenever an order is passed. Computed results come from String.valueOf(double), so a summed
     * price reads like "1200.0".
     */
    private String getPrice(CourseModel courseModel, StoreOrderModel order){
        double price ;
        if((order == null)) {
            if(!AppUtils.isNullOrEmpty(AppUtils.getCurrentInstallmentId())){
                List<CourseInstallationModel> allInstallments = courseModel.getInstallationModels();
                // Keeps installments whose number appears inside the current installment id
                // string, using a substring test. With id "1,2" and installments 1, 2 and 3 priced
                // 500, 700 and 900, installments 1 and 2 remain and the sum is 1200.0.
                allInstallments = allInstallments.stream().filter(e ->  AppUtils.getCurrentInstallmentId().contains(String.valueOf(e.getInsNo()))).collect(Collectors.toList());

                // get total price
                price = allInstallments.stream().mapToDouble(CourseInstallationModel::getInsPrice).sum();

                return String.valueOf(price);
            } else {
                // With no order and no installment, the course price string is returned unchanged
                // apart from removing any "EMI - " prefix; the selected plan is not consulted on
                // this path.
                return courseModel.getPrice().replace("EMI - ","");
            }
        } else {
            if(!AppUtils.isNullOrEmpty(AppUtils.getCurrentInstallmentId())){
                List<CourseInstallationModel> allInstallments = courseModel.getInstallationModels();
                allInstallments = allInstallments.stream().filter(e -> AppUtils.getCurrentInstallmentId().contains(String.valueOf(e.getInsNo()))).collect(Collectors.toList());

                // get total price
                price = allInstallments.stream().mapToDouble(CourseInstallationModel::getInsPrice).sum();

                // Installment total plus book price; for example, 1200.0 plus "250" gives
                // "1450.0".
                return String.valueOf(price + Double.parseDouble(courseModel.getBookModel().getPrice()));
            } else {
                if (selectedPricingPlansModel == null) {
                    // With an order but no plan, the book price is added to the default price.
                    price = Double.parseDouble(Objects.requireNonNull(AppUtils.getCourseAmount(courseModel)).replace("EMI - ",""));
                } else {
                    price = Double.parseDouble(selectedPricingPlansModel.getPrice());
                }

                return String.valueOf(price + Double.parseDouble(courseModel.getBookModel().getPrice()));
            }
        }
    }
    
    /**
     * A course value of -1 is returned unchanged before any plan or book is considered, so that
     * marker passes through. Otherwise the plan or course figure is used, and the book price is
     * added for an order; for example, 900 plus 200 gives "1100".
     */
    private String getPriceWithoutGst(CourseModel courseModel, StoreOrderModel order){
        int priceWithoutGst ;
        if(Integer.parseInt(courseModel.getPriceWithoutGst()) == -1){
            return  courseModel.getPriceWithoutGst();
        }
        if (selectedPricingPlansModel == null) {
            priceWithoutGst = Integer.parseInt(courseModel.getPriceWithoutGst());
        } else {
            priceWithoutGst = Integer.parseInt(selectedPricingPlansModel.getPrice_without_gst());
        }
        if(order != null){
            priceWithoutGst = priceWithoutGst + Integer.parseInt(courseModel.getBookModel().getPrice());
        }
        return String.valueOf(priceWithoutGst);
    }
    
    public String getIsfrompaid() {
        return isfrompaid;
    }
    
    public String getCourseSelectedPricePlanId() {
        return courseSelectedPricePlanId;
    }
    
    /**
     * Only stores the id. The matching plan model is resolved later, in showBottomPaymentDialog.
     */
    public void setCourseSelectedPricePlanId(String courseSelectedPricePlanId) {
        this.courseSelectedPricePlanId = courseSelectedPricePlanId;
    }
    
    public void setFromCart(boolean fromCart) {
        this.fromCart = fromCart;
    }
    
    public void setIsfrompaid(String isfrompaid) {
        this.isfrompaid = isfrompaid;
    }
    
    public CoursePricingPlansModel getSelectedPricingPlansModel() {
        return selectedPricingPlansModel;
    }
    
    public void setSelectedPricingPlansModel(CoursePricingPlansModel selectedPricingPlansModel) {
        this.selectedPricingPlansModel = selectedPricingPlansModel;
    }
    
    public List<CoursePricingPlansModel> getSelectedPricingPlansModels() {
        return selectedPricingPlansModels;
    }
    
    public void setSelectedPricingPlansModels(List<CoursePricingPlansModel> selectedPricingPlansModels) {
        this.selectedPricingPlansModels = selectedPricingPlansModels;
    }

    public boolean getFromCart() {
        return fromCart;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window contents out of screenshots and off non-secure displays
        // when the build flag is on.
        if(BuildFlags.screenshotBlocked) getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        binding = ActivityBookOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolbar();

        playBillingHelper = new PlayBillingHelper(this, this);
        // Plan id stored by an earlier screen; "-1" when none was saved.
        courseSelectedPricePlanId = Objects.requireNonNull(sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"));
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);

        Fragment frag = new BookOrderFragment();
        Bundle b = getIntent().getExtras();
        // The extras are forwarded to the fragment with an added "activity" key that names this
        // host.
        if(b != null) b.putString("activity", "BookOrderDetailActivity");
        frag.setArguments(b);

        assert b != null;
        // String.valueOf turns a missing "frompaid" extra into the text "null", which is not "1"
        // and so leads to FolderCourse.
        isfrompaid = String.valueOf(b.getString("frompaid"));

        // getBoolean yields false when "fromCart" is absent.
        fromCart = b.getBoolean("fromCart");

        FragmentNavigator.addFragment(this, binding.container.getId(), frag, "BookOrderDetailFragment");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared plan id and removes the stored plan model, so a later launch starts
        // with no plan selected.
        com.tornevo.core.utils.PrefsWriter.putString(sharedpreferences, "COURSE_SELECTED_PRICE_PLAN_ID", "-1");
        com.tornevo.core.utils.PrefsWriter.remove(sharedpreferences, "COURSE_SELECTED_PRICE_PLAN_MODEL");
    }
    
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The back arrow triggers back navigation; the item is still passed to super afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
    
    @Override
    public void onPaymentSuccess(String razorpayPaymentID) {
        
        // The order built during checkout is read back from customPaymentViewModel, so it must
        // still be set when the gateway reports success.
        CustomOrderModel customOrderModel = customPaymentViewModel.getCurrentOrderModel();

        // The user id is parsed from loginManager's string and must be numeric.
        PurchaseModel purchaseModel = new PurchaseModel(
                Integer.parseInt(
                        loginManager.getUserId()
                ),
                customOrderModel.getItemId(),
                razorpayPaymentID,
                customOrderModel.getItemType(),
                customOrderModel.getPrice()
        );
        purchaseModel.toString();
        AppLogger.logInfo();

        // The purchase model is stored before savePurchaseStatus is called with the same payment
        // id.
        customPaymentViewModel.savePurchaseModel(purchaseModel);

        customPaymentViewModel.savePurchaseStatus(this, this, razorpayPaymentID);
    }

    @Override
    public void onPaymentError(int errorCode, String response) {
        // Any exception raised while reporting the failure is caught and logged, so the gateway
        // callback itself does not throw.
        try {
            CustomOrderModel customOrderModel = customPaymentViewModel.getCurrentOrderModel();

            Toast.makeText(this, getResources().getString(R.string.unable_to_create_order), Toast.LENGTH_LONG).show();
            // Records a lead for the failed item, then resets the current order so a later attempt
            // starts afresh.
            insertLead("Payment Gateway Error", customOrderModel.getItemType(), customOrderModel.getItemId(), true);
            
            customPaymentViewModel.resetOrderModel();
        } catch (Exception e) {
            AppLogger.logError(e.getMessage());
        }
    }
    
    /**
     * Entry point for payment. It resolves the selected plan, then either sends a cart order
     * straight to address saving or builds a DialogPaymentModel and shows the payment dialog. A
     * non-null order adds the book price to every amount and requires courseModel to have a book
     * model.
     */
    public void showBottomPaymentDialog(CourseModel courseModel, StoreOrderModel order, boolean isCartOrder) {
        // A plan id that parses to more than zero selects the first of the course's plans with
        // that id. At least one plan must match, because get(0) is read without a check, and the
        // id must parse as a number.
        if (!AppUtils.isNullOrEmpty(courseSelectedPricePlanId) && Double.parseDouble(courseSelectedPricePlanId) > 0){
            selectedPricingPlansModels=courseModel.getPricingPlans().stream().filter(e -> courseSelectedPricePlanId.equals(e.getId())).collect(Collectors.toList());
            selectedPricingPlansModel=selectedPricingPlansModels.get(0);
        }
        
        if(isCartOrder){
            // Cart orders skip the dialog: a placeholder order of cart type with zero amounts is
            // sent directly to address saving.
            CustomOrderModel customOrder = new CustomOrderModel(0, "0", PurchaseType.Cart.getKey(), "", "0",
                    "0", "Cart Items", "", null, null, null);
            
            customPaymentViewModel.saveAddressDetails(this, this, folderCourseViewModel.getSelectedBookUserModel(),
                    customOrder, false);
        } else {
            DialogPaymentModel intentionalLeakSee = null;

            // Both branches build the same model except for the purchase type. In each, the book
            // price and its kicker fall back to empty strings when there is no book or the value
            // is empty.
            if(isfrompaid !=null && isfrompaid.equals("1")) {
                intentionalLeakSee = new DialogPaymentModel(
                        courseModel.getId(),
                        PurchaseType.Course,
                        courseModel.getCourseName(),
                        courseModel.getCourseThumbnail(),
                        getPrice(courseModel, order),
                        getPriceWithoutGst(courseModel, order),
                        getMrp(courseModel, order),
                        courseModel.getPriceKicker(),
                        0,
                        1,
                        courseModel.getTest_series_id(),
                        null,
                        "",
                        null,
                        false,
                        null,
                        null,
                        courseSelectedPricePlanId,
                        courseModel.getUhsPrice(),
                        0,
                        courseModel.getTestPassCompulsory(),
                        courseModel.getDisableDiscountCode(),
                        courseModel.getBookModel()==null || AppUtils.isNullOrEmpty(courseModel.getBookModel().getPrice())?"": courseModel.getBookModel().getPrice(),
                        courseModel.getBookModel()!= null && !AppUtils.isNullOrEmpty(courseModel.getBookModel().getPriceKicker()) ? courseModel.getBookModel().getPriceKicker():""
                );

            }else {
                intentionalLeakSee = new DialogPaymentModel(
                        courseModel.getId(),
                        PurchaseType.FolderCourse,
                        courseModel.getCourseName(),
                        courseModel.getCourseThumbnail(),
                        getPrice(courseModel, order),
                        getPriceWithoutGst(courseModel, order),
                        getMrp(courseModel, order),
                        courseModel.getPriceKicker(),
                        0,
                        1,
                        courseModel.getTest_series_id(),
                        null,
                        "",
                        null,
                        false,
                        null,
                        null,
                        courseSelectedPricePlanId,
                        courseModel.getUhsPrice(),
                        0,
                        courseModel.getTestPassCompulsory(),
                        courseModel.getDisableDiscountCode(),
                        courseModel.getBookModel()==null || AppUtils.isNullOrEmpty(courseModel.getBookModel().getPrice())?"": courseModel.getBookModel().getPrice(),
                        courseModel.getBookModel()!= null && !AppUtils.isNullOrEmpty(courseModel.getBookModel().getPriceKicker()) ? courseModel.getBookModel().getPriceKicker():""
                );
            }

            // A fresh binding is inflated on each call and kept in the field, so later showDialog
            // and coupon callbacks act on the dialog just opened.
            paymentsBinding = PaymentDialogBinding.inflate(getLayoutInflater());
            
            PaymentFlowHelper paymentFlowHelper = new PaymentFlowHelper(this, playBillingHelper);
            paymentFlowHelper.showPaymentDialog(paymentsBinding, intentionalLeakSee, customPaymentViewModel, this, this, order);
        }
    }
    
    @Override
    public void dismissDialog() {
        dismissPleaseWaitDialog();
    }
    
    @Override
    public void showDialog() {
        // Besides showing the please-wait dialog, switches the payment dialog to its loading view,
        // which needs paymentsBinding to exist.
        showPleaseWaitDialog();
        paymentsBinding.loadingView.setVisibility(View.VISIBLE);
        paymentsBinding.contentView.setVisibility(View.GONE);
    }
    
    @Override
    public void startPayment(CustomOrderModel orderModel) {
        // Cart flows go straight to Razorpay checkout; other flows first save the selected book
        // user's address together with the order.
        if (fromCart) {
            razorPayCheckout(this, orderModel);
        } else {
            customPaymentViewModel.saveAddressDetails(this, this, folderCourseViewModel.getSelectedBookUserModel(),
                    orderModel, false);
        }
    }
    
    @Override
    public void showCouponMessage(DiscountModel discountModel) {
        // The wait dialog is closed before the discount is shown in the payment dialog.
        dismissDialog();
        setDiscountView(paymentsBinding, discountModel, null);
    }

    @Override
    public void playBillingPaymentStatus(boolean status, @NonNull String message) {
        // Play Billing results are shown only as a short toast of the message.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void playBillingMessage(@NonNull String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void moveToCourseDetailFragment() {

    }

}
