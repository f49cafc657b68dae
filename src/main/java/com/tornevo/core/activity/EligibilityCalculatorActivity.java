/*
 * Reads two text fields and checks them in a fixed order: both filled, the date parses, and the
 * limit is a whole number. It stops at the first failure with a toast. Otherwise it works out the
 * age in whole years from today's calendar and compares it with the limit. The listeners built in
 * onCreate call the three static handlers, which reach the fields through the activity passed in.
 * The progress bar and its percentage label are shared: the watchers move them as fields fill,
 * Calculate sets them to 100 and Reset sets them to 0.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The Eligibility Calculator screen: a date of birth and an upper age limit, each filled field moving
 * the progress bar (ProgressTextWatcher); Calculate gives the age today and whether it is within the
 * limit, Reset empties the fields; Back closes it (EligibilityCalculatorClickListener 0, 1, 2).
 */
public class EligibilityCalculatorActivity extends AppCompatActivity {
    public ProgressBar layoutProgress;
    public TextView layoutPercentage;
    private EditText dob;
    private EditText ageLimit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eligibility_calculator);
        layoutProgress = findViewById(R.id.layout_progress);
        layoutPercentage = findViewById(R.id.layout_percentage);
        dob = findViewById(R.id.eligibilityDob);
        ageLimit = findViewById(R.id.eligibilityAgeLimit);
        dob.addTextChangedListener(new ProgressTextWatcher(this, 0));
        ageLimit.addTextChangedListener(new ProgressTextWatcher(this, 1));
        findViewById(R.id.eligibilityCalculate).setOnClickListener(new EligibilityCalculatorClickListener(this, 0));
        findViewById(R.id.eligibilityReset).setOnClickListener(new EligibilityCalculatorClickListener(this, 1));
        findViewById(R.id.screenBack).setOnClickListener(new EligibilityCalculatorClickListener(this, 2));
    }

    public static void onCalculateClick(EligibilityCalculatorActivity activity, View view) {
        String birth = activity.dob.getText().toString().trim();
        String limit = activity.ageLimit.getText().toString().trim();
        // Both values were trimmed, so whitespace-only input counts as empty.
        if (birth.isEmpty() || limit.isEmpty()) {
            Toast.makeText(activity, "Please fill all the fields", Toast.LENGTH_SHORT).show();
            return;
        }
        Calendar born = Calendar.getInstance();
        try {
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
            // Strict parsing rejects impossible dates such as 31/02 or a month of 13, instead of
            // rolling them into the next month or year.
            format.setLenient(false);
            born.setTime(format.parse(birth));
        } catch (ParseException e) {
            Toast.makeText(activity, "Please enter the date of birth as dd/MM/yyyy", Toast.LENGTH_SHORT).show();
            return;
        }
        int maxAge;
        try {
            // A negative limit parses, and then any age gives "not eligible". A decimal such as
            // 18.5 throws and gets the toast.
            maxAge = Integer.parseInt(limit);
        } catch (NumberFormatException e) {
            Toast.makeText(activity, "Please enter the age limit as a whole number", Toast.LENGTH_SHORT).show();
            return;
        }
        Calendar today = Calendar.getInstance();
        // The year difference loses one if this year's birthday has not come yet. Month times 100
        // plus day orders dates within a year, because a day is always under 100. For example,
        // today in month 2 day 5 gives 205 and a birth in month 5 day 10 gives 510; since 205 <
        // 510, a difference of 24 becomes 23. On the birthday itself the two keys are equal, so
        // nothing is taken off.
        int age = today.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        if (today.get(Calendar.MONTH) * 100 + today.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.MONTH) * 100 + born.get(Calendar.DAY_OF_MONTH)) age--;
        // Marks the form complete, then writes the result. An age equal to the limit counts as
        // eligible.
        activity.layoutProgress.setProgress(100);
        activity.layoutPercentage.setText("100%");
        ((TextView) activity.findViewById(R.id.eligibilityResult)).setText("Age: " + age + " years\n"
                + (age <= maxAge ? "You are eligible" : "You are not eligible"));
    }

    public static void onResetClick(EligibilityCalculatorActivity activity, View view) {
        // Clearing the fields also fires their text watchers. After that, the bar and label are
        // set to zero explicitly and the old result is removed.
        activity.dob.setText("");
        activity.ageLimit.setText("");
        activity.layoutProgress.setProgress(0);
        activity.layoutPercentage.setText("0%");
        ((TextView) activity.findViewById(R.id.eligibilityResult)).setText("");
    }

    public static void onBackClick(EligibilityCalculatorActivity activity, View view) {
        activity.finish();
    }
}
