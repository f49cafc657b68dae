/*
 * Takes the Serializable "faculty" extra and puts its name in the screen title and its subject in
 * a text view. Its image is loaded through AppUtils.loadImage.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;
import com.tornevo.core.model.FacultyDataModel;
import com.tornevo.core.utils.AppUtils;

/** The Faculty screen: the faculty member its caller passes (faculty), with name, subject and picture; Back closes it. */
public class FacultyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_faculty);
        FacultyDataModel faculty = (FacultyDataModel) getIntent().getSerializableExtra("faculty");
        // Without the extra, the layout's placeholder text and image stay, and only Back works.
        if (faculty != null) {
            ((TextView) findViewById(R.id.screenTitle)).setText(faculty.getName());
            ((TextView) findViewById(R.id.facultySubject)).setText(faculty.getSubject());
            AppUtils.loadImage(this, (ImageView) findViewById(R.id.facultyImage), faculty.getImage());
        }
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
    }
}
