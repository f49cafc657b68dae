/*
 * On a subject click, stores the subject ID in the topics fragment and asks its view model to load
 * that subject's topics for the fragment's current course. Both type branches run the same steps.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.model.MyCourseStudyModel;

import app.ui.TopicsFragment;

public final class SubjectClickListener implements View.OnClickListener {
    public final int type;
    public final PurchasedItemsAdapter holder;
    public final MyCourseStudyModel subject;

    public SubjectClickListener(PurchasedItemsAdapter purchasedItemsAdapter, MyCourseStudyModel myCourseStudyModel, int type) {
        this.type = type;
        this.holder = purchasedItemsAdapter;
        this.subject = myCourseStudyModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PurchasedItemsAdapter purchasedItemsAdapter = this.holder;
                // getClass() here only forces a null check, throwing NullPointerException if the
                // adapter is null.
                purchasedItemsAdapter.getClass();
                String subjectid = this.subject.getSubjectid();
                // The adapter's listener must be a TopicsFragment; any other listener throws
                // ClassCastException.
                TopicsFragment topicsFragment = (TopicsFragment) purchasedItemsAdapter.listener;
                // subjectId is assigned before getAllTopics, so the fragment already holds the new
                // subject when it is passed in as the callback.
                topicsFragment.subjectId = subjectid;
                topicsFragment.viewModel.getAllTopics(topicsFragment.courseId, subjectid, topicsFragment);
                return;
            default:
                PurchasedItemsAdapter purchasedItemsAdapter2 = this.holder;
                purchasedItemsAdapter2.getClass();
                String subjectid2 = this.subject.getSubjectid();
                TopicsFragment topicsFragment2 = (TopicsFragment) purchasedItemsAdapter2.listener;
                topicsFragment2.subjectId = subjectid2;
                topicsFragment2.viewModel.getAllTopics(topicsFragment2.courseId, subjectid2, topicsFragment2);
                return;
        }
    }
}
