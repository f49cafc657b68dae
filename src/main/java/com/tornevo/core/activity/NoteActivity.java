package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import databinding.ActivityNoteBinding;

/** The Notes screen: a pager its tabs move; Back closes it. */
public class NoteActivity extends AppCompatActivity {
    private ActivityNoteBinding binding;

    public static ActivityNoteBinding getBinding(NoteActivity activity) {
        return activity.binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNoteBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        findViewById(com.tornevo.core.R.id.screenBack).setOnClickListener(view -> finish());
    }
}
