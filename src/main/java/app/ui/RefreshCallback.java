package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh of the study material list: kind 16 asks the view model again for the
 * materials of the list's type.
 */
public final class RefreshCallback implements SwipeRefreshLayout.OnRefreshListener {
    public final StudyMaterialFragment target;
    public final int kind;

    public RefreshCallback(StudyMaterialFragment target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        target.viewModel.getStudyMaterialsByType(target.materialType(), target);
    }
}
