/*
 * Keeps the views of a one-time-code sign-in screen: the code input, the phone number text, a
 * retry timer, a resend area with two resend buttons, and the back, change-number and verify
 * controls. inflate builds the tree and hands it to bind, whose private constructor finds each
 * view once by id; a single-argument inflate covers callers with no parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/** View binding of res/layout/activity_otp_authentication.xml. */
public final class ActivityOtpAuthenticationBinding implements ViewBinding {
    public final android.view.View root;
    public android.view.View alternateResendButton;
    public android.view.View resendButton;
    public android.view.View resendLayout;
    public android.widget.TextView retryTimerText;
    /**
     * Several fields differ from their ids, for example backButton from otp_back and
     * changeNumberText from otp_change_number, so a change to a layout id must be matched in the
     * lookups below, not the field names.
     */
    public android.view.View backButton;
    public android.view.View changeNumberText;
    public android.widget.EditText otpInput;
    public android.widget.TextView phoneText;
    public android.view.View verifyButton;

    private ActivityOtpAuthenticationBinding(View rootView) {
        // The root is stored as it is, with no cast, so any root view type is accepted.
        root = rootView;
        alternateResendButton = rootView.findViewById(R.id.alternate_resend_button);
        resendButton = rootView.findViewById(R.id.resend_button);
        resendLayout = rootView.findViewById(R.id.resend_layout);
        retryTimerText = rootView.findViewById(R.id.retry_timer_text);
        backButton = rootView.findViewById(R.id.otp_back);
        changeNumberText = rootView.findViewById(R.id.otp_change_number);
        otpInput = rootView.findViewById(R.id.otp_input);
        phoneText = rootView.findViewById(R.id.otp_phone_text);
        verifyButton = rootView.findViewById(R.id.otp_verify_button);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ActivityOtpAuthenticationBinding bind(View view) {
        return new ActivityOtpAuthenticationBinding(view);
    }

    public static ActivityOtpAuthenticationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With a null parent, inflation gets no parent layout params and the root's XML layout
        // attributes are dropped.
        View view = inflater.inflate(R.layout.activity_otp_authentication, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Passes a null parent and false, which is the only combination that avoids calling addView on
     * null.
     */
    public static ActivityOtpAuthenticationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
