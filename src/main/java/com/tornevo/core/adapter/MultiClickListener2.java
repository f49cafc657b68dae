/*
 * Handles clicks for many different lists with a single View.OnClickListener class. The integer
 * type picks one branch of the switch, and that branch casts target and item to the types it
 * expects. Most branches hand the item to a listener or host held by the target, and the rest
 * start an activity themselves. Nothing is checked when the object is built, so pairing a type
 * with objects of the wrong classes surfaces only on click, as a ClassCastException. Any type that
 * no case matches, negative values included, falls through to the default branch, which treats
 * target as a ZoomRecordAdapter.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.ApprovedTestimonialsActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MultiActivityListener;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.activity.TestSeriesWithCategory;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.fragment.TestSeriesCategoriesFragment;
import com.tornevo.core.model.AllShareModel;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.EncryptedRecordModel;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.StockTrackerDataModel;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.model.ZoomRecordModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import analytics.Analytics;
import config.AppConfig;
import holders.TestimonialViewHolder;
import kotlin.jvm.internal.Intrinsics;
import listeners.CourseSelectListener;
import listeners.DynamicLinkListener;
import listeners.StockListener;
import common.ViewModelHolder;
import app.ui.TestSeriesListener;
import app.ui.TestTitleFragment;

public final class MultiClickListener2 implements View.OnClickListener {
    /**
     * Usually the adapter, holder or state that owns the listener; in case 4 the roles are
     * reversed and target is the model.
     */
    public final Object target;
    /**
     * Branch selector read on each click; each value fixes the expected classes of target and
     * item.
     */
    public final int type;

    public MultiClickListener2(int type, Object target, Object item) {
        this.type = type;
        this.target = target;
        this.item = item;
    }

    /**
     * The clicked data, or in case 4 the adapter.
     */
    public final Object item;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // Forwards the share model to the adapter's listener without a null check.
            case 0:
                AllShareAdapter allShareAdapter = (AllShareAdapter) this.target;
                allShareAdapter.listener.viewShareDetail((AllShareModel) this.item);
                return;
            // Opens the PDF viewer with the live video's PDF link, title and save flag as extras,
            // started from the adapter's context.
            case 1:
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) this.target;
                categoryViewHolder.getClass();
                LiveVideoAdapter liveVideoAdapter = categoryViewHolder.categoryAdapter;
                Intent intent = new Intent((Context) liveVideoAdapter.context, PdfViewerActivity.class);
                LiveVideoModel liveVideoModel = (LiveVideoModel) this.item;
                intent.putExtra("url", liveVideoModel.getPdfLink());
                intent.putExtra("title", liveVideoModel.getTitle());
                intent.putExtra("save_flag", liveVideoModel.getSaveFlag());
                ((Context) liveVideoAdapter.context).startActivity(intent);
                return;
            case 2:
                StockTrackerAdapter stockTrackerAdapter = (StockTrackerAdapter) this.target;
                StockListener stockListener = stockTrackerAdapter.listener;
                StockTrackerDataModel stockTrackerDataModel = (StockTrackerDataModel) this.item;
                // Fails with NullPointerException before the listener could receive a null model.
                Intrinsics.checkNotNull(stockTrackerDataModel);
                stockListener.onClick(stockTrackerDataModel);
                return;
            case 3:
                GridAdapter gridAdapter = (GridAdapter) this.target;
                // Only the grid item's ID reaches the listener, not the model.
                gridAdapter.listener.onItemClick(((GridModel) this.item).getItemID());
                return;
            case 4:
                // Here target is the model and item is the adapter. A URL that
                // AppUtils.isNullOrEmpty reports empty leads to a toast instead of the redirect,
                // and the host must be a MainActivity for either path.
                StudyPassDataModel studyPassDataModel = (StudyPassDataModel) this.target;
                if (!AppUtils.isNullOrEmpty(studyPassDataModel.getApiUrl())) {
                    HomeListAdapter homeListAdapter = (HomeListAdapter) this.item;
                    ((MainActivity) homeListAdapter.host).redirectToStackCourses(studyPassDataModel, homeListAdapter.visible);
                    return;
                }
                Toast.makeText((MainActivity) ((HomeListAdapter) this.item).host, "Base Url is Empty", Toast.LENGTH_SHORT).show();
                return;
            // Opens teacher details by instructor ID through the adapter's context, which must be
            // a TeachersActivity.
            case 5:
                ((TeachersActivity) ((InstructorAdapter) this.target).context).openTeacherDetailsActivity(((InstructorDataItem) this.item).getId());
                return;
            case 6:
                // Cases 6 and 7 do the same thing for two different adapter classes.
                OmrAttemptAdapter omrAttemptAdapter = (OmrAttemptAdapter) this.target;
                omrAttemptAdapter.listener.moveToQuestion((TestOmrAttemptModel) this.item);
                return;
            case 7:
                OmrAttemptAdapter2 omrAttemptAdapter2 = (OmrAttemptAdapter2) this.target;
                omrAttemptAdapter2.listener.moveToQuestion((TestOmrAttemptModel) this.item);
                return;
            case 8:
                TestSectionAdapter testSectionAdapter = (TestSectionAdapter) this.target;
                testSectionAdapter.getClass();
                TestSectionServerModel testSectionServerModel = (TestSectionServerModel) this.item;
                // Only sections whose isOptional equals "1" are swapped; any other value, null
                // included, shows the string resource as a toast.
                if ("1".equals(testSectionServerModel.getIsOptional())) {
                    testSectionAdapter.listener.swapSelectedTestSectionModel(testSectionServerModel);
                    return;
                } else {
                    Toast.makeText(testSectionAdapter.activity, testSectionAdapter.activity.getResources().getString(2132017946), Toast.LENGTH_SHORT).show();
                    return;
                }
            case 9:
                TestSeriesAdapter2 testSeriesAdapter2 = (TestSeriesAdapter2) this.target;
                // The adapter's showPurchaseTag flag decides the path: true builds a dynamic link
                // from ID, title and logo, false shares just the title.
                boolean withLink = testSeriesAdapter2.showPurchaseTag;
                TestSeriesModel testSeriesModel = (TestSeriesModel) this.item;
                DynamicLinkListener dynamicLinkListener = testSeriesAdapter2.shareHandler;
                if (withLink) {
                    dynamicLinkListener.generateDynamicLink(new DynamicLinkModel(testSeriesModel.getId(), testSeriesModel.getTitle(), AppLinkType.TestSeries, testSeriesModel.getLogo()));
                    return;
                } else {
                    dynamicLinkListener.shareWithoutLink(testSeriesModel.getTitle());
                    return;
                }
            case 10:
                // The adapter's extra must be a TestSeriesListener whose target is a
                // TestSeriesCategoriesFragment. The series is stored in the view model before the
                // move, and the string form of isPaid() is passed along.
                TestSeriesListener categoryListener = (TestSeriesListener) ((FreeClassAdapter) this.target).extra;
                categoryListener.getClass();
                TestSeriesModel testSeriesModel2 = (TestSeriesModel) this.item;
                Intrinsics.checkNotNullParameter(testSeriesModel2, "response");
                TestSeriesCategoriesFragment fragment = (TestSeriesCategoriesFragment) categoryListener.target;
                TestSeriesViewModel testSeriesViewModel = fragment.testSeriesViewModel;
                if (testSeriesViewModel != null) {
                    testSeriesViewModel.setSelectedTestSeries(testSeriesModel2);
                    fragment.moveToTestTitleFragment(testSeriesModel2.isPaid() + "");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                // Never reached, because the call above always throws
                // UninitializedPropertyAccessException.
                throw null;
            case 11:
                // Same flow as case 10, but the view model comes from the static
                // ViewModelHolder.viewModel and the move goes through the host
                // TestSeriesWithCategory activity.
                MultiActivityListener multiActivityListener = (MultiActivityListener) ((FreeClassAdapter) this.target).extra;
                multiActivityListener.getClass();
                TestSeriesModel testSeriesModel3 = (TestSeriesModel) this.item;
                Intrinsics.checkNotNullParameter(testSeriesModel3, "response");
                TestSeriesViewModel testSeriesViewModel2 = ViewModelHolder.viewModel;
                if (testSeriesViewModel2 != null) {
                    testSeriesViewModel2.setSelectedTestSeries(testSeriesModel3);
                    ((TestSeriesWithCategory) multiActivityListener.activity).moveToTestTitleFragment(testSeriesModel3.isPaid() + "");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                throw null;
            case 12:
                TestSeriesViewHolder3 actionViewHolder = (TestSeriesViewHolder3) this.target;
                // When AppConfig reports restricted mode, a toast is shown and nothing else runs.
                if (AppConfig.isRestricted()) {
                    Toast.makeText(actionViewHolder.binding.root.getContext(), "This option isn't available", Toast.LENGTH_SHORT).show();
                    return;
                }
                TestSeriesModel testSeriesModel4 = (TestSeriesModel) this.item;
                // Analytics is obtained only when all three string resources are non-empty;
                // otherwise the event below is skipped.
                Analytics analytics = (AppUtils.isNullOrEmpty(AppUtils.getString(2132017682)) || AppUtils.isNullOrEmpty(AppUtils.getString(2132017691)) || AppUtils.isNullOrEmpty(AppUtils.getString(2132017683))) ? null : Analytics.getInstance(Appx.instance);
                Bundle bundle = new Bundle();
                bundle.putString("id", testSeriesModel4.getId());
                bundle.putString("type", "Test-Series");
                bundle.putString("title", testSeriesModel4.getTitle());
                if (analytics != null) {
                    analytics.logEvent(bundle, "BUY_NOW_CLICKED_TEST_SERIES");
                }
                throw null;
            case 13:
                // The adapter's title listener must be a TestTitleFragment with an initialised
                // view model, or UninitializedPropertyAccessException is thrown.
                TestTitleFragment testTitleListener = (TestTitleFragment) ((TestPaperAdapter) this.target).testTitleListener;
                TestSeriesViewModel testSeriesViewModel3 = testTitleListener.testSeriesViewModel;
                if (testSeriesViewModel3 != null) {
                    testSeriesViewModel3.getTestTitleAttemptsCount(testTitleListener, (TestPaperModel) this.item, true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                    throw null;
                }
            case 14:
                // Cases 14 and 15 are identical: the testimonial is passed as an extra to the
                // approved-testimonials screen, started from the item view's context.
                TestimonialViewHolder testimonialViewHolder = (TestimonialViewHolder) this.target;
                Intent intent2 = new Intent(testimonialViewHolder.itemView.getContext(), ApprovedTestimonialsActivity.class);
                intent2.putExtra("testimonial", (TestimonialsDataModel) this.item);
                testimonialViewHolder.itemView.getContext().startActivity(intent2);
                return;
            case 15:
                TestimonialViewHolder testimonialViewHolder2 = (TestimonialViewHolder) this.target;
                Intent intent3 = new Intent(testimonialViewHolder2.itemView.getContext(), ApprovedTestimonialsActivity.class);
                intent3.putExtra("testimonial", (TestimonialsDataModel) this.item);
                testimonialViewHolder2.itemView.getContext().startActivity(intent3);
                return;
            case 16:
                // Forwards the marketing notification to the state's notification listener.
                FolderModeState folderModeState = (FolderModeState) this.target;
                folderModeState.notificationListener.onNotificationClick((MarketingNotification) this.item);
                return;
            case 17:
                TeacherContentAdapter teacherContentAdapter = (TeacherContentAdapter) this.target;
                teacherContentAdapter.getClass();
                TeacherPaidCourseModel teacherPaidCourseModel = (TeacherPaidCourseModel) this.item;
                // The string form of isPaid is compared with "1": a paid course opens the next
                // activity with its ID, test series ID and paid value, and anything else stores
                // the course as selected before moving to the course detail fragment.
                if ("1".equals(String.valueOf(teacherPaidCourseModel.getIsPaid()))) {
                    ((UpTeacherDetailsActivity) teacherContentAdapter.host).nextActivity(teacherPaidCourseModel.getId(), teacherPaidCourseModel.getTestSeriesId(), String.valueOf(teacherPaidCourseModel.getIsPaid()));
                    return;
                } else {
                    ((CourseSelectListener) teacherContentAdapter.listener).setSelectedCourse(teacherPaidCourseModel);
                    ((UpTeacherDetailsActivity) teacherContentAdapter.host).moveToCourseDetailFragment();
                    return;
                }
            case 18:
                // The adapter's primary object must be an EncryptedRecordDownloadListener; a null
                // record throws NullPointerException before the download starts.
                EncryptedRecordDownloadListener encryptedDownloadListener = (EncryptedRecordDownloadListener) ((MultiViewAdapter) this.target).primary;
                EncryptedRecordModel encryptedRecordModel = (EncryptedRecordModel) this.item;
                Intrinsics.checkNotNull(encryptedRecordModel);
                encryptedDownloadListener.downloadOnClick(encryptedRecordModel);
                return;
            default:
                // Opens the recording's Zoom link with ACTION_VIEW; a null link makes Uri.parse
                // throw, and if no app handles the URI startActivity throws
                // ActivityNotFoundException.
                ZoomRecordAdapter zoomRecordAdapter = (ZoomRecordAdapter) this.target;
                ZoomRecordModel zoomRecordModel = (ZoomRecordModel) this.item;
                zoomRecordAdapter.getClass();
                Intent intent4 = new Intent("android.intent.action.VIEW", Uri.parse(zoomRecordModel.getZoomlink()));
                zoomRecordAdapter.activity.startActivity(intent4);
                return;
        }
    }
}
