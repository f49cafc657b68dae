package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh of the course's test series: kind 8 fetches them again for the same course.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TestSeriesFragment target;
    public final int kind;

    public RefreshListener(TestSeriesFragment target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        target.viewModel.fetchTestSeriesByCourseID(target, target.courseId, target.isFolderCourse);
    }
}
