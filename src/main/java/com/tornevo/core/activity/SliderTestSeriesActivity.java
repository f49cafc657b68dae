/*
 * Loads one test series named by the intent's "id" extra and then hands off to the subjects
 * screen. onCreate sets the optional title and asks TestSeriesViewModel for the series, passing
 * this activity as the FacultyViewHolder callback. When setTestSeriesSubject is called back, it
 * starts TestSeriesSubjectActivity with type "test" and finishes this screen; the received list
 * itself is not put in the intent.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.List;

import listeners.FacultyViewHolder;

/**
 * A test series that a slider, banner or notification names ("id"): loads the series and its
 * subjects (TestSeriesViewModel.fetchTestSeriesSlider), then opens them on the subjects screen.
 */
public class SliderTestSeriesActivity extends CustomAppCompatActivity implements FacultyViewHolder {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_slider_test_series);
        if (getIntent().getStringExtra("title") != null) ((TextView) findViewById(R.id.screenTitle)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
        // String.valueOf accepts the id whether it was put as a number or as text; the intent must
        // carry extras, since getExtras() is dereferenced directly.
        new ViewModelProvider(this).get(TestSeriesViewModel.class).fetchTestSeriesSlider(this, String.valueOf(getIntent().getExtras().get("id")));
    }

    @Override
    public void setTestSeriesSubject(List<TestSeriesSubjectDataModel> testSeriesSubjectDataModelList) {
        startActivity(new Intent(this, TestSeriesSubjectActivity.class).putExtra("type", "test"));
        finish();
    }
}
