/*
 * Inflates the course list. Once the view exists, it asks the activity-scoped CourseViewModel for
 * courses, by param when one was given and otherwise by teacher id, passing itself as the
 * listener. setTeacherCourses builds a TeacherContentAdapter for the list and shows the empty
 * label for an empty result. A connection failure shows only that label. A chosen course is stored
 * in the shared view model as the selected teacher course.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.adapter.TeacherContentAdapter;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.List;

import app.ui.BaseFragment;
import config.AppConfig;
import listeners.ActivityContext;
import listeners.CourseSelectListener;
import listeners.TeacherCourseListListener;

/** A teacher's courses (by teacher id, or by the client's param) through TeacherContentAdapter; a course opens its details. */
public class TeacherCoursesFragment extends BaseFragment implements TeacherCourseListListener, CourseSelectListener {
    public String teacherId;
    /**
     * A non-null param wins over teacherId, even when both are set.
     */
    public String param;
    public String name;
    private CourseViewModel courseViewModel;

    public TeacherCoursesFragment() {
    }

    /**
     * The int argument is ignored, leaving every field null.
     */
    public TeacherCoursesFragment(int i) {
    }

    public TeacherCoursesFragment(String teacherId, String param, String name) {
        this.teacherId = teacherId;
        this.param = param;
        this.name = name;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_teacher_courses, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to the activity, so the course selected here is kept in the
        // instance that the activity's other fragments get.
        courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        // For example, teacherId "12" with a null param asks by teacher id. If both are null, the
        // teacher-id call receives null.
        if (param != null) courseViewModel.fetchAllCoursesByParam(this, param);
        else courseViewModel.fetchAllCoursesByTeacherId(this, teacherId);
    }

    @Override
    public void setTeacherCourses(List<TeacherPaidCourseModel> list) {
        // The answer can arrive after the view is gone. With no view it is dropped, because there
        // is no list to fill.
        if (getView() == null) return;
        // The adapter's mode is 1 inside TeacherDetailsActivity and 2 under any other activity.
        TeacherContentAdapter adapter = new TeacherContentAdapter(getActivity() instanceof TeacherDetailsActivity ? 1 : 2);
        adapter.items = list;
        // The host activity must implement ActivityContext for this cast to work.
        adapter.host = (ActivityContext) getActivity();
        adapter.context = getActivity();
        adapter.listener = this;
        // The adapter's dateFormat field receives the configured buy button text.
        adapter.dateFormat = AppConfig.getBuyButtonText();
        RecyclerView recyclerView = getView().findViewById(R.id.teacherCoursesList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // The empty label is shown only when the list has no courses; the list itself must not be
        // null.
        getView().findViewById(R.id.teacherCoursesEmpty).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLayoutForNoConnection() {
        // A failed connection shows the empty label but leaves any list already shown in place.
        if (getView() != null) getView().findViewById(R.id.teacherCoursesEmpty).setVisibility(View.VISIBLE);
    }

    @Override
    public void setSelectedCourse(TeacherPaidCourseModel model) {
        // courseViewModel is set in onViewCreated, so a selection can only be handled after the
        // view has been created.
        courseViewModel.setSelectedTeacherCourse(model);
    }
}
