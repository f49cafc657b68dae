/*
 * Builds the BMI form: it finds the weight and height inputs, fills the two unit spinners and
 * finds the result views. Inputs, spinners, result views and the default preferences are kept in
 * public fields, and the Calculate button's dispatcher is given this activity with kind 0.
 */
package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/** The BMI screen: weight (kg or lb) and height (m or cm); Calculate (ActivityClickDispatcher kind 0) shows the BMI; Back closes it. */
public class BmiActivity extends AppCompatActivity {
    public EditText weight;
    public EditText height;
    public Spinner weightSpinner;
    public Spinner heightSpinner;
    public View result;
    public TextView bmiTv;
    public SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_bmi);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        weight = findViewById(R.id.weight_input);
        height = findViewById(R.id.height_input);
        weightSpinner = findViewById(R.id.weight_spinner);
        // Position 0 is kg and 1 is lb, so the selected index gives the weight unit.
        weightSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, new String[]{"kg", "lb"}));
        heightSpinner = findViewById(R.id.height_spinner);
        // Position 0 is metres and 1 is centimetres.
        heightSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, new String[]{"m", "cm"}));
        result = findViewById(R.id.result_layout);
        bmiTv = findViewById(R.id.bmi_text);
        // Kind 0 selects the BMI case of the shared dispatcher; BodyFatActivity passes kind 1.
        findViewById(R.id.calculate_button).setOnClickListener(new ActivityClickDispatcher(this, 0));
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
    }
}
