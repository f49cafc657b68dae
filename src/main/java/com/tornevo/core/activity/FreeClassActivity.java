package com.tornevo.core.activity;

import android.os.Bundle;
import com.tornevo.core.R;

/**
 * The free classes of the home shortcut: the page of the free exams as tabs and the selected exam's live and recorded
 * classes as "Watch" rows (app.ui.FreeClassAdapter), which open the class in the YouTube player. Back closes it.
 */
public class FreeClassActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_class);
        findViewById(R.id.back_button).setOnClickListener(view -> finish());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.free_class_container, new app.ui.FreeClassAdapter()).commit();
        }
    }
}
