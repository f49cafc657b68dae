/*
 * Caches the payment dialog's views: price, discount, extra item, handling fee, currency and total
 * rows, coupon entry and status views, optional fee and referral credit checkboxes, and the pay,
 * installment and add-to-cart actions. The private constructor fills all of them from one root by
 * id; bind wraps an existing view, and both inflate overloads inflate the payment dialog layout
 * first and then call bind. The one-argument inflate passes no parent, for callers that have no
 * container to inflate into.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/payment_dialog.xml. */
public final class PaymentDialogBinding implements ViewBinding {
    /**
     * A plain View root means the dialog layout may use any root element without changing this
     * class.
     */
    public final android.view.View root;
    public android.widget.TextView amountText;
    /**
     * Fields typed as View, such as this one, accept any widget for their id but expose only View
     * methods; TextView, LinearLayout, EditText and CheckBox fields throw ClassCastException at
     * bind if their id belongs to a view of another type.
     */
    public android.view.View applyCoupon;
    public android.widget.LinearLayout applyCouponLayout;
    public android.view.View applyDiscountButton;
    public android.view.View contentView;
    public android.widget.LinearLayout couponEntryLayout;
    public android.widget.LinearLayout couponHintLayout;
    public android.view.View couponProgress;
    public android.widget.TextView coursePriceText;
    public android.widget.TextView currencyAmountText;
    public android.widget.TextView currencyLabel;
    public android.widget.LinearLayout currencyLayout;
    public android.widget.TextView discountAmountText;
    public android.view.View discountAppliedLayout;
    public android.widget.EditText discountCodeInput;
    public android.widget.ImageView discountIcon;
    public android.view.View discountLabel;
    public android.widget.LinearLayout discountLayout;
    public android.widget.TextView discountMessageText;
    public android.widget.LinearLayout discountStatusLayout;
    public android.widget.TextView discountText;
    public android.view.View discountToggle;
    public android.widget.TextView discountedExtraPriceText;
    public android.widget.TextView discountedPriceText;
    public android.view.View extraItemLabel;
    public android.widget.LinearLayout extraItemLayout;
    public android.widget.TextView extraItemPriceText;
    public android.widget.TextView handlingFeeLabel;
    public android.widget.LinearLayout handlingFeeLayout;
    public android.widget.TextView handlingFeeText;
    public android.view.View installmentButton;
    public android.view.View loadingView;
    /**
     * Both checkboxes are typed CheckBox, so callers can read isChecked without a cast; each is
     * null if the layout omits its id.
     */
    public android.widget.CheckBox optionalFeeCheckBox;
    public android.widget.LinearLayout optionalFeeLayout;
    public android.view.View optionalView;
    public android.view.View payButton;
    public android.view.View payNowButton;
    public android.widget.LinearLayout paymentOptionsLayout;
    public android.view.View priceLabel;
    public android.widget.LinearLayout priceLayout;
    public android.widget.LinearLayout priceValueLayout;
    public android.widget.CheckBox referralCreditsCheckBox;
    public android.view.View totalLabel;
    public android.widget.LinearLayout totalLayout;
    public android.widget.TextView totalPriceText;
    public android.view.View addToCartButton;

    /**
     * Forty-six children are found one by one, each with its own search from the root; binding
     * once and reusing the fields avoids repeating those searches on every access.
     */
    private PaymentDialogBinding(View rootView) {
        root = (android.view.View) rootView;
        // A missing id leaves its field null rather than failing, so a layout without, for
        // example, the handling fee row yields null handlingFeeLabel, handlingFeeLayout and
        // handlingFeeText.
        amountText = rootView.findViewById(R.id.amount_text);
        applyCoupon = rootView.findViewById(R.id.apply_coupon);
        applyCouponLayout = rootView.findViewById(R.id.apply_coupon_layout);
        applyDiscountButton = rootView.findViewById(R.id.apply_discount_button);
        contentView = rootView.findViewById(R.id.content_view);
        couponEntryLayout = rootView.findViewById(R.id.coupon_entry_layout);
        couponHintLayout = rootView.findViewById(R.id.coupon_hint_layout);
        couponProgress = rootView.findViewById(R.id.coupon_progress);
        coursePriceText = rootView.findViewById(R.id.course_price_text);
        currencyAmountText = rootView.findViewById(R.id.currency_amount_text);
        currencyLabel = rootView.findViewById(R.id.currency_label);
        currencyLayout = rootView.findViewById(R.id.currency_layout);
        discountAmountText = rootView.findViewById(R.id.discount_amount_text);
        discountAppliedLayout = rootView.findViewById(R.id.discount_applied_layout);
        discountCodeInput = rootView.findViewById(R.id.discount_code_input);
        discountIcon = rootView.findViewById(R.id.discount_icon);
        discountLabel = rootView.findViewById(R.id.discount_label);
        discountLayout = rootView.findViewById(R.id.discount_layout);
        discountMessageText = rootView.findViewById(R.id.discount_message_text);
        discountStatusLayout = rootView.findViewById(R.id.discount_status_layout);
        discountText = rootView.findViewById(R.id.discount_text);
        discountToggle = rootView.findViewById(R.id.discount_toggle);
        discountedExtraPriceText = rootView.findViewById(R.id.discounted_extra_price_text);
        discountedPriceText = rootView.findViewById(R.id.discounted_price_text);
        extraItemLabel = rootView.findViewById(R.id.extra_item_label);
        extraItemLayout = rootView.findViewById(R.id.extra_item_layout);
        extraItemPriceText = rootView.findViewById(R.id.extra_item_price_text);
        handlingFeeLabel = rootView.findViewById(R.id.handling_fee_label);
        handlingFeeLayout = rootView.findViewById(R.id.handling_fee_layout);
        handlingFeeText = rootView.findViewById(R.id.handling_fee_text);
        installmentButton = rootView.findViewById(R.id.installment_button);
        loadingView = rootView.findViewById(R.id.loading_view);
        optionalFeeCheckBox = rootView.findViewById(R.id.optional_fee_check_box);
        optionalFeeLayout = rootView.findViewById(R.id.optional_fee_layout);
        optionalView = rootView.findViewById(R.id.optional_view);
        payButton = rootView.findViewById(R.id.pay_button);
        payNowButton = rootView.findViewById(R.id.pay_now_button);
        paymentOptionsLayout = rootView.findViewById(R.id.payment_options_layout);
        priceLabel = rootView.findViewById(R.id.price_label);
        priceLayout = rootView.findViewById(R.id.price_layout);
        priceValueLayout = rootView.findViewById(R.id.price_value_layout);
        referralCreditsCheckBox = rootView.findViewById(R.id.referral_credits_check_box);
        totalLabel = rootView.findViewById(R.id.total_label);
        totalLayout = rootView.findViewById(R.id.total_layout);
        totalPriceText = rootView.findViewById(R.id.total_price_text);
        addToCartButton = rootView.findViewById(R.id.add_to_cart_button);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static PaymentDialogBinding bind(View view) {
        return new PaymentDialogBinding(view);
    }

    /**
     * Inflating unattached and adding the view by hand keeps the returned root as the dialog's own
     * view; a non-null parent also lets the root's layout attributes become LayoutParams, while a
     * null parent with attachToParent true makes addView throw NullPointerException.
     */
    public static PaymentDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.payment_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * With no parent the root gets no LayoutParams from its XML layout attributes and nothing is
     * attached, so the caller must place the view somewhere itself.
     */
    public static PaymentDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
