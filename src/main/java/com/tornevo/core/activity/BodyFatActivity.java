/*
 * Builds the body fat form: it finds the waist, neck, hip and height inputs, fills the gender
 * spinner and finds the result views. These and the default preferences are kept in public fields,
 * and the Calculate button's dispatcher is given this activity with kind 1.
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

/** The Body Fat screen: gender, waist, neck, hip and height; Calculate (ActivityClickDispatcher kind 1) shows the body fat; Back closes it. */
public class BodyFatActivity extends AppCompatActivity {
    public Spinner genderSpinner;
    public EditText waist;
    public EditText neck;
    public EditText hip;
    public EditText height;
    public View result;
    public TextView bodyFatTv;
    public SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_body_fat);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        genderSpinner = findViewById(R.id.gender_spinner);
        // Position 0 is the "Gender" prompt rather than a gender, so Male is 1 and Female is 2.
        genderSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, new String[]{"Gender", "Male", "Female"}));
        waist = findViewById(R.id.waist_input);
        neck = findViewById(R.id.neck_input);
        hip = findViewById(R.id.hip_input);
        height = findViewById(R.id.height_input);
        result = findViewById(R.id.result_layout);
        bodyFatTv = findViewById(R.id.body_fat_text);
        // Kind 1 selects the body fat case of the shared dispatcher; BmiActivity passes kind 0.
        findViewById(R.id.calculate_button).setOnClickListener(new ActivityClickDispatcher(this, 1));
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
    }
}
