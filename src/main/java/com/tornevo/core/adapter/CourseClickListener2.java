/*
 * Click handler for one course row. An action code fixed at construction picks which callback on
 * the adapter's listener runs for the course. Codes 0 to 4 lead to the folder click, view, details
 * or buy callbacks. Codes 3 and 4 first log an analytics event, but only when three configuration
 * strings are set. Any other code shares the course, either as a generated dynamic link or as
 * plain text, depending on the adapter's showSharing flag.
 */
package com.tornevo.core.adapter;

import android.os.Bundle;
import android.view.View;

import com.tornevo.core.Appx;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.utils.AppUtils;

import analytics.Analytics;
import listeners.DynamicLinkListener;

public final class CourseClickListener2 implements View.OnClickListener {
    /**
     * Action code chosen by the creator. Codes 1 and 2 behave the same, and codes outside 0 to 4
     * mean share.
     */
    public final int action;
    public final CourseAdapter adapter;
    public final CourseModel course;

    public CourseClickListener2(CourseAdapter adapter, CourseModel course, int action) {
        this.action = action;
        this.adapter = adapter;
        this.course = course;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                adapter.listener.folderOnClick(course);
                return;
            case 1:
                adapter.listener.viewCourse(course);
                return;
            case 2:
                adapter.listener.viewCourse(course);
                return;
            case 3: {
                // Analytics is only used when all three configuration strings are present
                boolean firstKeyEmpty = AppUtils.isNullOrEmpty(AppUtils.getString(2132017682));
                Analytics analytics = null;
                if (!firstKeyEmpty && !AppUtils.isNullOrEmpty(AppUtils.getString(2132017691))
                        && !AppUtils.isNullOrEmpty(AppUtils.getString(2132017683))) {
                    analytics = Analytics.getInstance(Appx.instance);
                }
                Bundle bundle = new Bundle();
                // The bundle carries the course id, a fixed type and the name. When analytics is
                // null, only logging is skipped and viewDetails still runs.
                bundle.putString("id", course.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", course.getCourseName());
                if (analytics != null) {
                    analytics.logEvent(bundle, "VIEW_DETAILS_CLICKED_COURSE");
                }
                adapter.listener.viewDetails(course);
                return;
            }
            case 4: {
                // Same configuration check as code 3, but here the event is tagged as a buy-now
                // click before buyCourse runs.
                boolean firstKeyEmpty = AppUtils.isNullOrEmpty(AppUtils.getString(2132017682));
                Analytics analytics = null;
                if (!firstKeyEmpty && !AppUtils.isNullOrEmpty(AppUtils.getString(2132017691))
                        && !AppUtils.isNullOrEmpty(AppUtils.getString(2132017683))) {
                    analytics = Analytics.getInstance(Appx.instance);
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", course.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", course.getCourseName());
                if (analytics != null) {
                    analytics.logEvent(bundle, "BUY_NOW_CLICKED_COURSE");
                }
                adapter.listener.buyCourse(course);
                return;
            }
            default: {
                DynamicLinkListener dynamicLinkListener = adapter.dynamicLinkListener;
                // With sharing on, a link model is built from the id, name, FolderCourse type and
                // thumbnail; otherwise only the course name is passed on.
                if (adapter.showSharing) {
                    dynamicLinkListener.generateDynamicLink(
                            new DynamicLinkModel(course.getId(), course.getCourseName(), AppLinkType.FolderCourse, course.getCourseThumbnail()));
                } else {
                    dynamicLinkListener.shareWithoutLink(course.getCourseName());
                }
                return;
            }
        }
    }

    /**
     * Same as the first constructor with the first two parameters swapped; both only store the
     * three values.
     */
    public CourseClickListener2(CourseModel course, CourseAdapter adapter, int action) {
        this.action = action;
        this.course = course;
        this.adapter = adapter;
    }
}
