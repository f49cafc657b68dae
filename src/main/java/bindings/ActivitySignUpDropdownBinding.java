/*
 * Gives the sign-up form layout typed fields for its spinners, text fields, buttons and other
 * views, so callers look each view up only once. A binding comes from one of three places: bind on
 * a view that is already inflated, inflate, which builds the layout and then calls bind, or the
 * public constructor with views the caller already holds. Every field except root is public and
 * not final, so any caller can replace a view after binding.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/activity_sign_up_dropdown.xml. */
public final class ActivitySignUpDropdownBinding implements ViewBinding {
    /**
     * The only final field; getRoot returns it.
     */
    public final android.widget.RelativeLayout root;
    public android.view.View backTextView;
    public android.widget.Spinner batchSpinner;
    public android.widget.Button callTextView;
    public android.widget.Spinner collegeNameSpinner;
    public android.widget.Spinner collegeSpinner;
    public android.widget.Spinner collegeYearSpinner;
    public android.widget.Spinner countrySpinner;
    public android.widget.Spinner districtSpinner;
    public android.widget.EditText emailEditText;
    public android.view.View loginTextView;
    public android.widget.EditText nameEditText;
    public android.widget.TextView passwordEditText;
    public android.widget.EditText phoneEditText;
    public android.widget.TextView photoStatusTextView;
    public android.widget.Spinner programSpinner;
    public android.view.View progressBar;
    public android.view.View signUpButton;
    public android.widget.Spinner stateSpinner;
    public android.widget.CheckBox termsCheckBox;
    public android.view.View termsTextView;
    public android.widget.ImageView uploadPhotoButton;
    public android.widget.Spinner yearSpinner;

    private ActivitySignUpDropdownBinding(View rootView) {
        // The cast throws ClassCastException if the layout's top view is not a RelativeLayout.
        root = (android.widget.RelativeLayout) rootView;
        // findViewById returns null when the id is not in this layout, and nothing here checks for
        // that, so a missing id leaves a null field that fails only when it is used. A view of
        // another type throws ClassCastException at its assignment.
        backTextView = rootView.findViewById(R.id.back_text_view);
        batchSpinner = rootView.findViewById(R.id.batch_spinner);
        callTextView = rootView.findViewById(R.id.call_text_view);
        collegeNameSpinner = rootView.findViewById(R.id.college_name_spinner);
        collegeSpinner = rootView.findViewById(R.id.college_spinner);
        collegeYearSpinner = rootView.findViewById(R.id.college_year_spinner);
        countrySpinner = rootView.findViewById(R.id.country_spinner);
        districtSpinner = rootView.findViewById(R.id.district_spinner);
        emailEditText = rootView.findViewById(R.id.email_edit_text);
        loginTextView = rootView.findViewById(R.id.login_text_view);
        nameEditText = rootView.findViewById(R.id.name_edit_text);
        passwordEditText = rootView.findViewById(R.id.password_edit_text);
        phoneEditText = rootView.findViewById(R.id.phone_edit_text);
        photoStatusTextView = rootView.findViewById(R.id.photo_status_text_view);
        programSpinner = rootView.findViewById(R.id.program_spinner);
        progressBar = rootView.findViewById(R.id.progress_bar_3);
        signUpButton = rootView.findViewById(R.id.sign_up_button);
        stateSpinner = rootView.findViewById(R.id.state_spinner);
        termsCheckBox = rootView.findViewById(R.id.terms_check_box);
        termsTextView = rootView.findViewById(R.id.terms_text_view);
        uploadPhotoButton = rootView.findViewById(R.id.upload_photo_button);
        yearSpinner = rootView.findViewById(R.id.year_spinner);
    }

    /**
     * Fields are filled by argument position, so a wrong order still compiles whenever the types
     * fit. Here a4 fills both collegeNameSpinner and collegeSpinner, and a5 fills both
     * collegeYearSpinner and yearSpinner, so each pair refers to one spinner.
     */
    public ActivitySignUpDropdownBinding(android.widget.RelativeLayout a0, android.widget.Spinner a1, android.widget.Button a2, android.widget.TextView a3, android.widget.Spinner a4, android.widget.Spinner a5, android.widget.Spinner a6, android.widget.EditText a7, android.widget.Button a8, android.widget.TextView a9, android.widget.ImageView a10, android.widget.Spinner a11, android.widget.TextView a12, android.widget.EditText a13, android.widget.EditText a14, com.google.android.material.textfield.TextInputEditText a15, android.widget.Spinner a16, android.widget.ProgressBar a17, android.widget.Spinner a18, android.widget.CheckBox a19, android.widget.TextView a20, android.widget.TextView a21) {
        root = (android.widget.RelativeLayout) a0;
        batchSpinner = a1;
        callTextView = a2;
        backTextView = a3;
        collegeNameSpinner = a4;
        collegeSpinner = a4;
        collegeYearSpinner = a5;
        yearSpinner = a5;
        countrySpinner = a6;
        emailEditText = a7;
        signUpButton = a8;
        loginTextView = a9;
        uploadPhotoButton = a10;
        districtSpinner = a11;
        photoStatusTextView = a12;
        nameEditText = a13;
        phoneEditText = a14;
        passwordEditText = a15;
        programSpinner = a16;
        progressBar = a17;
        stateSpinner = a18;
        termsCheckBox = a19;
        termsTextView = a20;
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    /**
     * Does no inflating; it only looks up children of the given view.
     */
    public static ActivitySignUpDropdownBinding bind(View view) {
        return new ActivitySignUpDropdownBinding(view);
    }

    public static ActivitySignUpDropdownBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent without adding the view to it.
        View view = inflater.inflate(R.layout.activity_sign_up_dropdown, parent, false);
        // The view is added by hand when attachToParent is true. In that case parent must be
        // non-null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
