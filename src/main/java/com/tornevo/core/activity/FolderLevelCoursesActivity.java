package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.R;

/** The Folder Level Courses screen: shows what its controls hand it; Back closes it. */
public class FolderLevelCoursesActivity extends AppCompatActivity {

    /** Names the course whose add-ons were confirmed. */
    public static void onUpSellConfirmClick(FolderLevelCoursesActivity activity, CourseModel course, View view) {
        ((TextView) activity.findViewById(R.id.screenValues)).setText("course: " + course.getCourseName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_folder_level_courses);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
    }
}
