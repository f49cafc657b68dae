/*
 * A click listener that passes its course to the MultiViewAdapter's primary listener, cast to
 * CourseClickListener3 on each click: mode 0 calls viewDetails, and any other mode calls
 * folderOnClick.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.model.CourseModel;

public final class CourseItemClickListener implements View.OnClickListener {
    public final int mode;
    public final CourseModel course;
    public final MultiViewAdapter adapter;

    public CourseItemClickListener(MultiViewAdapter multiViewAdapter, CourseModel courseModel, int i) {
        this.mode = i;
        this.adapter = multiViewAdapter;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((CourseClickListener3) this.adapter.primary).viewDetails(this.course);
                break;
            default:
                ((CourseClickListener3) this.adapter.primary).folderOnClick(this.course);
        }
    }
}
