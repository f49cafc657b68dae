/*
 * Builds the bottom-sheet payment dialog for one item. showPaymentDialog first fills the payment
 * view model with the item's details and saves a discount request to the preferences. It then
 * works out the total shown from a base price, a matching stored price plan and the selected
 * upsells, and wires the coupon, pay and add-to-cart buttons. Pay reads the total back from the
 * sheet, builds a CustomOrderModel, stores it in the view model, closes the sheet and calls the
 * flow listener's startPayment. A withPrice call made before showPaymentDialog replaces the
 * model's price as the base.
 */
package helper;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;

import databinding.PaymentDialogBinding;
import listeners.CouponListener;
import listeners.PaymentFlowListener;

/**
 * The payment sheet of a purchase: shows the item's price, applies a coupon through the payment
 * view model and, on pay, records the order and hands it to the screen to start the payment.
 */
public final class PaymentFlowHelper {
    private final Activity activity;
    private final PlayBillingHelper playBillingHelper;

    public PaymentFlowHelper(Activity activity, PlayBillingHelper playBillingHelper) {
        this.activity = activity;
        this.playBillingHelper = playBillingHelper;
    }

    /** The amount a screen prices itself (a course with its study material or book); the sheet adds the picked upsells. */
    private String price;

    /**
     * Returns this so the call can be chained. Once set, the price is the base for every later
     * showPaymentDialog call on this helper.
     */
    public PaymentFlowHelper withPrice(String price) {
        this.price = price;
        return this;
    }

    public void showPaymentDialog(PaymentDialogBinding binding, DialogPaymentModel model, CustomPaymentViewModel viewModel,
                                  CouponListener couponListener, PaymentFlowListener flowListener, StoreOrderModel storeOrderModel) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(binding.getRoot());

        String itemType = String.valueOf(model.getItemType().getKey());
        // A null price kicker becomes an empty string; the last argument is always 0.
        PaymentDetailsModel details = new PaymentDetailsModel(
                model.getPriceKicker() == null ? "" : model.getPriceKicker(), model.getPriceWithoutGst(), model.getUhsPrice(), model.getImage(), 0);
        viewModel.setPaymentDetailsModel(details);
        // The order is: set the new details, clear any discount left from an earlier sheet, then
        // set the store order when one is given.
        viewModel.resetDiscountModel();
        if (storeOrderModel != null) {
            viewModel.setCurrentStoreOrderModel(storeOrderModel);
        }
        DiscountRequestModel request = new DiscountRequestModel("", model.getPricingPlanId(), itemType, model.getItemId());
        // The request is saved as JSON with an empty coupon code. Each press of apply rewrites it
        // with the entered code.
        AppUtils.getPreferences(activity).edit().putString("DISCOUNT_REQUEST_MODEL", new Gson().toJson(request)).apply();

        // The base is the withPrice value when set, otherwise the model's price, and toAmount
        // turns text that cannot be parsed into 0.
        double amount = toAmount(price == null ? model.getPrice() : price);
        // A pricing plan picked on the course screen (kept as COURSE_SELECTED_PRICE_PLAN_MODEL) is asked in place of the course's own price
        CoursePricingPlansModel plan = new Gson().fromJson(AppUtils.getPreferences(activity).getString("COURSE_SELECTED_PRICE_PLAN_MODEL", null), CoursePricingPlansModel.class);
        // A stored plan counts only when its id matches the model's plan id. It adds the gap
        // between the plan price and the model price. For example, a model price of "500" and a
        // plan price of "700" give 500 + 200 = 700. After withPrice("600") the same plan gives
        // 800.
        if (plan != null && plan.getId().equals(model.getPricingPlanId())) {
            amount += toAmount(plan.getPrice()) - toAmount(model.getPrice());
        }
        if (model.getUpSellSelectedItems() != null) {
            // Each upsell value is read as text. For example, "100" and "EMI - 50" add 150, and a
            // value that cannot be parsed adds 0.
            for (Object upSellPrice : model.getUpSellSelectedItems().values()) amount += toAmount(String.valueOf(upSellPrice));
        }
        AppUtils.setPaymentDetails(binding, details, model.getTitle(), amount, model.isTestPassSelected());

        // Only the exact value "1" hides the coupon section; null or any other value shows it.
        boolean couponsDisabled = "1".equals(model.getDisableDiscountCode());
        // The binding's coupon and pay views are null-checked, so a sheet layout without them
        // still opens.
        if (binding.applyCouponLayout != null) {
            binding.applyCouponLayout.setVisibility(couponsDisabled ? View.GONE : View.VISIBLE);
        }
        if (binding.applyDiscountButton != null) {
            binding.applyDiscountButton.setOnClickListener(v -> {
                String code = binding.discountCodeInput == null ? "" : binding.discountCodeInput.getText().toString().trim();
                // A blank code returns without touching the request or calling the view model.
                if (TextUtils.isEmpty(code)) {
                    return;
                }
                // The same request object is read by the pay listener, so the order carries the
                // last code entered here.
                request.setCouponCode(code);
                AppUtils.getPreferences(activity).edit().putString("DISCOUNT_REQUEST_MODEL", new Gson().toJson(request)).apply();
                viewModel.applyDiscount(couponListener, request);
            });
        }

        View.OnClickListener pay = v -> {
            // The total is read back from the shown text without "₹". For example, "₹ 850.0"
            // becomes "850.0". Without that view, the model's own price is used, which leaves out
            // the plan and the upsells.
            String price = binding.totalPriceText == null ? model.getPrice()
                    : binding.totalPriceText.getText().toString().replace("₹", "").trim();
            // toInt turns an item id that cannot be parsed into 0.
            CustomOrderModel order = new CustomOrderModel(toInt(model.getItemId()), "", model.getItemType().getKey(), price,
                    String.valueOf(model.isBookSelected()), String.valueOf(model.isStudyMaterialSelected()), model.getTitle(), "",
                    model.getPricingPlanId(), "", request.getCouponCode());
            // isTestPassSelected is an int, and only the value 1 counts as selected.
            order.setTestPassSelected(model.isTestPassSelected() == 1);
            viewModel.setCurrentOrderModel(order);
            // The sheet is dismissed before startPayment is called, so the payment screen does not
            // open under it.
            dialog.dismiss();
            flowListener.startPayment(order);
        };
        // Either pay button runs the same listener, whichever of them the layout has.
        if (binding.payButton != null) binding.payButton.setOnClickListener(pay);
        if (binding.payNowButton != null) binding.payNowButton.setOnClickListener(pay);
        // Add to cart keeps the sheet's item as the cart's item
        binding.addToCartButton.setOnClickListener(v -> {
            // The activity must be a ViewModelStoreOwner, and the cart lives in its
            // activity-scoped DashboardViewModel.
            new ViewModelProvider((ViewModelStoreOwner) activity).get(DashboardViewModel.class).addToCart(model);
            dialog.dismiss();
            Toast.makeText(activity, "Added to cart", Toast.LENGTH_SHORT).show();
        });

        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Removes an "EMI - " prefix and then parses the rest, so "EMI - 250" gives 250. Null input
     * throws NullPointerException, which is a RuntimeException, so null, like "abc", gives 0.
     */
    private static double toAmount(String value) {
        try {
            return Double.parseDouble(value.replace("EMI - ", "").trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * Surrounding spaces are trimmed, so "42 " gives 42. Null or non-numeric text gives 0.
     */
    private static int toInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
