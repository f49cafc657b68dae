package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

import app.ui.DoubtsFragment;

/**
 * The doubts screen that a doubt notification opens (is_notification, courseId, isFolder): it
 * hosts the doubts list, DoubtsFragment. No part of this version reads courseId or isFolder, so
 * the list is not narrowed by them. Back closes it.
 */
public class DoubtActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doubt);
        findViewById(R.id.doubt_back).setOnClickListener(view -> finish());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.doubt_frame, new DoubtsFragment()).commit();
        }
    }
}
