/*
 * Shows CourseActivity's course list. onCreateView registers this page with the static controller,
 * builds CourseListAdapter2 with this page as its listener, and observes allCourses on the
 * activity-scoped CourseViewModel. setCourses copies each delivered list and marks as paid every
 * course whose id matches one in getMyCourse. Row actions cast the host to CourseActivity and hand
 * it navigation, payment or the pricing-plan dialog. Controller.refresh lets other code re-run
 * setCourses on whichever page is currently shown.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.adapter.CourseListAdapter2;
import com.tornevo.core.adapter.CourseListener;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

import listeners.CourseNavigator;
import listeners.DynamicLinkListener;

/** The course list of the course screen: the courses the screen's view model loads, as the course adapter's rows. */
public class CourseFragment3 extends CourseListPage implements CourseListener, DynamicLinkListener, CourseNavigator {
    /** Shows the page's loaded course list again (after the learner's own courses arrive). */
    public static final class Controller {
        /**
         * A static reference that holds at most one page. It is set in onCreateView and cleared in
         * onDestroyView.
         */
        private CourseFragment3 shown;

        public void refresh() {
            // The isAdded check keeps a refresh from touching a page whose fragment is no longer
            // attached.
            if (shown != null && shown.isAdded()) {
                // Re-applies the list already held by the LiveData rather than fetching again, so
                // only the paid marks change.
                shown.setCourses(shown.courseViewModel.allCourses.getValue());
            }
        }
    }

    /**
     * Being static, one controller serves every instance of this page and of its subclasses.
     */
    public static final Controller controller = new Controller();

    protected CourseViewModel courseViewModel;
    private CourseListAdapter2 adapter;

    public CourseFragment3() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        controller.shown = this;
        View view = inflater.inflate(R.layout.fragment_course3, container, false);
        adapter = new CourseListAdapter2(this, this);
        RecyclerView list = view.findViewById(R.id.courseList);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        // Observing with the view's lifecycle drops the observer when the view is destroyed.
        // LiveData also delivers any value it already holds on registration, so the list fills at
        // once.
        courseViewModel.allCourses.observe(getViewLifecycleOwner(), this::setCourses);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clears the reference only if it still points here, so an older page's teardown does not
        // unregister a newer page that has already taken its place.
        if (controller.shown == this) {
            controller.shown = null;
        }
        super.onDestroyView();
    }

    private CourseActivity courseActivity() {
        // Every row action depends on this cast, so on any host other than CourseActivity it
        // throws ClassCastException.
        return (CourseActivity) requireActivity();
    }

    @Override
    public void folderOnClick(CourseModel courseModel) {
        courseActivity().nextActivity(courseModel);
    }

    @Override
    public void buyCourse(CourseModel courseModel) {
        // A null or empty plan list goes straight to payment; otherwise the learner chooses a plan
        // first.
        if (AppUtils.isNullOrEmpty(courseModel.getPricingPlans())) {
            courseActivity().proceedToPayment(courseModel, "-1");
        } else {
            courseActivity().showPricingPlansDialog(courseModel);
        }
    }

    @Override
    public void viewCourse(CourseModel courseModel) {
        courseActivity().nextActivity(courseModel);
    }

    @Override
    public void viewDetails(CourseModel courseModel) {
        // The selection is stored before navigating because the detail page reads it when it
        // builds its view.
        courseViewModel.setSelectedCourse(courseModel);
        courseActivity().moveToCourseDetailFragment();
    }

    /**
     * Shows the courses that the view model loaded for this page; those among the learner's own
     * (MY_COURSE_LIST, fetched each time the screen opens, which then refreshes this page) show as
     * bought, also in a course list kept from before they were bought.
     */
    @Override
    public void setCourses(List<CourseModel> courses) {
        // The copy is shallow, so setIsPaid below changes the same CourseModel objects that the
        // view model's list holds. A null list shows as empty.
        adapter.courses = courses == null ? new ArrayList<>() : new ArrayList<>(courses);
        // Matching is by id only and never clears a mark. For example, own course ids {"7"} and
        // shown ids {"3","7"} mark course "7" as paid and leave "3" unchanged.
        for (CourseModel mine : courseViewModel.getMyCourse()) {
            for (CourseModel course : adapter.courses) if (course.getId().equals(mine.getId())) course.setIsPaid("1");
        }
        // A full refresh, because both the rows and their paid state may have changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setCourseSubs(List<CourseModel> list) {
    }

    @Override
    public void hideDialog() {
        dismissPleaseWaitDialog();
    }

    @Override
    public void setLayoutForNoConnection() {
    }

    @Override
    public void setSelectedCourse(CourseModel courseModel) {
        // Stores the selection in the shared view model, where the detail page reads it.
        courseViewModel.setSelectedCourse(courseModel);
    }
}
