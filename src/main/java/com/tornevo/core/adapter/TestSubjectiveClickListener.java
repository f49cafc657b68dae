/*
 * Handles a click on a subjective test row by either showing a toast that asks the user to buy the
 * course or handing the test model to the adapter's listener, cast to TestController. Both type
 * values resolve to the same adapter and model. The toast shows only when the test's free flag is
 * "0" and the adapter's filterFlag is non-null and equal to "0"; any other combination starts the
 * test, and a listener that is not a TestController makes the cast throw.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.TestSubjectiveModel;

import listeners.TestController;

public final class TestSubjectiveClickListener implements View.OnClickListener {

    public final TestSeriesAdapter adapter;

    public final int type;

    public final TestSubjectiveModel subjective;

    public TestSubjectiveClickListener(TestSeriesAdapter adapter, TestSubjectiveModel subjectiveModel, int i) {
        this.type = i;
        this.adapter = adapter;
        this.subjective = subjectiveModel;
    }

    @Override
    public void onClick(View view) {
        TestSeriesAdapter testSeriesAdapter;
        TestSubjectiveModel testSubjectiveModel;
        switch (this.type) {
            case 0:
                testSeriesAdapter = this.adapter;
                testSubjectiveModel = this.subjective;
                break;
            default:
                testSeriesAdapter = this.adapter;
                testSubjectiveModel = this.subjective;
                break;
        }

        testSeriesAdapter.getClass();
        // Paid tests cannot be attempted without buying the course
        if ("0".equals(testSubjectiveModel.getFreeFlag()) && this.adapter.filterFlag != null && this.adapter.filterFlag.equals("0")) {
            // The toast uses the adapter's context, and the test is not started on this path.
            Toast.makeText(this.adapter.context, "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
        } else {
            ((TestController) this.adapter.listener).moveToTestSubjective(testSubjectiveModel);
        }
    }
}
