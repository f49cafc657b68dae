package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.R;

/** The Linked Course screen: shows what its controls hand it; Back closes it. */
public class LinkedCourseActivity extends AppCompatActivity {

    /** Names the course whose add-ons were confirmed. */
    public static void onUpSellConfirmClick(LinkedCourseActivity activity, CourseModel course, View view) {
        ((TextView) activity.findViewById(R.id.screenValues)).setText("course: " + course.getCourseName());
    }

    public static void onDetailsClick(BottomSheetDialog dialog, LinkedCourseActivity activity, CourseModel course, View view) {
        dialog.dismiss();
        ((TextView) activity.findViewById(R.id.screenValues)).setText("details: " + course.getCourseName());
    }

    public static void onBuyClick(BottomSheetDialog dialog, LinkedCourseActivity activity, CourseModel course, View view) {
        dialog.dismiss();
        ((TextView) activity.findViewById(R.id.screenValues)).setText("buy: " + course.getCourseName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_linked_course);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
    }
}
