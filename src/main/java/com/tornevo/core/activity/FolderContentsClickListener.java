/*
 * Routes a click to one of four static handlers on FolderCoursesContentsActivity, chosen by the
 * action number fixed at construction. The image view, activity and record model captured here go
 * to every handler along with the clicked view. One listener type can therefore serve several
 * click targets, with each instance differing only in its action number.
 */
package com.tornevo.core.activity;

import android.view.View;
import android.widget.ImageView;

import com.tornevo.core.model.AllRecordModel;

public final class FolderContentsClickListener implements View.OnClickListener {

    public final int action;
    public final ImageView imageView;
    public final FolderCoursesContentsActivity activity;
    public final AllRecordModel model;


    public FolderContentsClickListener(ImageView imageView, FolderCoursesContentsActivity folderCoursesContentsActivity, AllRecordModel allRecordModel, int i) {
        this.action = i;
        this.imageView = imageView;
        this.activity = folderCoursesContentsActivity;
        this.model = allRecordModel;
    }

    @Override
    public final void onClick(View view) {
        // 0 is the record click, 1 the image click and 2 the options click; 3 or any other value
        // reaches the action handler.
        switch (this.action) {
            case 0:
                FolderCoursesContentsActivity.onRecordClick(this.imageView, this.activity, this.model, view);
                return;
            case 1:
                FolderCoursesContentsActivity.onRecordImageClick(this.imageView, this.activity, this.model, view);
                return;
            case 2:
                FolderCoursesContentsActivity.onRecordOptionsClick(this.imageView, this.activity, this.model, view);
                return;
            default:
                FolderCoursesContentsActivity.onRecordActionClick(this.imageView, this.activity, this.model, view);
        }
    }
}
