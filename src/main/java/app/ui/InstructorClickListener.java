/*
 * Handles the two controls of the instructor screen. Action 0 runs the fragment's search; any
 * other action resets the search so the instructor's full course list shows again.
 */
package app.ui;

import android.view.View;

public final class InstructorClickListener implements View.OnClickListener {
    public final int action;
    public final InstructorDetailFragment fragment;

    public InstructorClickListener(InstructorDetailFragment instructorDetailFragment, int action) {
        this.action = action;
        this.fragment = instructorDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.performSearch();
                return;
            default:
                InstructorDetailFragment courseDetailFragment = this.fragment;
                // Clearing the text, reloading by instructorId and restoring the content views
                // undoes a search that ended in the no-results layout.
                courseDetailFragment.binding.searchEditText.setText("");
                courseDetailFragment.instructorViewModel.getInstructorCourses(courseDetailFragment, courseDetailFragment.instructorId);
                courseDetailFragment.binding.contentLayout.setVisibility(View.VISIBLE);
                courseDetailFragment.binding.noResultLayout.setVisibility(View.GONE);
                courseDetailFragment.coursesView.setVisibility(View.VISIBLE);
                return;
        }
    }
}
