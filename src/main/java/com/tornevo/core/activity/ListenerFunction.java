/*
 * Bundles several small callbacks into one Function1 type. actionId picks the behaviour, target
 * and extra hold values captured when the instance is made, and invoke receives the callback's
 * argument. Cases 0 to 2 forward all three values to static handlers on other screens. Case 3
 * loads the chosen channel in CourseUpsellFragment and closes the popup. Case 4 runs a test-series
 * search and updates the search icon. Any other id returns whether a course-expiry model matches
 * the captured id and folder value.
 */
package com.tornevo.core.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.fragment.TestSeriesCategoriesFragment;
import com.tornevo.core.model.CourseExpiryNotificationModel;
import com.tornevo.core.model.Item;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import databinding.CourseModelHolder;
import app.ui.CourseUpsellFragment;
import views.CardBinding;

import java.util.List;

public final class ListenerFunction implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction. The types expected in target, extra and argument depend on this value
     * and are cast without checks, so a mismatch throws ClassCastException inside invoke.
     */
    public final int actionId;
    public final Object target;
    public final Object extra;

    public ListenerFunction(int actionId, Object target, Object extra) {
        this.actionId = actionId;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object argument) {
        int actionId = this.actionId;
        Object extra = this.extra;
        Object target = this.target;
        switch (actionId) {
            case 0:
                return FolderCourseChatActivity.onChatListLoaded((FolderCourseChatActivity) target, (LinearLayoutManager) extra, (List) argument);
            case 1:
                return TestSeriesWithCategory.onCategorySelected((TestSeriesWithCategory) target, (CourseModelHolder) extra, (String) argument);
            case 2:
                return YoutubeMembershipActivity.onChannelSelected((YoutubeMembershipActivity) target, (PopupWindow) extra, (Item) argument);
            case 3:
                Item selectedChannel = (Item) argument;
                // Throws NullPointerException naming the parameter if the popup passes a null
                // item.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedChannel, "selectedChannel");
                String id = selectedChannel.getId();
                CourseUpsellFragment courseUpsellFragment = (CourseUpsellFragment) target;
                courseUpsellFragment.loadChannel(id);
                ((PopupWindow) extra).dismiss();
                return kotlin.Unit.INSTANCE;
            case 4:
                String query = (String) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, "query");
                TestSeriesCategoriesFragment testSeriesCategoriesFragment = (TestSeriesCategoriesFragment) target;
                // Any earlier search job is cancelled before the new query starts, so only the
                // latest query's job is left running.
                kotlinx.coroutines.Job searchJob = testSeriesCategoriesFragment.searchJob;
                if (searchJob != null) {
                    searchJob.cancel(null);
                }
                testSeriesCategoriesFragment.searchTestSeries(query);
                // A blank query reloads the full category list and hides the icon. Any other text
                // shows the icon with a fixed drawable.
                if (AppUtils.isBlank(query)) {
                    TestSeriesViewModel testSeriesViewModel = testSeriesCategoriesFragment.testSeriesViewModel;
                    // The view model is a late-initialised property, so a read before it is set
                    // throws UninitializedPropertyAccessException. The throw null after it is
                    // never reached.
                    if (testSeriesViewModel == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                        throw null;
                    }
                    testSeriesViewModel.getTestSeriesCategories(testSeriesCategoriesFragment);
                    ((CardBinding) extra).iconView.setVisibility(View.GONE);
                } else {
                    ((CardBinding) extra).iconView.setVisibility(View.VISIBLE);
                    android.graphics.drawable.Drawable drawable = androidx.core.content.ContextCompat.getDrawable(testSeriesCategoriesFragment.requireContext(), 2131231567);
                    ((CardBinding) extra).iconView.setImageDrawable(drawable);
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Returns true only when both the course model's id equals target and its
                // folder-wise value equals extra. areEqual also treats two nulls as equal.
                CourseExpiryNotificationModel it = (CourseExpiryNotificationModel) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                return Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual(it.getCourseModel().getId(), (String) target) && kotlin.jvm.internal.Intrinsics.areEqual(it.getCourseModel().getFolderWiseCourse(), (String) extra));
        }
    }
}
