package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

/** The Teachers screen; a teacher's id opens that teacher's details; Back closes it. */
public class TeachersActivity extends AppCompatActivity {

    /** Shows the chosen teacher's id on the screen. */
    public void openTeacherDetailsActivity(String id) {
        ((TextView) findViewById(R.id.screenValues)).setText("id: " + id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_teachers);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
    }
}
