/*
 * Holds the views of the OTP sign-up form: a state spinner, a phone text, name, email and password
 * inputs, a progress bar, a sign-up button and a back control. The constructor looks up each one
 * by id under one root. inflate creates the form and can attach it, and bind wraps an existing
 * form view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/new_otp_sign_up.xml. */
public final class NewOtpSignUpBinding implements ViewBinding {
    public final android.view.View root;
    /**
     * Fields are not final, so a caller may replace a reference after binding. Only root is fixed.
     */
    public android.widget.Spinner stateSpinner;
    /**
     * The back and sign-up controls are typed only as View, so any clickable widget can fill them.
     */
    public android.view.View backText;
    public android.widget.TextView phoneText;
    public android.widget.EditText nameInput;
    public android.widget.EditText emailInput;
    public android.widget.EditText passwordInput;
    public android.widget.ProgressBar progressBar;
    public android.view.View signUpButton;

    /**
     * Apart from state_spinner, the ids share the otp_form prefix. Each field is null if its id is
     * absent from the layout.
     */
    private NewOtpSignUpBinding(View rootView) {
        root = (android.view.View) rootView;
        stateSpinner = rootView.findViewById(R.id.state_spinner);
        backText = rootView.findViewById(R.id.otp_form_back);
        phoneText = rootView.findViewById(R.id.otp_form_phone);
        nameInput = rootView.findViewById(R.id.otp_form_name);
        emailInput = rootView.findViewById(R.id.otp_form_email);
        passwordInput = rootView.findViewById(R.id.otp_form_password);
        progressBar = rootView.findViewById(R.id.otp_form_progress);
        signUpButton = rootView.findViewById(R.id.otp_form_sign_up);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static NewOtpSignUpBinding bind(View view) {
        return new NewOtpSignUpBinding(view);
    }

    public static NewOtpSignUpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching keeps parent-based layout params. attachToParent true
        // then adds the form with addView, so parent must be non-null.
        View view = inflater.inflate(R.layout.new_otp_sign_up, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
