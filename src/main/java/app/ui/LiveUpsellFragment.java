package app.ui;

import android.view.View;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.ClickDispatcher;

/** A course page's "Live Classes" tab (TabPagerAdapter): the server's courses, each sold through its upsells (ClickDispatcher 6). */
public class LiveUpsellFragment extends UpsellCourseListFragment {

    public LiveUpsellFragment() {
    }

    @Override
    protected void load() {
        courseViewModel.fetchAllCourses(this);
    }

    @Override
    protected View.OnClickListener confirm(CourseModel course) {
        return new ClickDispatcher(6, this, course);
    }
}
