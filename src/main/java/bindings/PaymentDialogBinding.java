/*
 * Gives typed access to the parts of a payment panel: three amount texts and eight plain View
 * sections covering coupon, discount, extended validity, pay and test-pass areas. All eleven are
 * found by id lookups when bind builds the binding. inflate only adds layout inflation in front of
 * bind.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/bindings_payment_dialog.xml. */
public final class PaymentDialogBinding implements ViewBinding {
    public final android.view.View root;
    /**
     * Only amountText, originalPrice and totalAmountText are TextViews; the other fields are plain
     * Views, so any widget at their ids fits.
     */
    public android.widget.TextView amountText;
    public android.view.View couponLayout;
    public android.view.View discountLabel;
    public android.view.View discountLayout;
    public android.view.View extendedLabel;
    public android.view.View extendedValidityLayout;
    public android.widget.TextView originalPrice;
    public android.view.View payLayout;
    public android.view.View testPassDetails;
    public android.view.View testPassLayout;
    public android.widget.TextView totalAmountText;

    private PaymentDialogBinding(View rootView) {
        root = (android.view.View) rootView;
        // Each lookup searches the whole tree from the root; an id absent from the layout leaves
        // its field null instead of throwing.
        amountText = rootView.findViewById(R.id.amount_text);
        couponLayout = rootView.findViewById(R.id.coupon_layout);
        discountLabel = rootView.findViewById(R.id.discount_label);
        discountLayout = rootView.findViewById(R.id.discount_layout);
        extendedLabel = rootView.findViewById(R.id.extended_label);
        extendedValidityLayout = rootView.findViewById(R.id.extended_validity_layout);
        originalPrice = rootView.findViewById(R.id.original_price);
        payLayout = rootView.findViewById(R.id.pay_layout);
        testPassDetails = rootView.findViewById(R.id.test_pass_details);
        testPassLayout = rootView.findViewById(R.id.test_pass_layout);
        totalAmountText = rootView.findViewById(R.id.total_amount_text);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static PaymentDialogBinding bind(View view) {
        return new PaymentDialogBinding(view);
    }

    public static PaymentDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflation gives parent-based layout params; parent must be non-null when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.bindings_payment_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
