/*
 * Forwards clicks on the Google Drive course screen's controls to GoogleDriveCourseActivity's
 * static handlers. The caseId fixed at construction chooses the handler: 0 back, 1 search, 2
 * share, 3 sort.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class GoogleDriveClickListener implements View.OnClickListener {
    public final int caseId;
    public final GoogleDriveCourseActivity activity;

    public GoogleDriveClickListener(GoogleDriveCourseActivity googleDriveCourseActivity, int i) {
        this.caseId = i;
        this.activity = googleDriveCourseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                GoogleDriveCourseActivity.onBackClick(this.activity, view);
                return;
            case 1:
                GoogleDriveCourseActivity.onSearchClick(this.activity, view);
                return;
            case 2:
                GoogleDriveCourseActivity.onShareClick(this.activity, view);
                return;
            case 3:
                GoogleDriveCourseActivity.onSortClick(this.activity, view);
                return;
            // Closing the search takes every remaining id, so 4 or any out-of-range value ends up
            // here.
            default:
                GoogleDriveCourseActivity.onCloseSearchClick(this.activity, view);
                return;
        }
    }
}
