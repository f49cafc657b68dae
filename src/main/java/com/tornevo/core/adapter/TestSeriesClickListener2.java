/*
 * Handles clicks on a test series item. Type 0 selects the series in the fragment's view model,
 * logs a test series event, and asks the view model to fetch that series' subjects with the
 * fragment as callback. Any other type shares the series. It shares either a dynamic link built
 * from ID, title and logo, or the title alone. The adapter's useAltLayout flag decides which.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.View;

import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import analytics.EventTracker;
import analytics.EventType;
import app.ui.TestSeriesFragment;
import kotlin.jvm.internal.Intrinsics;
import listeners.DynamicLinkListener;

public final class TestSeriesClickListener2 implements View.OnClickListener {
    public final int type;
    public final MultiViewTypeAdapter holder;
    public final CourseTestSeriesDataModel course;

    public TestSeriesClickListener2(MultiViewTypeAdapter testSeriesAdapter, CourseTestSeriesDataModel courseTestSeriesDataModel, int i10) {
        this.type = i10;
        this.holder = testSeriesAdapter;
        this.course = courseTestSeriesDataModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // The adapter's items field is cast to the fragment, so it must hold the
                // TestSeriesFragment itself; anything else throws ClassCastException.
                TestSeriesFragment testSeriesFragment = (TestSeriesFragment) (TestSeriesItemListener) this.holder.items;
                testSeriesFragment.getClass();
                CourseTestSeriesDataModel singleItem = this.course;
                Intrinsics.checkNotNullParameter(singleItem, "singleItem");
                TestSeriesViewModel testSeriesViewModel = testSeriesFragment.viewModel;
                // viewModel is a late-initialized property. If it is still null, Kotlin's
                // uninitialized-property exception is thrown, so the throw null after it is not
                // reached.
                if (testSeriesViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The selection is stored first, so the view model already holds the chosen series
                // when fetchTestSeriesSubject runs.
                testSeriesViewModel.setSelectedCourseTestSeries(singleItem);
                Context context = testSeriesFragment.context;
                Intrinsics.checkNotNullExpressionValue(context, "context");
                EventTracker eventTracker = new EventTracker(context);
                String courseId = testSeriesFragment.courseId;
                // A missing course ID is logged as "0". For example, a null courseId with series
                // ID 7 logs ("0", TestSeries, 7).
                eventTracker.logEvent(courseId == null ? "0" : courseId, EventType.TestSeries, singleItem.getId());
                TestSeriesViewModel testSeriesViewModel2 = testSeriesFragment.viewModel;
                if (testSeriesViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                testSeriesViewModel2.fetchTestSeriesSubject(testSeriesFragment, singleItem.getId());
                return;
            default:
                MultiViewTypeAdapter testSeriesAdapter = this.holder;
                boolean z10 = testSeriesAdapter.useAltLayout;
                CourseTestSeriesDataModel courseTestSeriesDataModel = this.course;
                // The adapter's context must implement DynamicLinkListener, or the cast throws
                // ClassCastException.
                DynamicLinkListener dynamicLinkListener = (DynamicLinkListener) testSeriesAdapter.context;
                if (z10) {
                    // No null checks are made here on the ID, title or logo before the link model
                    // is built.
                    dynamicLinkListener.generateDynamicLink(new DynamicLinkModel(courseTestSeriesDataModel.getId(), courseTestSeriesDataModel.getTitle(), AppLinkType.TestSeries, courseTestSeriesDataModel.getLogo()));
                    return;
                } else {
                    dynamicLinkListener.shareWithoutLink(courseTestSeriesDataModel.getTitle());
                    return;
                }
        }
    }
}
