/*
 * Collects the name, email, password and state for the verified "phone" number and sends them to
 * AuthenticationViewModel.makeUserToSignUp. The state spinner's list starts with a hint row at
 * position 0, followed by the states array. signUp validates the fields in a fixed order and stops
 * at the first failure with a toast. Otherwise it shows the progress bar, disables the button and
 * passes both views to makeUserToSignUp along with loginManager.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.utils.InputFields;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import java.util.ArrayList;
import java.util.Arrays;

import databinding.NewOtpSignUpBinding;
import validation.Validator;

/**
 * The sign-up form for a number whose OTP is verified ("phone"): name, email, password and state
 * (the state list through ColoredSpinnerAdapter, its hint row not selectable); the account is made
 * by makeUserToSignUp, which returns LoginResultCode to the caller.
 */
public class NewOTPSignUpActivity extends CustomAppCompatActivity {
    private NewOtpSignUpBinding binding;
    private AuthenticationViewModel authViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NewOtpSignUpBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        authViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        binding.phoneText.setText(getIntent().getStringExtra("phone"));
        // Index 0 holds the hint, so real states start at 1; signUp rejects position 0.
        ArrayList<Object> states = new ArrayList<>();
        states.add(getString(R.string.please_select_state));
        states.addAll(Arrays.asList(getResources().getStringArray(R.array.states)));
        binding.stateSpinner.setAdapter(new ColoredSpinnerAdapter(this, states, 0));
        binding.stateSpinner.setOnItemSelectedListener(new SpinnerItemListener());
        binding.backText.setOnClickListener(view -> finish());
        binding.signUpButton.setOnClickListener(view -> signUp());
    }

    private void signUp() {
        String name = InputFields.text(binding.nameInput);
        String email = InputFields.text(binding.emailInput);
        String password = InputFields.text(binding.passwordInput);
        // The checks run in order (name, email, password length of at least 6, state), and the
        // first failure sets the message. 0 means every check passed. For example, a valid name
        // with the email "abc" yields error_email, and the password is never checked.
        int error = !Validator.isValidName(name) ? R.string.error_name
                : !Validator.isValidEmail(email) ? R.string.error_email
                : password.length() < 6 ? R.string.password_error
                : binding.stateSpinner.getSelectedItemPosition() == 0 ? R.string.select_state_error : 0;
        if (error != 0) {
            Toast.makeText(this, getString(error), Toast.LENGTH_SHORT).show();
            return;
        }
        // The progress bar is shown and the button disabled before the request, which prevents a
        // second tap from sending a duplicate sign-up.
        binding.progressBar.setVisibility(android.view.View.VISIBLE);
        binding.signUpButton.setEnabled(false);
        // The phone is read back from phoneText, which holds the "phone" extra. Two arguments are
        // passed as empty strings, and the state is the selected spinner entry's text.
        authViewModel.makeUserToSignUp(this, email, binding.phoneText.getText().toString(), name, "",
                binding.stateSpinner.getSelectedItem().toString(), password, loginManager, binding.progressBar, binding.signUpButton, "");
    }
}
