package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.AllRecordModel;

import config.BuildConfig;

/**
 * Record list rows: 0 starts or resumes a test, 1 shows the options of a test paper already
 * present, 2 starts a quiz, 3 opens a document's options, any other mode a subjective test. A
 * locked record only shows a toast.
 */
public final class PressClickListener implements View.OnClickListener {
    public final RecordListAdapter adapter;
    public final AllRecordModel record;
    public final int mode;

    public PressClickListener(RecordListAdapter adapter, AllRecordModel record, int mode) {
        this.adapter = adapter;
        this.record = record;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        RecordListAdapter adapter = this.adapter;
        AllRecordModel item = this.record;
        if (adapter.isLocked(item)) {
            Toast.makeText(adapter.activity, "You have to purchase the course to view the content", Toast.LENGTH_SHORT).show();
            return;
        }
        switch (this.mode) {
            case 0:
                BuildConfig.IS_PDF = true;
                adapter.listener.getTestTitle(item.getQuizTitleId(), false);
                return;
            case 1:
                adapter.listener.showTestOptions(item);
                return;
            case 2:
                adapter.listener.getVideoQuiz(item.getQuizTitleId());
                return;
            case 3:
                adapter.listener.showPdfOptions(item);
                return;
            default:
                adapter.listener.getTestSubjective(item.getQuizTitleId());
                return;
        }
    }
}
