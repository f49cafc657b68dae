package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.tornevo.core.R;

import com.tornevo.core.model.signup.CountryData;
import com.tornevo.core.model.signup.State;

import databinding.ScreenNewOtpSignUpDropdownBinding;

/** The sign-up screen with dropdowns (batch, college, year, country, program): shows the chosen values; Back closes it. */
public class NewOTPSignUpDropdownAcitivty extends CustomAppCompatActivity {
    public ScreenNewOtpSignUpDropdownBinding binding;
    public String selectedBatch;
    public String selectedCollegeName;
    public String selectedYear;
    public String selectedCountry;
    public String selectedProgram;
    public String selectedState;
    public CountryData coutrydata = new CountryData();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ScreenNewOtpSignUpDropdownBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
    }

    public CountryData getCoutrydata() {
        return coutrydata;
    }

    /** Shows the state whose districts are to be offered. */
    public void initDistrict(State state) {
        ((TextView) findViewById(R.id.screenValues)).setText("state: " + state.getState());
    }

    /** Shows the country chosen at the given index. */
    public void initSpinner(int countryIndex) {
        ((TextView) findViewById(R.id.screenValues)).setText("country " + countryIndex + ": " + selectedCountry);
    }
}
