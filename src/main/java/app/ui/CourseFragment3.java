package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class CourseFragment3 extends BaseFragment {
    /** Reloads the course list of the page shown. */
    public static final class Controller {
        private CourseFragment3 shown;

        public void refresh() {
            if (shown != null && shown.isAdded()) {
                shown.getParentFragmentManager().beginTransaction().detach(shown).attach(shown).commitAllowingStateLoss();
            }
        }
    }

    public static final Controller controller = new Controller();

    public CourseFragment3() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        controller.shown = this;
        return FragmentViews.page(this, "Course3");
    }
}
