package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tornevo.core.R;

import fragments.FolderCourseFragment;

/** The folder courses of the course filter its opener saved, under the title it passes: the top folder level. */
public class FolderCoursesActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.folder_courses_page);
        ((TextView) findViewById(R.id.folderTitle)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.folderBack).setOnClickListener(new ActivityClickListener2(this, 11));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.folderFrame, new FolderCourseFragment(), "FOLDER_COURSES").commitAllowingStateLoss();
        }
    }

    /** The screen's back button closes it. */
    public static void onViewClicked(FolderCoursesActivity activity, View view) {
        activity.finish();
    }
}
