/*
 * Reports a click in the Google Drive course list back to GoogleDriveCourseActivity, together with
 * the two positions that locate the item. Mode 0 treats the item as a folder and any other mode as
 * a file.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class DriveFolderClickListener implements View.OnClickListener {
    public final GoogleDriveCourseActivity activity;
    public final int position;
    public final int subPosition;
    public final int mode;

    public DriveFolderClickListener(GoogleDriveCourseActivity googleDriveCourseActivity, int n, int n2, int n3) {
        this.mode = n3;
        this.activity = googleDriveCourseActivity;
        this.position = n;
        this.subPosition = n2;
    }

    @Override
    public final void onClick(View view) {
        // The positions are fixed at construction, so if the list shifts before the click, the
        // handler receives the old indices.
        switch (this.mode) {
            default: {
                GoogleDriveCourseActivity.onFileClick(this.activity, this.position, this.subPosition, view);
                return;
            }
            case 0: 
        }
        GoogleDriveCourseActivity.onFolderClick(this.activity, this.position, this.subPosition, view);
    }
}
