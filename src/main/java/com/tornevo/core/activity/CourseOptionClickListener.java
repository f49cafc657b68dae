/*
 * Bundles the row data of a course list item (two positions, a title and an item object) with the
 * activity that owns the list. This lets one listener class serve item clicks on both
 * GoogleDriveCourseActivity and TeacherDetailsActivity. On click, caseId picks the target handler
 * and also decides how the stored activity and item are cast, so the constructor arguments must
 * match the chosen id.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.TeacherPaidCourseModel;

public final class CourseOptionClickListener implements View.OnClickListener {
    public final int caseId;
    public final CustomAppCompatActivity courseActivity;
    public final Activity hostActivity;
    public final int position;
    public final int subPosition;
    public final String title;
    public final Object item;

    /**
     * The case id is the last argument but is stored first. position, subPosition and title pass
     * unchanged to the handler.
     */
    public CourseOptionClickListener(CustomAppCompatActivity customAppCompatActivity, int i, int i2, String str, Object obj, Activity activity, int i3) {
        this.caseId = i3;
        this.courseActivity = customAppCompatActivity;
        this.position = i;
        this.subPosition = i2;
        this.title = str;
        this.item = obj;
        this.hostActivity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 and 1 need a GoogleDriveCourseActivity, and higher ids a TeacherDetailsActivity.
        // Ids 0 and 3 expect a String item, id 1 and the default a GoogleDriveCourseModel, and id
        // 2 a TeacherPaidCourseModel. A mismatch throws ClassCastException at click time, not at
        // construction; for example, id 3 with a GoogleDriveCourseModel item fails on the String
        // cast.
        switch (this.caseId) {
            case 0:
                String str = (String) this.item;
                GoogleDriveCourseActivity.onFolderItemClick((GoogleDriveCourseActivity) this.courseActivity, this.position, this.subPosition, this.title, str, this.hostActivity, view);
                return;
            case 1:
                GoogleDriveCourseModel googleDriveCourseModel = (GoogleDriveCourseModel) this.item;
                GoogleDriveCourseActivity.onCourseItemClick((GoogleDriveCourseActivity) this.courseActivity, this.position, this.subPosition, this.title, googleDriveCourseModel, this.hostActivity, view);
                return;
            case 2:
                TeacherPaidCourseModel teacherPaidCourseModel = (TeacherPaidCourseModel) this.item;
                TeacherDetailsActivity.onPaidCourseClick((TeacherDetailsActivity) this.courseActivity, this.position, this.subPosition, this.title, teacherPaidCourseModel, this.hostActivity, view);
                return;
            case 3:
                String str2 = (String) this.item;
                TeacherDetailsActivity.onFolderItemClick((TeacherDetailsActivity) this.courseActivity, this.position, this.subPosition, this.title, str2, this.hostActivity, view);
                return;
            // Any id above 3, or a negative id, lands here, not only 4.
            default:
                GoogleDriveCourseModel googleDriveCourseModel2 = (GoogleDriveCourseModel) this.item;
                TeacherDetailsActivity.onCourseItemClick((TeacherDetailsActivity) this.courseActivity, this.position, this.subPosition, this.title, googleDriveCourseModel2, this.hostActivity, view);
                return;
        }
    }
}
