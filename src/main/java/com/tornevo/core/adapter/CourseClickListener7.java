/*
 * Handles a click on a course row in one of two ways chosen by type: type 0 opens
 * FreeCourseRecordActivity for a topic, and any other type routes a Google Drive course to a next
 * screen or to its detail fragment. The holder and item are stored untyped and cast only in
 * onClick, so the type must match the adapter and model the listener was built with.
 */
package com.tornevo.core.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.FreeCourseRecordActivity;
import com.tornevo.core.model.AllTopicYoutubeClassModel;
import com.tornevo.core.model.GoogleDriveCourseModel;

import logging.AppLogger;

public final class CourseClickListener7 implements View.OnClickListener {

    public final RecyclerView.Adapter holder;

    public final Object item;

    public final int type;

    public CourseClickListener7(RecyclerView.Adapter holder, Object obj, int i) {
        this.type = i;
        this.holder = holder;
        this.item = obj;
    }

    @Override
    public void onClick(View view) {
        // Type 0 expects a TopicAdapter2 and an AllTopicYoutubeClassModel; any other value expects
        // a GoogleDriveCourseAdapter and a GoogleDriveCourseModel, and a mismatch throws
        // ClassCastException.
        switch (type) {
            case 0: {
                TopicAdapter2 adapter = (TopicAdapter2) this.holder;
                AllTopicYoutubeClassModel item = (AllTopicYoutubeClassModel) this.item;

                Intent intent = new Intent(adapter.context, FreeCourseRecordActivity.class);
                // The adapter's title and subtitle go out as the exam and subject ids, with the
                // topic id taken from the clicked item.
                intent.putExtra("examid", adapter.title);
                intent.putExtra("subjectid", adapter.subtitle);
                intent.putExtra("topicid", item.getTopicid());
                adapter.context.startActivity(intent);
                return;
            }
            default: {
                GoogleDriveCourseModel item1 = (GoogleDriveCourseModel) this.item;
                // Compared as text, so only a value whose string form is "1" counts as paid;
                // anything else, null included, takes the detail-fragment path.
                boolean isPaid = "1".equals(String.valueOf(item1.getIsPaid()));
                GoogleDriveCourseAdapter driveAdapter = (GoogleDriveCourseAdapter) this.holder;
                if (isPaid) {
                    // hideDetails picks the host that navigates: false uses driveActivity, true
                    // uses teacherActivity, and both get the course id and "0".
                    if (!driveAdapter.hideDetails) {
                        driveAdapter.driveActivity.nextActivity(item1.getId(), "0");
                    } else {
                        driveAdapter.teacherActivity.nextActivity(item1.getId(), "0");
                    }
                } else {
                    item1.toString();
                    AppLogger.log();
                    // The course is stored on the host before the fragment switch, and the same
                    // hideDetails choice then picks which host switches.
                    driveAdapter.host.setSelectedCourse(item1);
                    if (!driveAdapter.hideDetails) {
                        driveAdapter.driveActivity.moveToCourseDetailFragment();
                    } else {
                        driveAdapter.teacherActivity.moveToGDCourseDetailFragment();
                    }
                }
                return;
            }
        }
    }
}
