package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.AllRecordModel;

/**
 * Test rows of RecordAdapter3: 0 (the row) fetches the test, 1 (shown only when a paper exists)
 * opens the paper's options. A locked record only shows a toast.
 */
public final class TestActionListener implements View.OnClickListener {
    public final TestViewHolder holder;
    public final AllRecordModel record;
    public final int mode;

    public TestActionListener(TestViewHolder holder, AllRecordModel record, int mode) {
        this.holder = holder;
        this.record = record;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        RecordAdapter3 adapter = this.holder.adapter;
        if (adapter.isFreeForUser(this.record)) {
            Toast.makeText(adapter.activity, "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
            return;
        }
        if (this.mode == 0) {
            adapter.dataManager.getTestTitle(this.record.getQuizTitleId(), false);
        } else {
            adapter.dataManager.showTestOptions(this.record);
        }
    }
}
