package com.tornevo.core.activity;

import android.os.Bundle;

import app.ui.ExamTabsFragment;

/** The free course of an exam (examid, examName): the exam's tabs (ExamTabsFragment: live, upcoming and past classes), which read the same extras. */
public class FreeCourseActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExamTabsFragment tabs = new ExamTabsFragment();
        tabs.setArguments(getIntent().getExtras());
        if (savedInstanceState == null) getSupportFragmentManager().beginTransaction().add(android.R.id.content, tabs).commit();
    }
}
