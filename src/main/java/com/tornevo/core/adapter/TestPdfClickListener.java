/*
 * Click handler for TestSeriesAdapter rows, fixed to one actionType. Actions 0 and 2 run the same
 * gated open. They stop while automatic time is off, then stop paid items unless the adapter's
 * filterFlag grants access, and finally route OMR-type items to handleTestClick and all others to
 * openPdf. Action 1 and any value outside 0 to 2 hand the model straight to the adapter's listener
 * as a TestOmrHost.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.utils.AppUtils;

import screens.TestOmrHost;

public final class TestPdfClickListener implements View.OnClickListener {
    public final int actionType;
    public final TestSeriesAdapter adapter;
    public final TestPdfModel model;

    public TestPdfClickListener(TestSeriesAdapter testSeriesAdapter, TestPdfModel testPdfModel, int i) {
        this.actionType = i;
        this.adapter = testSeriesAdapter;
        this.model = testPdfModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0: {
                TestSeriesAdapter testSeriesAdapter = this.adapter;
                Context context = testSeriesAdapter.context;
                // auto_time reads "0" when automatic date and time is off; the user is then sent
                // to the date settings screen and nothing opens. A null value, returned when the
                // setting is absent, lets the click continue.
                String string = Settings.System.getString(context.getContentResolver(), "auto_time");
                if (string != null && string.equals("0")) {
                    Toast.makeText(context, "Please switch date to auto mode", Toast.LENGTH_SHORT).show();
                    context.startActivity(new Intent("android.settings.DATE_SETTINGS"));
                } else {
                    TestPdfModel testPdfModel = this.model;
                    // For example, freeFlag "0" with filterFlag "1" passes, while freeFlag "0"
                    // with filterFlag null or "0" stops at the toast; any freeFlag other than "0"
                    // skips this check.
                    if ("0".equals(testPdfModel.getFreeFlag())) {
                        String filterFlag = testSeriesAdapter.filterFlag;
                        if (filterFlag == null || "0".equals(filterFlag)) {
                            Toast.makeText(context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // The comparison ignores case, so "OMR" and "omr" both reach handleTestClick,
                    // while null or empty types open as a PDF.
                    if (!AppUtils.isNullOrEmpty(testPdfModel.getType()) && testPdfModel.getType().equalsIgnoreCase("omr")) {
                        testSeriesAdapter.handleTestClick(testPdfModel);
                    } else {
                        testSeriesAdapter.openPdf(testPdfModel);
                    }
                }
                return;
            }
            // Skips the time and purchase checks; the cast throws ClassCastException unless
            // listener implements TestOmrHost.
            case 1:
                ((TestOmrHost) this.adapter.listener).onTestPdfSelected(this.model, true);
                return;
            // Identical to action 0, including both gates.
            case 2: {
                TestSeriesAdapter testSeriesAdapter2 = this.adapter;
                Context context2 = testSeriesAdapter2.context;
                String string2 = Settings.System.getString(context2.getContentResolver(), "auto_time");
                if (string2 != null && string2.equals("0")) {
                    Toast.makeText(context2, "Please switch date to auto mode", Toast.LENGTH_SHORT).show();
                    context2.startActivity(new Intent("android.settings.DATE_SETTINGS"));
                } else {
                    TestPdfModel testPdfModel2 = this.model;
                    if ("0".equals(testPdfModel2.getFreeFlag())) {
                        String filterFlag2 = testSeriesAdapter2.filterFlag;
                        if (filterFlag2 == null || "0".equals(filterFlag2)) {
                            Toast.makeText(context2, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    if (!AppUtils.isNullOrEmpty(testPdfModel2.getType()) && testPdfModel2.getType().equalsIgnoreCase("omr")) {
                        testSeriesAdapter2.handleTestClick(testPdfModel2);
                    } else {
                        testSeriesAdapter2.openPdf(testPdfModel2);
                    }
                }
                return;
            }
            default:
                ((TestOmrHost) this.adapter.listener).onTestPdfSelected(this.model, true);
                return;
        }
    }
}
