/*
 * Click listener that forwards a view click to FolderLevelCoursesActivity. The int given at
 * construction picks the handler: 0 calls onFirstViewClick, and any other value calls
 * onSecondViewClick.
 */
package com.tornevo.core.activity;

import android.view.View;

public final class FolderClickListener implements View.OnClickListener {
    public final int action;
    public final FolderLevelCoursesActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                FolderLevelCoursesActivity.onFirstViewClick(this.activity, view);
                return;
            default:
                FolderLevelCoursesActivity.onSecondViewClick(this.activity, view);
                return;
        }
    }

    public FolderClickListener(FolderLevelCoursesActivity folderLevelCoursesActivity, int i) {
        this.action = i;
        this.activity = folderLevelCoursesActivity;
    }
}
