/*
 * Refreshes sections of the finance home screen; it runs as a Runnable and reads the fragment's
 * view model fields directly. Action 0 updates three market sections in order: top gainers, top
 * losers and trending news. Any other action updates featured folder courses and featured courses,
 * each only when its fragment flag is on. Data the view model already holds is shown at once, and
 * fetch calls take the fragment as their callback. A null view model field throws Kotlin's
 * uninitialized-property exception, so the task must run only after the fragment has assigned
 * them.
 */
package app.ui;

import com.tornevo.core.fragment.FinanceMainHomeFragment;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.SensexDataViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DataRefreshTask implements Runnable {
    public final int action;
    public final FinanceMainHomeFragment fragment;

    public DataRefreshTask(FinanceMainHomeFragment courseCheckListener, int action) {
        this.action = action;
        this.fragment = courseCheckListener;
    }

    @Override 
    public final void run() {
        switch (this.action) {
            case 0:
                FinanceMainHomeFragment sensexHost = this.fragment;
                SensexDataViewModel gainersViewModel = sensexHost.sensexDataViewModel;
                // The exception helper always throws, so the throw null after it never runs; it
                // only marks the branch as ending.
                if (gainersViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                    throw null;
                } else if (!AppUtils.isNullOrEmpty(gainersViewModel.getTopGainers())) {
                    SensexDataViewModel viewModel = sensexHost.sensexDataViewModel;
                    if (viewModel != null) {
                        sensexHost.setTopGainersData(viewModel.getTopGainers());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                        throw null;
                    }
                } else {
                    SensexDataViewModel viewModel = sensexHost.sensexDataViewModel;
                    if (viewModel != null) {
                        viewModel.getTopGainers(sensexHost);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                        throw null;
                    }
                }
                // Losers are handled like gainers but separately, so one section can render from
                // cache while the other fetches.
                SensexDataViewModel loosersViewModel = sensexHost.sensexDataViewModel;
                if (loosersViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                    throw null;
                } else if (!AppUtils.isNullOrEmpty(loosersViewModel.getTopLoosers())) {
                    SensexDataViewModel viewModel = sensexHost.sensexDataViewModel;
                    if (viewModel != null) {
                        sensexHost.setTopLoosersData(viewModel.getTopLoosers());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                        throw null;
                    }
                } else {
                    SensexDataViewModel viewModel = sensexHost.sensexDataViewModel;
                    if (viewModel != null) {
                        viewModel.getTopLoosers(sensexHost);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                        throw null;
                    }
                }
                SensexDataViewModel newsViewModel = sensexHost.sensexDataViewModel;
                if (newsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                    throw null;
                } else if (!AppUtils.isNullOrEmpty(newsViewModel.getTrendingNews())) {
                    SensexDataViewModel viewModel = sensexHost.sensexDataViewModel;
                    if (viewModel != null) {
                        sensexHost.setTrendingNewsData(viewModel.getTrendingNews());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                        throw null;
                    }
                } else {
                    SensexDataViewModel viewModel = sensexHost.sensexDataViewModel;
                    if (viewModel != null) {
                        viewModel.getTrendingNews(sensexHost);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                        throw null;
                    }
                }
            // Any action other than 0 comes here.
            default:
                FinanceMainHomeFragment featuredHost = this.fragment;
                // When the folder section is disabled it is skipped entirely, and its view model
                // is not even checked for null.
                if (featuredHost.featuredFolderCoursesEnabled) {
                    FolderCourseViewModel folderCourseViewModel = featuredHost.folderCourseViewModel;
                    if (folderCourseViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                        throw null;
                    } else if (!AppUtils.isNullOrEmpty(folderCourseViewModel.getFeaturedFolderCourses())) {
                        FolderCourseViewModel viewModel = featuredHost.folderCourseViewModel;
                        if (viewModel != null) {
                            featuredHost.setFeaturedFolderCourses(viewModel.getFeaturedFolderCourses());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                            throw null;
                        }
                    }
                    FolderCourseViewModel requestViewModel = featuredHost.folderCourseViewModel;
                    if (requestViewModel != null) {
                        requestViewModel.getFeaturedFolderCourses(featuredHost);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                        throw null;
                    }
                }
                if (featuredHost.featuredCoursesEnabled) {
                    CourseViewModel courseViewModel = featuredHost.courseViewModel;
                    if (courseViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                        throw null;
                    } else if (!AppUtils.isNullOrEmpty(courseViewModel.getFeaturedNormalCourses())) {
                        CourseViewModel viewModel = featuredHost.courseViewModel;
                        if (viewModel != null) {
                            List<CourseModel> featuredNormalCourses = viewModel.getFeaturedNormalCourses();
                            // This guards the Java return value against null and throws with the
                            // given label if it is null; the emptiness check above used a separate
                            // call.
                            Intrinsics.checkNotNullExpressionValue(featuredNormalCourses, "getFeaturedNormalCourses(...)");
                            featuredHost.setFeaturedCourses(featuredNormalCourses);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                            throw null;
                        }
                    }
                    CourseViewModel requestViewModel = featuredHost.courseViewModel;
                    if (requestViewModel != null) {
                        // As with the folder section, this request goes out whether or not cached
                        // courses were shown.
                        requestViewModel.getFeaturedNormalCourses(featuredHost);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                        throw null;
                    }
                }
                // Reached when featured courses are disabled.
                return;
        }
    }
}
