package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;
import com.tornevo.core.model.InstructorDataItem;

/** The Instructor Search screen: shows the instructor chosen on it; Back closes it. */
public class InstructorSearchActivity extends AppCompatActivity {
    private InstructorDataItem selectedInstructor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_instructor_search);
        findViewById(R.id.screenBack).setOnClickListener(view -> onBackClick(this, view));
    }

    public void setSelectedInstructor(InstructorDataItem item) {
        this.selectedInstructor = item;
        ((TextView) findViewById(R.id.screenValues)).setText(item == null ? "" : "instructor: " + item.getName());
    }

    public static void onClearClick(InstructorSearchActivity activity, View view) {
        activity.setSelectedInstructor(null);
    }

    public static void onSearchClick(InstructorSearchActivity activity, View view) {
    }

    public static void onBackClick(InstructorSearchActivity activity, View view) {
        activity.finish();
    }
}
