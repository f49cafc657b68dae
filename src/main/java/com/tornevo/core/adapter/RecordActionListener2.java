/*
 * Handles clicks on a record's quiz, PDF and study-material controls, reaching the record adapter
 * through the holder's parentAdapter. Every action first calls isFreeForUser on the record; when
 * it returns true, a purchase toast appears and nothing opens, and otherwise the action runs. The
 * action code fixed at construction decides which control this instance serves.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;

public final class RecordActionListener2 implements View.OnClickListener {
    public final int actionType;
    public final DetailViewHolder owner;
    public final AllRecordModel record;

    public RecordActionListener2(DetailViewHolder owner, AllRecordModel record, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
        this.record = record;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionType;
        RecordAdapter3 recordAdapter3;
        String str;
        // Codes 1 and 3 both call openPdf, codes 2 and 4 both call openSecondPdf, 0 loads the
        // quiz, and any other code opens the study material link.
        switch (i) {
            case 0:
                recordAdapter3 = this.owner.parentAdapter;
                AllRecordModel record = this.record;
                // The check runs on every click rather than at bind time, so it reflects the
                // adapter's state at the moment of the tap.
                if (recordAdapter3.isFreeForUser(record)) {
                    Toast.makeText(recordAdapter3.activity, "You have to purchase the course to attempt this quiz", Toast.LENGTH_SHORT).show();
                } else {
                    str = record.getQuizTitleId();
                    // Quiz loading goes to the adapter's dataManager, keyed by the record's quiz
                    // title id; the listener starts no screen itself.
                    recordAdapter3.dataManager.getVideoQuiz(str);
                }
                break;
            case 1:
                recordAdapter3 = this.owner.parentAdapter;
                AllRecordModel record2 = this.record;
                if (recordAdapter3.isFreeForUser(record2)) {
                    Toast.makeText(recordAdapter3.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    RecordAdapter3.openPdf(recordAdapter3, record2);
                }
                break;
            case 2:
                recordAdapter3 = this.owner.parentAdapter;
                AllRecordModel record6 = this.record;
                if (recordAdapter3.isFreeForUser(record6)) {
                    Toast.makeText(recordAdapter3.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    RecordAdapter3.openSecondPdf(recordAdapter3, record6);
                }
                break;
            case 3:
                recordAdapter3 = this.owner.parentAdapter;
                AllRecordModel record5 = this.record;
                if (recordAdapter3.isFreeForUser(record5)) {
                    Toast.makeText(recordAdapter3.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    RecordAdapter3.openPdf(recordAdapter3, record5);
                }
                break;
            case 4:
                recordAdapter3 = this.owner.parentAdapter;
                AllRecordModel record4 = this.record;
                if (recordAdapter3.isFreeForUser(record4)) {
                    Toast.makeText(recordAdapter3.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    RecordAdapter3.openSecondPdf(recordAdapter3, record4);
                }
                break;
            // Every code above 4 lands here, with its own toast text that names Study Material.
            default:
                RecordAdapter3 recordAdapter = this.owner.parentAdapter;
                AllRecordModel record3 = this.record;
                if (recordAdapter.isFreeForUser(record3)) {
                    Toast.makeText(recordAdapter.activity, "You have to purchase the course to view Study Material", Toast.LENGTH_SHORT).show();
                } else {
                    Activity activity = recordAdapter.activity;
                    // WebViewActivity receives the record's study material link as "url" and
                    // goBack as true, and is started from the adapter's activity.
                    Intent intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("url", record3.getStudyMaterialLink());
                    intent.putExtra("goBack", true);
                    activity.startActivity(intent);
                }
                break;
        }
    }
}
