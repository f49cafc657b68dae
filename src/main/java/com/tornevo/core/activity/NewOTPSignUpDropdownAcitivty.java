/*
 * Builds the dropdown sign-up form and sends its choices, together with the typed fields, in one
 * sign-up call. onCreate parses the asset JSON into coutrydata and fills the country, program,
 * year and batch spinners through fill, each with a hint at position 0. initSpinner and
 * initDistrict rebuild the state and college spinners from coutrydata for a given country index or
 * State. The public selected* fields are read only by signUp, where chosen turns any still-null
 * choice into an empty string. signUp validates and disables the button; signUpError turns it back
 * on, and success goes through NewSignUpActivity.keepSignUp.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.model.SignUpModel;
import com.tornevo.core.model.signup.City;
import com.tornevo.core.model.signup.CountryData;
import com.tornevo.core.model.signup.State;
import com.tornevo.core.utils.AssetDbLoader;
import com.tornevo.core.utils.InputFields;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import databinding.ScreenNewOtpSignUpDropdownBinding;
import listeners.SignUpListener;
import validation.Validator;

/**
 * The sign-up form with dropdowns: country, then its states (assets/appx_db.json), then the
 * colleges of the chosen state's cities, and program, college year and batch from the app's lists.
 * "phone" prefills the number; the account is made by signUpWithDropdownExtraFields and
 * LoginResultCode goes back to the caller.
 */
public class NewOTPSignUpDropdownAcitivty extends CustomAppCompatActivity implements SignUpListener {
    public ScreenNewOtpSignUpDropdownBinding binding;
    public String selectedBatch;
    public String selectedCollegeName;
    public String selectedYear;
    public String selectedCountry;
    public String selectedProgram;
    public String selectedState;
    /**
     * Starts as an empty CountryData so the field is not null before onCreate replaces it with the
     * parsed asset.
     */
    public CountryData coutrydata = new CountryData();
    private AuthenticationViewModel authViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ScreenNewOtpSignUpDropdownBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        authViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        // The prefilled number is only a starting value: signUp reads the field, so any edit to it
        // is what gets sent.
        if (getIntent().hasExtra("phone")) field(R.id.dropdown_phone).setText(getIntent().getStringExtra("phone"));
        // The loader's result is turned into a string and parsed by Gson as a CountryData, which
        // is then read like a list of countries through size and get.
        coutrydata = new Gson().fromJson(new AssetDbLoader(this, 0).readJsonAsset().toString(), CountryData.class);
        List<String> countries = new ArrayList<>();
        // The hint at position 0 shifts every country by one, so coutrydata.get(0) sits at spinner
        // position 1 and position p holds country index p - 1.
        countries.add("Country");
        for (int i = 0; i < coutrydata.size(); i++) countries.add(coutrydata.get(i).getCountry());
        // Each spinner gets its own type number for DropdownItemSelectedListener: batch 0, college
        // 1, year 2, country 3, program 4. The state spinner uses SpinnerItemListener2 instead.
        fill(binding.countrySpinner, countries, 3);
        fill(binding.programSpinner, withHint(R.string.program_hint, R.array.program_list), 4);
        fill(binding.yearSpinner, withHint(R.string.college_year_hint, R.array.college_year_list), 2);
        fill(binding.batchSpinner, withHint(R.string.batch_hint, R.array.batch_list), 0);
        findViewById(R.id.dropdown_back).setOnClickListener(view -> finish());
        findViewById(R.id.dropdown_sign_up).setOnClickListener(this::signUp);
    }

    private EditText field(int id) {
        return findViewById(id);
    }

    /**
     * Puts the hint string ahead of the resource array's items, so position 0 is always the hint
     * and the array's first item lands at position 1.
     */
    private List<String> withHint(int hint, int array) {
        List<String> items = new ArrayList<>();
        items.add(getString(hint));
        items.addAll(Arrays.asList(getResources().getStringArray(array)));
        return items;
    }

    /**
     * Sets the shared spinner item layout and a fresh listener. Calling it again on the same
     * spinner replaces both, as initDistrict does each time it runs.
     */
    private void fill(Spinner spinner, List<String> items, int type) {
        spinner.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_item_textview_sign_up, items));
        spinner.setOnItemSelectedListener(new DropdownItemSelectedListener(this, type));
    }

    public CountryData getCoutrydata() {
        return coutrydata;
    }

    /** Offers the colleges of the chosen state's cities. */
    public void initDistrict(State state) {
        // Flattens the colleges of every city in the state, in city order: if the first city has
        // two colleges and the second has one, the list is College Name, then those two, then the
        // one.
        List<String> colleges = new ArrayList<>();
        colleges.add("College Name");
        for (City city : state.getCities()) {
            for (int i = 0; i < city.getCollege().size(); i++) colleges.add(city.getCollege().get(i).getCollege1());
        }
        // The college list has just been rebuilt, so any earlier choice is dropped; until a new
        // one is picked, signUp sends an empty college.
        selectedCollegeName = null;
        fill(binding.collegeSpinner, colleges, 1);
    }

    /** Offers the states of the country at the given index. */
    public void initSpinner(int countryIndex) {
        List<String> states = new ArrayList<>();
        states.add("State");
        // countryIndex indexes coutrydata directly, with no hint offset.
        for (State state : coutrydata.get(countryIndex).getStates()) states.add(state.getState());
        // Clears the old state so a state of the previous country is not sent if none is picked
        // from the new list.
        selectedState = null;
        binding.stateSpinner.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_item_textview_sign_up, states));
        // Set here rather than through fill because SpinnerItemListener2 takes the country index
        // as well.
        binding.stateSpinner.setOnItemSelectedListener(new SpinnerItemListener2(this, countryIndex, 0));
    }

    /**
     * Maps an unpicked dropdown (null) to an empty string, so the sign-up call gets no null for
     * these arguments.
     */
    private static String chosen(String value) {
        return value == null ? "" : value;
    }

    private void signUp(View view) {
        String name = InputFields.text(field(R.id.dropdown_name));
        String email = InputFields.text(field(R.id.dropdown_email));
        String phone = InputFields.text(field(R.id.dropdown_phone));
        String password = InputFields.text(field(R.id.dropdown_password));
        // Checks run in order and only the first failure is reported: with a valid name but a
        // wrong phone and a wrong email, only error_phone shows. A five-character password fails
        // and six passes; zero means no error.
        int error = !Validator.isValidName(name) ? R.string.error_name
                : !Validator.isValidPhone(phone) ? R.string.error_phone
                : !Validator.isValidEmail(email) ? R.string.error_email
                : password.length() < 6 ? R.string.password_error : 0;
        if (error != 0) {
            Toast.makeText(this, getString(error), Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabled so a second tap cannot send a second sign-up while the first is pending;
        // signUpError turns it back on, and success finishes the screen.
        view.setEnabled(false);
        // The two empty strings fill positions this form has no field for.
        authViewModel.signUpWithDropdownExtraFields(email, password, phone, name, chosen(selectedState), "", chosen(selectedProgram),
                chosen(selectedYear), chosen(selectedCountry), chosen(selectedCollegeName), chosen(selectedBatch), "", this);
    }

    @Override
    public void signUpError(String message) {
        // Re-enables the button that signUp disabled, so the user can retry after correcting the
        // fault.
        findViewById(R.id.dropdown_sign_up).setEnabled(true);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void userRegisteredSuccessfully(SignUpModel user) {
        // Shares NewSignUpActivity's handling of a new account, so both forms store the sign-in
        // the same way and return the same result.
        NewSignUpActivity.keepSignUp(this, user);
    }
}
