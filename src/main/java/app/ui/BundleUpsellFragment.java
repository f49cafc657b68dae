package app.ui;

import android.view.View;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.ClickDispatcher;

/** The bundles: the server's subscription courses, each sold through its upsells (ClickDispatcher 15). */
public class BundleUpsellFragment extends UpsellCourseListFragment {

    public BundleUpsellFragment() {
    }

    @Override
    protected void load() {
        courseViewModel.fetchSubscriptionCourses(this, false);
    }

    @Override
    protected View.OnClickListener confirm(CourseModel course) {
        return new ClickDispatcher(15, this, course);
    }
}
