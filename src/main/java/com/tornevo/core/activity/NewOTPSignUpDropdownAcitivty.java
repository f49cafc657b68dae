package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

import databinding.ScreenNewOtpSignUpDropdownBinding;

/** The sign-up screen with dropdowns (batch, college, year, country, program): shows the chosen values; Back closes it. */
public class NewOTPSignUpDropdownAcitivty extends AppCompatActivity {
    public ScreenNewOtpSignUpDropdownBinding binding;
    public String selectedBatch;
    public String selectedCollegeName;
    public String selectedYear;
    public String selectedCountry;
    public String selectedProgram;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ScreenNewOtpSignUpDropdownBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
    }

    /** Shows the country chosen at the given index. */
    public void initSpinner(int countryIndex) {
        ((TextView) findViewById(R.id.screenValues)).setText("country " + countryIndex + ": " + selectedCountry);
    }
}
