/*
 * Collects the long sign-up form into a NewSignUpPostModel and hands it to the view model.
 * SignUpClickListener kinds 0 and 1 are set on the sign-up and sign-in buttons. signUpError
 * re-enables the button that onFirstActionClick disabled, and userRegisteredSuccessfully goes
 * through keepSignUp. NewOTPSignUpDropdownAcitivty also calls keepSignUp to store the account in
 * loginManager and set LoginResultCode before finishing.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.tornevo.core.R;
import com.tornevo.core.model.NewSignUpPostModel;
import com.tornevo.core.model.SignUpModel;
import com.tornevo.core.utils.InputFields;

import listeners.SignUpListener;
import validation.Validator;

/**
 * The sign-up form with body details (gender, height, weight, date of birth), sent as a
 * NewSignUpPostModel (AuthenticationViewModel.signUpWithExtraFields); "phone" prefills the number
 * that OTPSignUpActivity verified. The account is kept and LoginResultCode goes back to the caller.
 */
public class NewSignUpActivity extends CustomAppCompatActivity implements SignUpListener {
    private com.tornevo.core.viewmodel.AuthenticationViewModel authViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_sign_up);
        authViewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.AuthenticationViewModel.class);
        // A phone extra is shown as a starting value, but whatever the field holds at submit time
        // is what gets posted.
        if (getIntent().hasExtra("phone")) field(R.id.new_sign_up_phone).setText(getIntent().getStringExtra("phone"));
        findViewById(R.id.new_sign_up_back).setOnClickListener(view -> finish());
        findViewById(R.id.new_sign_up_button).setOnClickListener(new SignUpClickListener(this, 0));
        findViewById(R.id.new_sign_up_sign_in).setOnClickListener(new SignUpClickListener(this, 1));
    }

    private EditText field(int id) {
        return findViewById(id);
    }

    /** Sign up: the fields are checked in order and the first fault is shown. */
    public static void onFirstActionClick(NewSignUpActivity activity, View view) {
        NewSignUpPostModel post = new NewSignUpPostModel();
        post.setName(InputFields.text(activity.field(R.id.new_sign_up_name)));
        post.setEmail(InputFields.text(activity.field(R.id.new_sign_up_email)));
        // The user name is set to the email, so the two always match in the post.
        post.setUserName(post.getEmail());
        post.setPhone(InputFields.text(activity.field(R.id.new_sign_up_phone)));
        post.setPassword(InputFields.text(activity.field(R.id.new_sign_up_password)));
        // Gender, height, weight and date of birth are posted as typed; only name, phone, email
        // and password are checked below.
        post.setGender(InputFields.text(activity.field(R.id.new_sign_up_gender)));
        post.setHeight(InputFields.text(activity.field(R.id.new_sign_up_height)));
        post.setWeight(InputFields.text(activity.field(R.id.new_sign_up_weight)));
        post.setDob(InputFields.text(activity.field(R.id.new_sign_up_dob)));
        // The first failure wins, in the order name, phone, email, password. A password needs at
        // least six characters, so five fails and six passes.
        int error = !Validator.isValidName(post.getName()) ? R.string.error_name
                : !Validator.isValidPhone(post.getPhone()) ? R.string.error_phone
                : !Validator.isValidEmail(post.getEmail()) ? R.string.error_email
                : post.getPassword().length() < 6 ? R.string.password_error : 0;
        if (error != 0) {
            Toast.makeText(activity, activity.getString(error), Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabled until signUpError, so a second tap cannot post the form twice.
        view.setEnabled(false);
        activity.authViewModel.signUpWithExtraFields(activity, activity, post);
    }

    /** Already registered: the email sign-in, whose result goes to this screen's caller. */
    public static void onSecondActionClick(NewSignUpActivity activity, View view) {
        // FLAG_ACTIVITY_FORWARD_RESULT hands SignInActivity's result straight to whoever opened
        // this screen, and finishing right after takes this screen out of that path.
        activity.startActivity(new Intent(activity, SignInActivity.class).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
        activity.finish();
    }

    @Override
    public void signUpError(String message) {
        findViewById(R.id.new_sign_up_button).setEnabled(true);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void userRegisteredSuccessfully(SignUpModel user) {
        keepSignUp(this, user);
    }

    /** Keeps the new account's sign-in and hands the sign-up's result back to the caller. */
    static void keepSignUp(CustomAppCompatActivity activity, SignUpModel user) {
        // Cleared first so no value from an earlier account survives next to the new one.
        activity.loginManager.clear();
        activity.loginManager.setToken(user.getToken());
        activity.loginManager.setUserId(user.getUserid());
        activity.loginManager.setEmailId(user.getEmail());
        activity.loginManager.setName(user.getName());
        activity.loginManager.setPhone(user.getPhone());
        activity.loginManager.setUsername(user.getUsername());
        activity.loginManager.clearLoginFlag();
        // Both sign-up screens report themselves as SignUpActivity in the result, with Login set
        // to true.
        Intent result = new Intent();
        result.putExtra("Login", true);
        result.putExtra("activity", "SignUpActivity");
        // The result must be set before finish for the caller to receive it.
        activity.setResult(OpeningActivity.LoginResultCode, result);
        activity.finish();
    }
}
