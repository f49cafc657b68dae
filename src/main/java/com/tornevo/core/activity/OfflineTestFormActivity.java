/*
 * Builds the offline test form at run time by appending one hinted EditText per FIELDS entry to
 * the form layout, so input i holds FIELDS[i]. Submit reads each input back by that index into an
 * OfflineTestFormModel and adds the id of the offline test series held by TestSeriesViewModel. It
 * then posts the model with this screen as the listener, whose postedSuccessfully confirms and
 * closes the screen.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.model.OfflineTestFormModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import listeners.OfflineFormListener;

/**
 * The form of an offline test series (the one TestSeriesSubjectActivity's Buy handed over): the
 * learner's details for the test's centre; Submit posts them (TestSeriesViewModel.postOfflineTestData).
 */
public class OfflineTestFormActivity extends CustomAppCompatActivity implements OfflineFormListener {
    /** The form's fields, in the order of the model's setters below. */
    private static final String[] FIELDS = {"Full name", "Mobile", "Email", "Father's or husband's name", "Date of birth",
            "Exam", "First language", "Second language", "Exam centre city", "District", "Tehsil", "Address",
            "Enrolled in a course (yes or no)", "Why you take this test"};
    /**
     * Supplies the offline test series for the title and for the id sent with the form, and
     * performs the post.
     */
    private TestSeriesViewModel testSeriesViewModel;
    private LinearLayout form;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_offline_test_form);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        ((TextView) findViewById(R.id.screenTitle)).setText(testSeriesViewModel.getOfflineTestSeries().getTitle());
        form = findViewById(R.id.offlineForm);
        // Inputs are appended in FIELDS order; field(i) and submit rely on that order, so a new
        // field must take the same position in both.
        for (String field : FIELDS) {
            EditText input = new EditText(this);
            input.setHint(field);
            form.addView(input);
        }
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
        findViewById(R.id.offlineSubmit).setOnClickListener(view -> submit());
    }

    /**
     * Returns the trimmed text of the i-th input, e.g. "  Delhi " becomes "Delhi"; a blank input
     * yields "".
     */
    private String field(int i) {
        return ((EditText) form.getChildAt(i)).getText().toString().trim();
    }

    /**
     * Copies the inputs by index, so input 3 (Father's or husband's name) goes to setCareOf and
     * input 13 to setSelectedOption; blank inputs are sent as empty strings.
     */
    private void submit() {
        OfflineTestFormModel model = new OfflineTestFormModel();
        model.setFullName(field(0));
        model.setMobile(field(1));
        model.setEmail(field(2));
        model.setCareOf(field(3));
        model.setDob(field(4));
        model.setSelectedExam(field(5));
        model.setLanguage1(field(6));
        model.setLanguage2(field(7));
        model.setExamCenterCity(field(8));
        model.setDistrict(field(9));
        model.setTehsil(field(10));
        model.setAddress(field(11));
        model.setEnrolled(field(12));
        model.setSelectedOption(field(13));
        model.setTestSeriesID(testSeriesViewModel.getOfflineTestSeries().getId());
        testSeriesViewModel.postOfflineTestData(model, this);
    }

    @Override
    public void postedSuccessfully() {
        Toast.makeText(this, "Your form has been submitted", Toast.LENGTH_SHORT).show();
        finish();
    }
}
