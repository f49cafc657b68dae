/*
 * Handles clicks on a Google Drive course row. Kind 0 either opens a paid course or shows a
 * payment dialog. Any other kind hands the course to the adapter's host and then switches to a
 * detail fragment. The adapter's hideDetails flag picks the activity that receives the call:
 * driveActivity when it is false, teacherActivity when it is true.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.model.GoogleDriveCourseModel;

import logging.AppLogger;

public final class GoogleDriveCourseClickListener implements View.OnClickListener {
    public final GoogleDriveCourseAdapter adapter;
    public final int kind;
    public final GoogleDriveCourseModel model;

    public GoogleDriveCourseClickListener(GoogleDriveCourseAdapter googleDriveCourseAdapter, GoogleDriveCourseModel googleDriveCourseModel, int kind) {
        this.kind = kind;
        this.adapter = googleDriveCourseAdapter;
        this.model = googleDriveCourseModel;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                GoogleDriveCourseAdapter googleDriveCourseAdapter = this.adapter;
                GoogleDriveCourseModel googleDriveCourseModel = this.model;
                // When isPaid is "1" the course opens directly, otherwise the payment dialog is shown.
                if ("1".equals(String.valueOf(googleDriveCourseModel.getIsPaid()))) {
                    // The flag is compared as text, so only a value whose string form is exactly
                    // "1" counts as paid. With hideDetails set, a paid course click does nothing.
                    if (!googleDriveCourseAdapter.hideDetails) {
                        googleDriveCourseAdapter.driveActivity.nextActivity(googleDriveCourseModel.getId(), "0");
                        return;
                    }
                    return;
                } else if (!googleDriveCourseAdapter.hideDetails) {
                    GoogleDriveCourseActivity googleDriveCourseActivity = googleDriveCourseAdapter.driveActivity;
                    // parseInt throws NumberFormatException when the id is not a plain decimal
                    // integer; the model and its title go to the dialog along with it.
                    googleDriveCourseActivity.showBottomPaymentDialog(Integer.parseInt(googleDriveCourseModel.getId()), 6, googleDriveCourseModel.getTitle(), googleDriveCourseModel, googleDriveCourseActivity);
                    return;
                } else {
                    // The teacher activity shows the dialog, but driveActivity is still passed as
                    // the final argument.
                    googleDriveCourseAdapter.teacherActivity.showBottomPaymentDialog(Integer.parseInt(googleDriveCourseModel.getId()), 6, googleDriveCourseModel.getTitle(), googleDriveCourseModel, googleDriveCourseAdapter.driveActivity);
                    return;
                }
            default:
                GoogleDriveCourseAdapter detailAdapter = this.adapter;
                GoogleDriveCourseModel detailModel = this.model;
                detailModel.toString();
                AppLogger.log();
                // The course goes to the host before navigation, so the selection is in place when
                // the fragment switch runs.
                detailAdapter.host.selectCourse(detailModel);
                if (!detailAdapter.hideDetails) {
                    detailAdapter.driveActivity.moveToCourseDetailFragment();
                    return;
                } else {
                    detailAdapter.teacherActivity.moveToGDCourseDetailFragment();
                    return;
                }
        }
    }
}
