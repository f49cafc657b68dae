/*
 * Click handler built per row with that row's lock flag, binding and record. A locked row only
 * toasts through the presenter's context. An unlocked row becomes the presenter's selected model
 * and, when a video-record listener is set, asks for that record's video details.
 */
package com.tornevo.core.activity;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.adapter.RecordPresenter;
import com.tornevo.core.model.AllRecordModel;

import layouts.DetailItemBinding;

/** Play tap on a record row: a locked record only shows a toast, others ask for the video details. */
public final class RecordItemClickListener implements View.OnClickListener {
    public final boolean locked;
    public final RecordPresenter presenter;
    public final DetailItemBinding binding;
    public final AllRecordModel record;

    public RecordItemClickListener(boolean locked, RecordPresenter presenter, DetailItemBinding binding, AllRecordModel record) {
        this.locked = locked;
        this.presenter = presenter;
        this.binding = binding;
        this.record = record;
    }

    @Override
    public final void onClick(View view) {
        // A locked row returns right after the toast, leaving the presenter's selection as it was.
        if (this.locked) {
            Toast.makeText(this.presenter.context, "Purchase the course to view the content", Toast.LENGTH_SHORT).show();
            return;
        }
        // The selection is updated even when no listener is set, so it always names the last
        // unlocked row tapped.
        this.presenter.selectedModel = this.record;
        if (this.presenter.videoRecordListener != null) {
            // The ytFlag goes as its string form; the course id, record id and folder-wise course
            // value go as the model returns them.
            this.presenter.videoRecordListener.getVideoDetailsById(this.presenter, this.record.getCourseId(), String.valueOf(this.record.getYtFlag()), this.record.getId(), this.record.getFolderWiseCourse());
        }
    }
}
