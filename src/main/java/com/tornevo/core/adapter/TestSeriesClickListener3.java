/*
 * Click handler for test series rows whose behaviour depends on mode, fixed by the constructor
 * used: three arguments give mode 1, two give mode 0. In mode 1 it stores a test pass flow flag in
 * preferences. When the owning adapter's search type is "SEARCH", it also hands the series to the
 * activity as a QuizSeriesHost and moves to the test title screen.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.utils.AppUtils;

import listeners.QuizSeriesHost;
import logging.AppLogger;

public final class TestSeriesClickListener3 implements View.OnClickListener {
    public final TestSeriesAdapter3 owner;
    public final TestSeriesModel series;
    public final int mode;

    /**
     * The holder argument is not stored; only the number of constructor arguments sets the mode.
     */
    public TestSeriesClickListener3(TestSeriesAdapter3 owner, TestSeriesViewHolder3 holder, TestSeriesModel series) {
        this.mode = 1;
        this.owner = owner;
        this.series = series;
    }

    public TestSeriesClickListener3(TestSeriesAdapter3 owner, TestSeriesModel series) {
        this.mode = 0;
        this.owner = owner;
        this.series = series;
    }

    @Override
    public final void onClick(View view) {
        TestSeriesModel series = this.series;
        TestSeriesAdapter3 adapter = owner;

        switch (this.mode) {
            case 0:
                series.getId();
                throw null;
            default:
                boolean enableFlag = adapter.enableFlag;
                Activity activity = adapter.activity;
                SharedPreferences prefs = AppUtils.getPreferences(activity);
                // The flag is written before the search type is checked, so every mode-1 click
                // sets it even when nothing else follows. apply() writes to disk asynchronously.
                prefs.edit().putBoolean("TEST_PASS_FLOW_ON", true).apply();
                String searchType = adapter.searchType;
                // An empty search type ends the click after the flag is written. A non-empty value
                // other than "SEARCH" also does nothing more.
                if (!searchType.isEmpty()) {
                    if ("SEARCH".equals(searchType)) {
                        // The adapter's activity must implement QuizSeriesHost or this cast
                        // throws.
                        QuizSeriesHost host = (QuizSeriesHost) activity;
                        // setMyTest gets true whenever isPaid() is not "0". That value is read
                        // before the next line overwrites it with "1" or "0" from hasTestPass().
                        // For example, isPaid "1" with no test pass gives setMyTest(true), and the
                        // series is then marked "0".
                        host.setMyTest(!"0".equals(series.isPaid()));
                        series.setPaid(AppUtils.hasTestPass() ? "1" : "0");
                        host.setSelectedTestSeries(series);
                        AppLogger.logEvent(series.getId());
                        host.moveToTestTitleFragment();
                    }
                } else {
                    break;
                }
        }
    }
}
