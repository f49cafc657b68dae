/*
 * Routes a click on a course row to one of the adapter listener's actions, chosen by the type
 * given at construction: view course, view demo, view details, or share. Sharing either builds a
 * dynamic link from the course's ID, name and thumbnail, or shares the name alone. The adapter's
 * showDownloadButton flag decides which.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;

import kotlin.jvm.internal.Intrinsics;
import listeners.DynamicLinkListener;

public final class CourseClickListener6 implements View.OnClickListener {
    public final int type;
    public final CourseListAdapter3 holder;
    public final CourseModel course;

    public CourseClickListener6(CourseListAdapter3 courseListAdapter3, CourseModel courseModel, int type) {
        this.type = type;
        this.holder = courseListAdapter3;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.holder.listener.viewCourse(this.course);
                return;
            case 1:
                this.holder.listener.viewDemo(this.course);
                return;
            case 2:
                this.holder.listener.viewDetails(this.course);
                return;
            // Any type outside 0 to 2 shares. The adapter's listener must then also implement
            // DynamicLinkListener, or the cast throws ClassCastException.
            default:
                CourseListAdapter3 courseListAdapter3 = this.holder;
                boolean z10 = courseListAdapter3.showDownloadButton;
                CourseModel courseModel = this.course;
                DynamicLinkListener dynamicLinkListener = (DynamicLinkListener) courseListAdapter3.listener;
                if (z10) {
                    String id = courseModel.getId();
                    // Each checkNotNullExpressionValue throws if its getter returned null, so a
                    // course with no ID, name or thumbnail fails here rather than building a
                    // partial link.
                    Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                    String courseName = courseModel.getCourseName();
                    Intrinsics.checkNotNullExpressionValue(courseName, "getCourseName(...)");
                    AppLinkType appLinkType = AppLinkType.FolderCourse;
                    String courseThumbnail = courseModel.getCourseThumbnail();
                    Intrinsics.checkNotNullExpressionValue(courseThumbnail, "getCourseThumbnail(...)");
                    dynamicLinkListener.generateDynamicLink(new DynamicLinkModel(id, courseName, appLinkType, courseThumbnail));
                    return;
                }
                // Without the flag, only the course name is shared and no link is generated.
                dynamicLinkListener.shareWithoutLink(courseModel.getCourseName());
                return;
        }
    }
}
