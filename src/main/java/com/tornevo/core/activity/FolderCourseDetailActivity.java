package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.R;

import databinding.FolderCourseDetailBinding;

/** The Folder Course Detail screen: shows what its controls hand it; Back closes it. */
public class FolderCourseDetailActivity extends AppCompatActivity {

    public FolderCourseDetailBinding binding;

    /** Names the course whose add-ons were confirmed. */
    public static void onUpSellConfirmClick(FolderCourseDetailActivity activity, CourseModel course, View view) {
        ((TextView) activity.findViewById(R.id.screenValues)).setText("course: " + course.getCourseName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_folder_course_detail);
        binding = FolderCourseDetailBinding.inflate(getLayoutInflater(), (ViewGroup) findViewById(R.id.screenValues).getParent(), true);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
    }
}
