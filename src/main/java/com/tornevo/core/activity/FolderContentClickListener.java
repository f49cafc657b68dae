/*
 * Routes a click on a test's image to one of two static handlers on the folder contents screen. It
 * passes the image view, activity and test model captured at construction, together with the
 * clicked view.
 */
package com.tornevo.core.activity;

import android.view.View;
import android.widget.ImageView;

import com.tornevo.core.model.TestTitleModel;

public final class FolderContentClickListener implements View.OnClickListener {
    public final int clickType;
    public final ImageView view;
    public final FolderCoursesContentsActivity activity;
    public final TestTitleModel model;

    public FolderContentClickListener(ImageView imageView, FolderCoursesContentsActivity folderCoursesContentsActivity, TestTitleModel testTitleModel, int i) {
        this.clickType = i;
        this.view = imageView;
        this.activity = folderCoursesContentsActivity;
        this.model = testTitleModel;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 goes to the primary handler; every other value, not only 1, goes to the secondary
        // one.
        switch (clickType) {
            case 0:
                FolderCoursesContentsActivity.onTestImageClick(this.view, this.activity, this.model, view);
                break;
            default:
                FolderCoursesContentsActivity.onTestImageSecondaryClick(this.view, this.activity, this.model, view);
                break;
        }
    }
}
