/*
 * Lets the user pick a run of consecutive course installments, then routes the purchase through
 * optional up-sell, study material or book offers before a payment dialog opens. onCreate loads a
 * course stored as JSON under COURSE_INSTALLMENT_MODEL, sorts its installments by number and
 * attaches an InstallmentAdapter. setSelectedInstallments and removeSelectedInstallments maintain
 * selectedInstallments, and validateInstallments checks it again at buy time. proceedToPayment
 * computes purchaseAmount, and the static click handlers reuse that amount when they open the
 * payment dialog. Gateway and billing callbacks save the purchase or record a lead, and onDestroy
 * removes the two preference keys the screen reads and writes.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.adapter.CourseItemListener;
import com.tornevo.core.adapter.CourseUpSellAdapter;
import com.tornevo.core.adapter.InstallmentAdapter;
import com.tornevo.core.model.CourseInstallationModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.razorpay.PaymentResultListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import views.ViewFinder;
import config.BuildFlags;
import databinding.ActivityCourseInstallmentBinding;
import databinding.PaymentDialogBinding;
import databinding.UpSellBinding;
import bindings.BookSelectionDialogBinding;
import kotlin.NotImplementedError;
import config.AppConfig;
import helper.PaymentFlowHelper;
import helper.PlayBillingHelper;
import com.bumptech.glide.RequestBuilder;
import listeners.CouponListener;
import listeners.CourseInstallmentListener;
import listeners.PaymentFlowListener;
import logging.AppLogger;
import com.tornevo.core.utils.StringConcat;
import kotlin.text.StringsKt;
import toolbar.ToolbarBinding;
import ui.TextViewUtils;
import android.view.WindowManager;

public final class CourseInstallmentActivity extends CustomAppCompatActivity implements CourseInstallmentListener, CouponListener, PaymentResultListener, PaymentFlowListener, CourseItemListener {
    private ActivityCourseInstallmentBinding binding;
    private CourseModel courseModel;
    private CourseViewModel courseViewModel;
    /**
     * Created empty by initAdapter. isValid appends only the next number, so the list grows in
     * ascending installment order.
     */
    private List<CourseInstallationModel> selectedInstallments;
    /**
     * Updated only while the selection is empty. It stays 0 when no installment of the course is
     * marked paid.
     */
    private int lastPaidInstallmentNo;
    private InstallmentAdapter adapter;
    /**
     * Set to 1 when the user takes the study material offer, and to 0 when they skip it.
     */
    private int isStudyMaterialSelected;
    /**
     * Set to 1 on the book buy path, whether chosen or compulsory, and to 0 when the user skips
     * the book.
     */
    private int isBookSelected;
    /**
     * Stays -1 until proceedToPayment parses the course id. onPaymentError passes it to
     * insertLead.
     */
    private int itemId = -1;
    /**
     * Sum of the selected installment prices. proceedToPayment writes it, and the later dialog
     * handlers read it back.
     */
    private double purchaseAmount;
    private UpSellBinding upSellBinding;
    private BottomSheetDialog upSellDialog;
    private final AppConfig configHelper = AppConfig.INSTANCE;
    private final String buyNowText = AppConfig.buyNowText();
    private PaymentDialogBinding paymentsBinding;
    private PlayBillingHelper playBillingHelper;
    private CourseInstallmentActivity courseInstallmentActivity;
    /**
     * Maps an up-sell item id to its discount price string. The map is totalled with
     * Integer.parseInt and saved as JSON when the user continues.
     */
    private Map<String, String> upSellSelectedItems = new ArrayMap<>();

    @Override
    public void updatePrice(CourseUpSellModel model, boolean z, CourseModel courseModel) {
        int i;
        if(z)
        {
            upSellSelectedItems.put(model.getId(), model.getDiscountPrice());

            String price = courseModel.getPrice();
            i = Integer.parseInt(price);
            for (String s : upSellSelectedItems.values()) {
                i += Integer.parseInt(s);
            }

            UpSellBinding binding1 = upSellBinding;
            binding1.totalPrice.setText(StringConcat.ofNumber(i, "Total Price : ₹ "));
        } else
        {
            upSellSelectedItems.remove(model.getId());

            String price = courseModel.getPrice();
            i = Integer.parseInt(price);
            for (String s : upSellSelectedItems.values()) {
                i += Integer.parseInt(s);
            }

            UpSellBinding binding1 = upSellBinding;
            binding1.totalPrice.setText(StringConcat.ofNumber(i, "Total Price : ₹ "));
        }
    }

    // Click handlers called by the listener classes
    public static void onBuyNowClicked(CourseInstallmentActivity activity, View view) {
        // The checks run in order, and the first one that fails shows a toast and stops: a
        // non-empty selection, a consecutive run starting at the next unpaid installment,
        // purchases enabled in AppConfig, and then the broker dialog or direct payment.
        if (AppUtils.isNullOrEmpty(activity.selectedInstallments)) {
            Toast.makeText(activity, "Select at least one installment to buy", Toast.LENGTH_SHORT).show();
        } else {
            if (!activity.validateInstallments()) {
                Toast.makeText(activity, "Invalid installments are selected. Select consecutive installments and then proceed", Toast.LENGTH_SHORT).show();
            } else {
                if (AppConfig.isPurchaseDisabled()) {
                    Toast.makeText(activity, "This option isn't available", Toast.LENGTH_SHORT).show();
                } else {
                    if (AppConfig.isBrokerEnabled()) {
                        CourseModel cm = activity.courseModel;
                        activity.showBrokerDialog(cm);
                    } else {
                        activity.proceedToPayment();
                    }
                }
            }
        }
    }

    public static void onUpSellContinueClicked(CourseInstallmentActivity activity, CourseModel courseModel, View view) {
        // Closes the up-sell sheet if it is open, saves the chosen items and opens the payment
        // dialog. The amount passed is the installment total from proceedToPayment.
        Dialog upSellDialog = activity.upSellDialog;
        if (upSellDialog.isShowing()) {
            AppCompatDialog dialog = activity.upSellDialog;
            dialog.dismiss();
        }
        // The whole map is stored as JSON under COURSE_UPSELL_ITEMS, replacing any earlier value.
        activity.sharedpreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellSelectedItems)).apply();

        activity.showBottomPaymentDialog(activity.purchaseAmount);
    }

    public static void onBookBuyClicked(CourseInstallmentActivity activity, BottomSheetDialog bottomSheetDialog, CourseModel courseModel, View view) {
        // Unlike the skip path, this branch opens BookOrderDetailActivity with the course as a
        // serializable extra, instead of showing the payment dialog.
        activity.isBookSelected = 1;
        bottomSheetDialog.dismiss();
        activity.dismissPleaseWaitDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("courseModel", courseModel);
        Intent intent = new Intent(activity, BookOrderDetailActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public static void onBookSkipClicked(CourseInstallmentActivity activity, BottomSheetDialog bottomSheetDialog, View view) {
        // The book is declined, so payment goes on with the installment total alone.
        activity.isBookSelected = 0;
        bottomSheetDialog.dismiss();
        activity.showBottomPaymentDialog(activity.purchaseAmount);
    }

    public static void onStudyMaterialSkipClicked(CourseInstallmentActivity activity, BottomSheetDialog bottomSheetDialog, View view) {
        // Skip and buy for study material differ only in the flag they set. Both close the sheet
        // and open the same payment dialog.
        bottomSheetDialog.dismiss();
        activity.isStudyMaterialSelected = 0;
        activity.showBottomPaymentDialog(activity.purchaseAmount);
    }

    public static void onStudyMaterialBuyClicked(CourseInstallmentActivity activity, BottomSheetDialog bottomSheetDialog, View view) {
        bottomSheetDialog.dismiss();
        activity.isStudyMaterialSelected = 1;
        activity.showBottomPaymentDialog(activity.purchaseAmount);
    }

    private final void initAdapter() {
        // Any earlier selection is dropped each time this runs. The adapter is bound to the
        // course's own installment list, which onCreate has already sorted, so rows appear in
        // installment order.
        selectedInstallments = new ArrayList<>();
        CourseModel cm = courseModel;
        List<CourseInstallationModel> dataModels = cm.getInstallationModels();
        adapter = new InstallmentAdapter(dataModels, this);

        ActivityCourseInstallmentBinding binding1 = binding;
        RecyclerView rv = binding1.installmentsList;
        rv.setLayoutManager(new LinearLayoutManager(this));

        ActivityCourseInstallmentBinding binding2 = binding;
        RecyclerView recyclerView = binding2.installmentsList;

        InstallmentAdapter adapter1 = adapter;
        recyclerView.setAdapter(adapter1);
    }

    /**
     * Accepts an installment only if it extends the current run by one. Example: with installments
     * 1 and 2 paid, lastPaidInstallmentNo becomes 2, so an empty selection accepts only 3, and a
     * selection of [3] accepts only 4. When nothing is paid, the first pick passes whatever its
     * number, and validateInstallments later requires that run to start at 1.
     */
    private final boolean isValid(CourseInstallationModel installationModel) {
        List<CourseInstallationModel> list = selectedInstallments;

        if (AppUtils.isNullOrEmpty(list)) {
            CourseModel cm = courseModel;
            List<CourseInstallationModel> mList = cm.getInstallationModels();

            // The last paid entry in list order wins. Because onCreate sorts the list ascending,
            // that is the highest paid installment number.
            for (CourseInstallationModel ele : mList) {
                if (ele.getInsIspaid() == 1) {
                    lastPaidInstallmentNo = ele.getInsNo();
                }
            }
            if (lastPaidInstallmentNo != 0 && lastPaidInstallmentNo + 1 != installationModel.getInsNo()) {
                return false;
            }
        } else {
            List<CourseInstallationModel> list2 = selectedInstallments;
            // The last element is also the largest, since each earlier append added exactly the
            // next number.
            if (((CourseInstallationModel) CollectionsKt.last(list2)).getInsNo() + 1 != installationModel.getInsNo()) {
                return false;
            }
        }
        return true;
    }

    private final void setToolbar() {
        // getSupportActionBar can return null, so every action bar call sits behind that check.
        // The title is cleared and an up button with a custom icon is shown.
        ActivityCourseInstallmentBinding binding1 = binding;
        setSupportActionBar(binding1.toolbarLayout.toolbar);
        if (getSupportActionBar() != null) {
            ActionBar supportActionbar = getSupportActionBar();
            supportActionbar.setTitle("");

            ActionBar supportActionbar1 = getSupportActionBar();
            supportActionbar1.setDisplayHomeAsUpEnabled(true);

            ActionBar supportActionbar2 = getSupportActionBar();
            supportActionbar2.setHomeAsUpIndicator(2131231499);

            ActionBar supportActionbar3 = getSupportActionBar();
            supportActionbar3.setDisplayShowHomeEnabled(true);
        }
    }

    private final void showUpSellSelectionDialog(final CourseModel model) {
        // Each call inflates a new binding and sheet and stores them in upSellBinding and
        // upSellDialog. updatePrice and onUpSellContinueClicked write to these fields, so they act
        // on the latest sheet.
        upSellBinding = UpSellBinding.inflate(getLayoutInflater());
        CourseUpSellAdapter upSellAdapter = new CourseUpSellAdapter(this, model, new ArrayMap<>());
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, 2132083170);
        upSellDialog = bottomSheetDialog;
        UpSellBinding binding1 = upSellBinding;
        bottomSheetDialog.setContentView(binding1.root);

        upSellDialog.setCanceledOnTouchOutside(true);

        UpSellBinding binding2 = upSellBinding;
        binding2.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        UpSellBinding binding3 = upSellBinding;
        binding3.recyclerView.setAdapter(upSellAdapter);
        List<CourseUpSellModel> datalist = model.getUpSellModelList();
        // The up-sell list is handed to the adapter's list differ, with no completion callback.
        upSellAdapter.differ.submitList(datalist, null);
        UpSellBinding binding4 = upSellBinding;
        // Before any item is checked, the label shows the course price alone.
        binding4.totalPrice.setText(StringConcat.concat("Total Price : ₹ ", model.getPrice()));
        UpSellBinding binding5 = upSellBinding;
        binding5.continueButton.setOnClickListener(new ClickActionListener(2, this, model));

        Dialog dialog1 = upSellDialog;
        // The sheet is shown only when it is not already visible.
        if (!dialog1.isShowing()) {
            Dialog dialog = upSellDialog;
            dialog.show();
        }
    }

    private final boolean validateInstallments() {
        // Sorts the selection in place by installment number, then requires the first entry to be
        // lastPaidInstallmentNo + 1, or 1 when nothing is paid, and each later entry to be one
        // higher. Example: lastPaid 2 and selection [4, 3] sorts to [3, 4] and passes, while [3,
        // 5] fails. first() throws on an empty list, which is why onBuyNowClicked checks for
        // emptiness before calling this.
        List<CourseInstallationModel> list = selectedInstallments;
        if (list.size() > 1) {
            CollectionsKt.sortWith(list, new InstallmentNoComparator());
        }
        boolean isValid = false;
        if (lastPaidInstallmentNo != 0) {
            List<CourseInstallationModel> list2 = selectedInstallments;
            if (lastPaidInstallmentNo + 1 == ((CourseInstallationModel) CollectionsKt.first(list2)).getInsNo()) {
                isValid = true;
            }
        } else {
            List<CourseInstallationModel> list2 = selectedInstallments;
            if (((CourseInstallationModel) CollectionsKt.first(list2)).getInsNo() == 1) {
                isValid = true;
            }
        }
        if (isValid) {
            List<CourseInstallationModel> list3 = selectedInstallments;
            int index = 0;
            // Every installment must be followed by the next number
            for (CourseInstallationModel ele : list3) {
                // n2 indexes the following element. The last element has no successor and is
                // skipped by the bound check. isValid can only turn false inside the loop, so a
                // single gap fails the whole selection.
                int n2 = index + 1;
                CourseInstallationModel installationModel = ele;
                List<CourseInstallationModel> list4 = selectedInstallments;
                if (n2 <= list4.size() - 1) {
                    int insNo = installationModel.getInsNo() + 1;

                    List<CourseInstallationModel> list5 = selectedInstallments;
                    if (insNo != list5.get(n2).getInsNo()) {
                        isValid = false;
                    }
                }

                index = n2;
            }

            return isValid;
        } else {
            return isValid;
        }
    }

    @Override
    public void continuePaymentFlow() {
        // After the parent's handling, the routing starts again from proceedToPayment, which
        // recomputes purchaseAmount from the current selection.
        super.continuePaymentFlow();
        proceedToPayment();
    }

    @Override
    public void dismissDialog() {
        dismissPleaseWaitDialog();
    }

    public final List<CourseInstallationModel> getSelectedInstallments() {
        List<CourseInstallationModel> list = selectedInstallments;
        return list;
    }

    public void moveToCourseDetailFragment() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if(BuildFlags.screenshotBlocked)
        {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        View inflate = getLayoutInflater().inflate(2131558463, null, false);

        // Each required child view is looked up; the id of a missing one goes into the error
        int i = 2131362299;
        TextView tv = (TextView) ViewFinder.findChildViewById(2131362299, inflate);
        if(tv != null)
        {
            i = 2131362312;
            ImageView iv = (ImageView) ViewFinder.findChildViewById(2131362312, inflate);
            if(iv != null)
            {
                i = 2131362330;
                TextView tv2 = (TextView) ViewFinder.findChildViewById(2131362330, inflate);
                if(tv2 != null)
                {
                    i = 2131362927;
                    RecyclerView rv = (RecyclerView) ViewFinder.findChildViewById(2131362927, inflate);
                    if(rv != null)
                    {
                        i = 2131363503;
                        Button btn = (Button) ViewFinder.findChildViewById(2131363503, inflate);
                        if(btn != null)
                        {
                            i = 2131364414;
                            View toolbarView = ViewFinder.findChildViewById(2131364414, inflate);
                            if(toolbarView != null)
                            {
                                ToolbarBinding binding1 = ToolbarBinding.bind(toolbarView);

                                // The binding is built only after all six lookups succeed. The
                                // toolbar child is wrapped in its own ToolbarBinding first.
                                binding = new ActivityCourseInstallmentBinding((RelativeLayout) inflate, tv, iv, tv2, rv, btn, binding1);
                                RelativeLayout root = (RelativeLayout) inflate;
                                setContentView(root);
                                setToolbar();

                                courseInstallmentActivity = this;

                                // Both view models are scoped to this activity. The discount state
                                // is reset each time the activity is created.
                                courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
                                paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
                                paymentViewModel.resetDiscountModel();

                                // The billing helper gets this activity twice, once as context and
                                // once as callback target. showBottomPaymentDialog hands it to
                                // PaymentFlowHelper.
                                playBillingHelper = new PlayBillingHelper(this, this);

                                // The course must be written to preferences under this key before
                                // the activity starts, because every later step reads courseModel.
                                String str_model = sharedpreferences.getString("COURSE_INSTALLMENT_MODEL", null);
                                CourseModel cm = new Gson().fromJson(str_model, CourseModel.class);
                                this.courseModel = cm;

                                ActivityCourseInstallmentBinding binding2 = binding;
                                String courseName = cm.getCourseName();
                                binding2.courseName.setText(courseName);
                                CourseModel cModel = courseModel;
                                String courseDescription = cModel.getCourseDescription();

                                ActivityCourseInstallmentBinding binding3 = binding;
                                TextView vv = binding3.courseDescription;
                                TextViewUtils.setExpandableText(courseDescription, vv, 500, null);
                                ActivityCourseInstallmentBinding binding4 = binding;
                                CourseModel courseModel1 = courseModel;
                                String thumbnail = courseModel1.getCourseThumbnail();
                                AppUtils.loadImage(this, binding4.courseImage, thumbnail);

                                CourseModel courseModel2 = courseModel;
                                List<CourseInstallationModel> dataModels = courseModel2.getInstallationModels();

                                // Sorting in place reorders the same list the adapter and isValid
                                // read. Lists of size 0 or 1 skip the sort.
                                if (dataModels.size() > 1) {
                                    CollectionsKt.sortWith(dataModels, new InstallmentNoComparator());
                                }
                                initAdapter();
                                ActivityCourseInstallmentBinding binding5 = binding;
                                binding5.buyNowButton.setText(buyNowText);
                                ActivityCourseInstallmentBinding binding6 = binding;
                                Button button = binding6.buyNowButton;
                                button.setOnClickListener(new ActivityClickListener(this, 4));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // i still holds the id of the lookup that returned null, so the exception names the first
        // missing view.
        String s = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }

    @Override
    public void onDestroy() {
        // Removing both keys on destroy means the selection string and course JSON last only as
        // long as this screen.
        super.onDestroy();
        com.tornevo.core.utils.PrefsWriter.remove(sharedpreferences, "SELECTED_INSTALLMENTS");
        com.tornevo.core.utils.PrefsWriter.remove(sharedpreferences, "COURSE_INSTALLMENT_MODEL");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is reported as handled by returning true, but only the matching item id
        // triggers back navigation.
        if (item.getItemId() == 16908332) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onPaymentError(int i, String s) {
        // The book user model is cleared and a lead is recorded with the item type chosen by the
        // same rule as the purchase: FolderCourse when getFolderWiseCourse is "1", otherwise
        // Course. Any exception is caught and logged so the callback itself does not throw.
        try {
            AppLogger.debug();
            CourseViewModel courseViewModel1 = courseViewModel;
            courseViewModel1.clearBookUserModel();
            Toast.makeText(this, getResources().getString(2132018670), Toast.LENGTH_LONG).show();

            CourseModel courseModel1 = courseModel;
            this.insertLead("Payment Gateway Error", ("1".equals(courseModel1.getFolderWiseCourse()) ? PurchaseType.FolderCourse : PurchaseType.Course).getKey(), itemId, true);
        } catch (Exception e7) {
            AppLogger.error(e7.getMessage());
        }
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        // User id and course id go through Integer.parseInt, so non-numeric ids throw here,
        // outside any catch. purchaseAmount is sent as a double string; for example, 1500.0
        // becomes "1500.0".
        String userId = loginManager.getUserId();

        int userIdInt = Integer.parseInt(userId);
        CourseModel cm = courseModel;
        String courseId = cm.getId();

        int courseIdInt = Integer.parseInt(courseId);

        CourseModel cm1 = courseModel;
        int itemType = ("1".equals(cm1.getFolderWiseCourse()) ? PurchaseType.FolderCourse : PurchaseType.Course).getKey();
        PurchaseModel pm = new PurchaseModel(userIdInt, courseIdInt, paymentId, itemType, String.valueOf(purchaseAmount));

        pm.toString();
        AppLogger.debug();

        // The purchase model is saved first. savePurchaseStatus then receives this activity as
        // both context and listener, so the outcome comes back through this class.
        customPaymentViewModel.savePurchaseModel(pm);
        customPaymentViewModel.savePurchaseStatus(this, this, paymentId);
    }

    @Override
    public void paymentSuccessful() {
        super.paymentSuccessful();

        // Finishing after starting MainActivity takes this screen off the back stack.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void playBillingMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void playBillingPaymentStatus(boolean z, String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public final void proceedToPayment() {
        // Sums the selection and records it, then picks the next step. Example: installments 3 and
        // 4 at 500.0 each give purchaseAmount 1000.0, and the builder "3,4," is saved as "3,4".
        // The selection must be non-empty, because substring(0, -1) on an empty builder throws.
        CourseModel cm = courseModel;
        String courseId = cm.getId();

        itemId = Integer.parseInt(courseId);
        purchaseAmount = 0.0;

        StringBuilder sb = new StringBuilder();

        List<CourseInstallationModel> list = selectedInstallments;
        for (CourseInstallationModel ele : list) {
            double d2 = purchaseAmount;
            double d3 = ele.getInsPrice();
            purchaseAmount = d3 + d2;
            sb.append(ele.getInsNo()).append(",");
        }

        sharedpreferences.edit().putString("SELECTED_INSTALLMENTS", sb.substring(0, sb.length() - 1)).apply();

        // Splitting the builder that still ends in a trailing comma ("3,4,") gives "3" as the
        // first part. That is the lowest selected number, because the selection is in ascending
        // order.
        List parts = StringsKt.split(sb, new String[]{","}, false, 0);
        // Extra items are only offered when the first installment is being bought
        if ("1".equals(CollectionsKt.first(parts))) {
            CourseModel cm1 = courseModel;
            // Branch order: up-sell items first, then study material, then book, and otherwise
            // straight to payment. Only the first branch that applies runs.
            if (!AppUtils.isNullOrEmpty(cm1.getUpSellModelList())) {
                CourseModel cm2 = courseModel;
                showUpSellSelectionDialog(cm2);
            } else {
                CourseModel cm2 = courseModel;
                if (AppUtils.hasStudyMaterial(cm2)) {
                    CourseModel cm3 = courseModel;
                    if (cm3.getStudyMaterialCompulsory() != null) {
                        CourseModel cm4 = courseModel;
                        if ("1".equals(cm4.getStudyMaterialCompulsory())) {
                            // Compulsory study material is marked as selected without asking, and
                            // payment opens directly.
                            isStudyMaterialSelected = 1;
                            showBottomPaymentDialog(purchaseAmount);
                            return;
                        }
                    }
                    CourseModel courseModel1 = courseModel;
                    showEBookSelectionPopup(courseModel1);
                } else {
                    CourseModel cm3 = courseModel;
                    if (AppUtils.hasBook(cm3)) {
                        CourseModel cm4 = courseModel;
                        if (cm4.getBookCompulsory() != null) {
                            CourseModel cm5 = courseModel;
                            if ("1".equals(cm5.getBookCompulsory())) {
                                // A compulsory book skips both the offer sheet and the payment
                                // dialog and goes straight to BookOrderDetailActivity.
                                isBookSelected = 1;
                                Bundle bundle = new Bundle();
                                CourseModel courseModel1 = courseModel;
                                bundle.putSerializable("courseModel", courseModel1);

                                Intent intent = new Intent(this, BookOrderDetailActivity.class);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                return;
                            }
                        }
                        CourseModel courseModel1 = courseModel;
                        showNormalBookSelectionPopup(courseModel1);
                    } else {
                        showBottomPaymentDialog(purchaseAmount);
                    }
                }
            }
        } else {
            showBottomPaymentDialog(purchaseAmount);
        }
    }

    public final void removeSelectedInstallments(CourseInstallationModel installmentModel) {
        // Removal uses the model's equals. Removing a middle entry leaves a gap, which
        // validateInstallments rejects at buy time.
        List<CourseInstallationModel> list = selectedInstallments;
        list.remove(installmentModel);
    }

    public final boolean setSelectedInstallments(CourseInstallationModel installmentModel) {
        // Appends only when isValid accepts the installment. Otherwise a toast is shown. The
        // verdict is returned to the caller either way.
        boolean isValid = isValid(installmentModel);
        if (isValid) {
            List<CourseInstallationModel> list = selectedInstallments;
            list.add(installmentModel);
        } else {
            Toast.makeText(this, "Only consecutive installments can be selected", Toast.LENGTH_SHORT).show();
        }
        return isValid;
    }

    public final void showBottomPaymentDialog(double d2) {
        // Collects course fields into a DialogPaymentModel and opens the payment flow. The amount
        // is cut to an int before formatting, so 1499.75 becomes "1499". A null uhsPrice becomes
        // "0", and the book price and kicker become "" when there is no book model or its value is
        // blank. The price plan id defaults to "".
        CourseModel cm = courseModel;
        String id = cm.getId();

        CourseModel courseModel1 = courseModel;
        PurchaseType purchaseType = "1".equals(courseModel1.getFolderWiseCourse()) ? PurchaseType.FolderCourse : PurchaseType.Course;
        CourseModel courseModel2 = courseModel;
        String courseName = courseModel2.getCourseName();

        CourseModel courseModel3 = courseModel;
        String courseThumbnail = courseModel3.getCourseThumbnail();

        String s2 = String.valueOf((int) d2);

        CourseModel courseModel4 = courseModel;
        String priceWithoutGst = courseModel4.getPriceWithoutGst();

        CourseModel courseModel5 = courseModel;
        String mrp = courseModel5.getMrp();

        CourseModel courseModel6 = courseModel;
        String priceKicker = courseModel6.getPriceKicker();

        CourseModel courseModel7 = courseModel;
        String test_series_id = courseModel7.getTest_series_id();

        String categoryId = AppUtils.getCurrentInstallmentId();
        CourseModel courseModel8 = courseModel;
        String price = courseModel8.getPrice();
        String s5 = sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");

        CourseModel courseModel9 = courseModel;
        String uhsPrice = courseModel9.getUhsPrice();
        if (uhsPrice == null) {
            uhsPrice = "0";
        }

        CourseModel courseModel10 = courseModel;
        String s6 = courseModel10.getTestPassCompulsory();
        CourseModel courseModel11 = courseModel;
        String s7 = courseModel11.getDisableDiscountCode();

        CourseModel courseModel12 = courseModel;
        String bookPrice = (courseModel12.getBookModel() == null || AppUtils.isBlank(courseModel12.getBookModel().getPrice())) ? "" : courseModel12.getBookModel().getPrice();
        CourseModel courseModel13 = courseModel;
        String bookPriceKicker = (courseModel13.getBookModel() == null || AppUtils.isBlank(courseModel13.getBookModel().getPriceKicker())) ? "" : courseModel13.getBookModel().getPriceKicker();

        DialogPaymentModel pModel = new DialogPaymentModel(id, purchaseType, courseName, courseThumbnail, s2, priceWithoutGst, mrp, priceKicker, 0, 0, test_series_id, null, categoryId, price, false, null, null, s5, uhsPrice, 0, s6, s7, bookPrice, bookPriceKicker);

        // A new payment binding is stored on each call. showCouponMessage later applies discounts
        // to this most recent binding.
        paymentsBinding = PaymentDialogBinding.inflate(getLayoutInflater());

        PlayBillingHelper billingHelper = playBillingHelper;
        PaymentFlowHelper paymentFlowHelper = new PaymentFlowHelper(this, billingHelper);

        PaymentDialogBinding binding1 = paymentsBinding;
        CustomPaymentViewModel viewModel = customPaymentViewModel;

        paymentFlowHelper.showPaymentDialog(binding1, pModel, viewModel, this, this, null);
    }

    @Override
    public void showCouponMessage(DiscountModel discountModel) {
        dismissDialog();

        PaymentDialogBinding binding1 = paymentsBinding;
        setDiscountView(binding1, discountModel, null);
    }

    @Override
    public void showDialog() {
        showPleaseWaitDialog();
    }

    public final void showEBookSelectionPopup(CourseModel courseModel) {
        // Fills the sheet from the course's study material: title, struck-through price, discount
        // price and image. proceedToPayment calls it only after AppUtils.hasStudyMaterial returns
        // true.
        BookSelectionDialogBinding dialogBinding = BookSelectionDialogBinding.inflate(getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(this, 2132083170);
        dialog.setContentView(dialogBinding.root);
        dialog.setCanceledOnTouchOutside(true);

        String title = courseModel.getStudyMaterial().getTitle();
        dialogBinding.title.setText(title);
        String price = courseModel.getStudyMaterial().getPrice();
        TextView tvPrice = dialogBinding.price;
        tvPrice.setText(price);
        // Strike through the original price
        tvPrice.setPaintFlags(tvPrice.getPaintFlags() | 0x10);

        String priceDiscount = courseModel.getStudyMaterial().getDiscountPrice();
        dialogBinding.discountPrice.setText(priceDiscount);

        ImageView image = dialogBinding.image;

        String image_str = courseModel.getStudyMaterial().getImage();

        RequestBuilder glideRequest = com.bumptech.glide.Glide.with(this).load(image_str);

        Resources resources = getResources();
        Resources.Theme theme = getTheme();
        // The same drawable serves as placeholder and error image, so a failed load looks like a
        // pending one.
        RequestBuilder placeHolder = (RequestBuilder) glideRequest.placeholder(resources.getDrawable(2131232147, theme));

        Resources resources2 = getResources();
        Resources.Theme theme2 = getTheme();
        RequestBuilder errorHolder = (RequestBuilder) placeHolder.error(resources2.getDrawable(2131232147, theme2));

        errorHolder.into(image);

        Button buttonSkip = dialogBinding.skipButton;
        buttonSkip.setOnClickListener(new DialogButtonListener(dialog, this, 0));

        Button buttonBuyBook = dialogBinding.buyButton;
        buttonBuyBook.setOnClickListener(new DialogButtonListener(dialog, this, 1));

        if (!dialog.isShowing())
        {
            dialog.show();
        }
    }

    public final void showNormalBookSelectionPopup(CourseModel courseModel) {
        // A book has a single price, so the discount price and icon are hidden and the price is
        // shown without strike-through.
        BookSelectionDialogBinding dialogBinding = BookSelectionDialogBinding.inflate(getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(this, 2132083170);
        dialog.setContentView(dialogBinding.root);
        dialog.setCanceledOnTouchOutside(true);
        String title = courseModel.getBookModel().getTitle();
        dialogBinding.title.setText(title);
        String price = courseModel.getBookModel().getPrice();
        dialogBinding.price.setText(price);
        dialogBinding.discountPrice.setVisibility(View.GONE);
        dialogBinding.discountIcon.setVisibility(View.GONE);

        ImageView image = dialogBinding.image;

        String image_str = courseModel.getBookModel().getImage();

        RequestBuilder glideRequest = com.bumptech.glide.Glide.with(this).load(image_str);

        Resources resources = getResources();
        Resources.Theme theme = getTheme();
        RequestBuilder placeHolder = (RequestBuilder) glideRequest.placeholder(resources.getDrawable(2131232147, theme));

        Resources resources2 = getResources();
        Resources.Theme theme2 = getTheme();
        RequestBuilder errorHolder = (RequestBuilder) placeHolder.error(resources2.getDrawable(2131232147, theme2));

        errorHolder.into(image);


        Button skipButton = dialogBinding.skipButton;
        // The skip and buy buttons use different listener classes. The buy listener also receives
        // the course model, which the book order screen needs.
        skipButton.setOnClickListener(new DialogButtonListener(this, dialog));

        Button buyButton = dialogBinding.buyButton;
        buyButton.setOnClickListener(new ActionClickListener(this, dialog, courseModel, 0));

        if (!dialog.isShowing())
        {
            dialog.show();
        }
    }

    public static void onUpSellConfirmClick(CourseInstallmentActivity activity, CourseModel courseModel, View view) {
        // The four static methods at the end are thin aliases that forward unchanged to the
        // matching handlers above.
        onUpSellContinueClicked(activity, courseModel, view);
    }

    public static void onEBookSkipClick(CourseInstallmentActivity activity, BottomSheetDialog bottomSheetDialog, View view) {
        onStudyMaterialSkipClicked(activity, bottomSheetDialog, view);
    }

    public static void onEBookSelectClick(CourseInstallmentActivity activity, BottomSheetDialog bottomSheetDialog, View view) {
        onStudyMaterialBuyClicked(activity, bottomSheetDialog, view);
    }

    public static void onNormalBookSkipClick(CourseInstallmentActivity activity, BottomSheetDialog bottomSheetDialog, View view) {
        onBookSkipClicked(activity, bottomSheetDialog, view);
    }
}
