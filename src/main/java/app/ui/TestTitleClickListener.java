/*
 * Click handler for a test-title item: it first fires the stored ImageView's own click, then sets
 * the global BuildFlags.forceRefresh, marks the owner's progress as visible, and reloads the test
 * title by id. A nonzero actionId passes true as the second argument to getTestTitle and 0 passes
 * false; apart from the order of two assignments, the branches are otherwise the same.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import com.tornevo.core.model.TestTitleModel;
import config.BuildFlags;

public final class TestTitleClickListener implements View.OnClickListener {
    public final int actionId;
    public final ImageView view;
    public final TestTitleFragment owner;
    public final TestTitleModel testTitle;

    public TestTitleClickListener(ImageView view, TestTitleFragment owner, TestTitleModel testTitle, int actionId) {
        this.actionId = actionId;
        this.view = view;
        this.owner = owner;
        this.testTitle = testTitle;
    }

    @Override
    public final void onClick(View view) {
        if (this.actionId != 0) {
            // callOnClick runs whatever click listener the ImageView has before the reload begins.
            this.view.callOnClick();
            BuildFlags.forceRefresh = true;
            final TestTitleFragment owner = this.owner;
            owner.progressVisible = true;
            owner.getTestTitle(testTitle.getId(), true);
        } else {
            this.view.callOnClick();
            final TestTitleFragment owner = this.owner;
            owner.progressVisible = true;
            BuildFlags.forceRefresh = true;
            owner.getTestTitle(testTitle.getId(), false);
        }
    }
}
