/*
 * Caches the sign-up form's views: text inputs for name, username, email, phone, password,
 * district and extra info fields, with their container layouts, plus a state spinner and its
 * container, a terms checkbox, photo upload controls, a progress bar, a social login control and
 * navigation texts. All twenty-nine lookups run in the constructor and search the whole tree under
 * the root. Callers reach each input through a field instead of by id, either binding an existing
 * view or inflating a new one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/sign_up.xml. */
public final class SignUpBinding implements ViewBinding {
    public final android.view.View root;
    /**
     * Each input has a matching layout field, such as additionalInput with additionalLayout; the
     * two use separate ids, so hiding the layout does not clear the input's text.
     */
    public android.widget.EditText additionalInput;
    public android.view.View additionalLayout;
    public android.view.View backText;
    public android.view.View callText;
    public android.widget.EditText districtInput;
    public android.view.View districtLayout;
    public android.widget.EditText emailInput;
    public android.view.View facebookLoginButton;
    public android.widget.EditText info1Input;
    public android.view.View info1Layout;
    public android.widget.EditText info2Input;
    public android.view.View info2Layout;
    public android.widget.EditText nameInput;
    public android.view.View optionalLayout;
    public android.widget.EditText passwordInput;
    public android.widget.EditText phoneInput;
    public android.view.View photoLayout;
    public android.widget.TextView photoStatusText;
    public android.widget.ProgressBar progressBar;
    /**
     * Found by the id root_layout under root; findViewById also matches root itself, so this field
     * is the root when the top view has that id.
     */
    public android.widget.RelativeLayout rootLayout;
    public android.view.View signInText;
    public android.view.View signUpButton;
    /**
     * Typed as ViewGroup, unlike the other layout fields here, so children can be added or removed
     * without a cast.
     */
    public android.view.ViewGroup stateLayout;
    public android.widget.Spinner stateSpinner;
    /**
     * Typed as CheckBox so its checked state can be read without a cast; it is null when the
     * layout has no terms_check_box id.
     */
    public android.widget.CheckBox termsCheckBox;
    public android.view.View termsText;
    public android.view.View uploadPhotoButton;
    public android.widget.EditText usernameInput;
    public android.view.View usernameLayout;

    /**
     * An id absent from the sign_up layout leaves only that field null while the other lookups
     * still run, so a partial layout fails later, at the first use of that field, and not here.
     */
    private SignUpBinding(View rootView) {
        root = (android.view.View) rootView;
        additionalInput = rootView.findViewById(R.id.additional_input);
        additionalLayout = rootView.findViewById(R.id.additional_layout);
        backText = rootView.findViewById(R.id.back_text);
        callText = rootView.findViewById(R.id.call_text);
        districtInput = rootView.findViewById(R.id.district_input);
        districtLayout = rootView.findViewById(R.id.district_layout);
        emailInput = rootView.findViewById(R.id.email_input);
        facebookLoginButton = rootView.findViewById(R.id.facebook_login_button);
        info1Input = rootView.findViewById(R.id.info1_input);
        info1Layout = rootView.findViewById(R.id.info1_layout);
        info2Input = rootView.findViewById(R.id.info2_input);
        info2Layout = rootView.findViewById(R.id.info2_layout);
        nameInput = rootView.findViewById(R.id.name_input);
        optionalLayout = rootView.findViewById(R.id.optional_layout);
        passwordInput = rootView.findViewById(R.id.password_input);
        phoneInput = rootView.findViewById(R.id.phone_input);
        photoLayout = rootView.findViewById(R.id.photo_layout);
        photoStatusText = rootView.findViewById(R.id.photo_status_text);
        progressBar = rootView.findViewById(R.id.progress_bar);
        rootLayout = rootView.findViewById(R.id.root_layout);
        signInText = rootView.findViewById(R.id.sign_in_text);
        signUpButton = rootView.findViewById(R.id.sign_up_button);
        stateLayout = rootView.findViewById(R.id.state_layout);
        stateSpinner = rootView.findViewById(R.id.state_spinner);
        termsCheckBox = rootView.findViewById(R.id.terms_check_box);
        termsText = rootView.findViewById(R.id.terms_text);
        uploadPhotoButton = rootView.findViewById(R.id.upload_photo_button);
        usernameInput = rootView.findViewById(R.id.username_input);
        usernameLayout = rootView.findViewById(R.id.username_layout);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static SignUpBinding bind(View view) {
        return new SignUpBinding(view);
    }

    public static SignUpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.sign_up, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
