package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/payment_dialog.xml. */
public final class PaymentDialogBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.TextView amountText;
    public android.view.View applyCoupon;
    public android.view.View applyDiscountButton;
    public android.view.View contentView;
    public android.view.View couponProgress;
    public android.view.View discountAppliedLayout;
    public android.widget.TextView discountCodeInput;
    public android.view.View discountLayout;
    public android.widget.TextView discountText;
    public android.view.View discountToggle;
    public android.view.View installmentButton;
    public android.view.View loadingView;
    public android.view.View optionalView;
    public android.view.View payNowButton;

    private PaymentDialogBinding(View rootView) {
        root = (android.view.View) rootView;
        amountText = rootView.findViewById(R.id.amount_text);
        applyCoupon = rootView.findViewById(R.id.apply_coupon);
        applyDiscountButton = rootView.findViewById(R.id.apply_discount_button);
        contentView = rootView.findViewById(R.id.content_view);
        couponProgress = rootView.findViewById(R.id.coupon_progress);
        discountAppliedLayout = rootView.findViewById(R.id.discount_applied_layout);
        discountCodeInput = rootView.findViewById(R.id.discount_code_input);
        discountLayout = rootView.findViewById(R.id.discount_layout);
        discountText = rootView.findViewById(R.id.discount_text);
        discountToggle = rootView.findViewById(R.id.discount_toggle);
        installmentButton = rootView.findViewById(R.id.installment_button);
        loadingView = rootView.findViewById(R.id.loading_view);
        optionalView = rootView.findViewById(R.id.optional_view);
        payNowButton = rootView.findViewById(R.id.pay_now_button);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static PaymentDialogBinding bind(View view) {
        return new PaymentDialogBinding(view);
    }

    public static PaymentDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.payment_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
