/*
 * Handles clicks on a CourseListAdapter2 course row by passing its CourseModel to the adapter's
 * listener, with type choosing folder open, buy, view, details-or-view, or share. Buy clicks and
 * free-course detail clicks first log an analytics event, but only when three configuration
 * strings are all non-empty. Any type above 3 takes the share branch, which builds a dynamic link
 * only when the adapter allows sharing.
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

public final class CourseClickListener4 implements View.OnClickListener {
    public final int type;

    public final CourseListAdapter2 adapter;
    public final CourseModel course;

    public CourseClickListener4(CourseListAdapter2 adapter, CourseModel course, int type) {
        this.type = type;
        this.adapter = adapter;
        this.course = course;
    }

    /**
     * Same as the other constructor with the arguments in another order; both fill the same three
     * fields.
     */
    public CourseClickListener4(CourseModel course, CourseListAdapter2 adapter, int type) {
        this.type = type;
        this.course = course;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        CourseModel course = this.course;
        switch (type) {
            case 0: {
                adapter.listener.folderOnClick((course));
                break;
            }
            case 1: {
                // Analytics is only used when all three configuration strings are set
                Analytics analytics = null;
                // The event is logged before the listener runs, and is skipped entirely when
                // analytics stays null.
                if ((!AppUtils.isNullOrEmpty(AppUtils.getString(2132017682)) && !AppUtils.isNullOrEmpty(AppUtils.getString(2132017691)) && !AppUtils.isNullOrEmpty(AppUtils.getString(2132017683)))) {
                    analytics = Analytics.getInstance(Appx.instance);
                }
                Bundle parameters = new Bundle();
                parameters.putString("id", (course).getId());
                parameters.putString("type", "Course");
                parameters.putString("title", (course).getCourseName());
                if (analytics != null) {
                    analytics.logEvent(parameters, "BUY_NOW_CLICKED_COURSE");
                }
                adapter.listener.buyCourse((course));
                break;
            }
            case 2: {
                adapter.listener.viewCourse((course));
                break;
            }
            case 3: {
                // Only an isPaid of exactly "0" leads to details with a
                // VIEW_DETAILS_CLICKED_COURSE event; any other value, null included, opens the
                // course view without logging.
                if ("0".equals((course).getIsPaid())) {
                    Analytics analytics = null;
                    if ((!AppUtils.isNullOrEmpty(AppUtils.getString(2132017682)) && !AppUtils.isNullOrEmpty(AppUtils.getString(2132017691)) && !AppUtils.isNullOrEmpty(AppUtils.getString(2132017683)))) {
                        analytics = Analytics.getInstance(Appx.instance);
                    }
                    Bundle parameters = new Bundle();
                    parameters.putString("id", (course).getId());
                    parameters.putString("type", "Course");
                    parameters.putString("title", (course).getCourseName());
                    if (analytics != null) {
                        analytics.logEvent(parameters, "VIEW_DETAILS_CLICKED_COURSE");
                    }
                    adapter.listener.viewDetails((course));
                } else {
                    adapter.listener.viewCourse((course));
                }
                break;
            }
            default: {
                // With sharing enabled a dynamic link is built from the course id, name and
                // thumbnail as a FolderCourse link; otherwise only the course name is shared.
                if (adapter.showShareOption) {
                    adapter.dynamicLinkListener.generateDynamicLink(new DynamicLinkModel((course).getId(), (course).getCourseName(), AppLinkType.FolderCourse, (course).getCourseThumbnail()));
                } else {
                    adapter.dynamicLinkListener.shareWithoutLink((course).getCourseName());
                }
                break;
            }
        }
    }
}
