package com.tornevo.core.activity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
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

    public static void onFirstViewClick(FolderLevelCoursesActivity activity, View view) {
        ((TextView) activity.findViewById(R.id.screenValues)).setText("first");
    }

    public static void onSecondViewClick(FolderLevelCoursesActivity activity, View view) {
        ((TextView) activity.findViewById(R.id.screenValues)).setText("second");
    }

    public static void onCourseDialogOptionClick(FolderLevelCoursesActivity activity, BottomSheetDialog dialog, CourseModel course, View view) {
        dialog.dismiss();
        ((TextView) activity.findViewById(R.id.screenValues)).setText("course: " + course.getCourseName());
    }

    public static void onCourseDialogButtonClick(FolderLevelCoursesActivity activity, BottomSheetDialog dialog, CourseModel course, View view) {
        dialog.dismiss();
        ((TextView) activity.findViewById(R.id.screenValues)).setText("course: " + course.getCourseName());
    }

    public static void onCourseDialogItemClick(FolderLevelCoursesActivity activity, BottomSheetDialog dialog, CourseModel course, View view) {
        dialog.dismiss();
        ((TextView) activity.findViewById(R.id.screenValues)).setText("course: " + course.getCourseName());
    }

    public static void onCourseDialogClick(FolderLevelCoursesActivity activity, BottomSheetDialog dialog, CourseModel course, View view) {
        dialog.dismiss();
        ((TextView) activity.findViewById(R.id.screenValues)).setText("course: " + course.getCourseName());
    }
}
