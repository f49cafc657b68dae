/*
 * Shows the Google Drive course that an earlier screen stored as JSON under
 * SELECTED_GOOGLE_DRIVE_COURSE in the preferences: its title, "by" and the teacher, the formatted
 * price and the HTML description. Buy passes the course to the hosting TeacherDetailsActivity's
 * payment sheet, with the course id parsed as an integer and 6 as the second argument.
 */
package fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.utils.AppUtils;

import app.ui.BaseFragment;

/**
 * A teacher's Google Drive course (the one its list selected, SELECTED_GOOGLE_DRIVE_COURSE): title,
 * teacher, price and description; Buy opens the teacher screen's payment sheet for it.
 */
public class GDCourseDetailsFragment extends BaseFragment {
    public boolean isGoogleDrive;


    public GDCourseDetailsFragment() {
    }

    /**
     * The int argument is ignored, so this builds the same fragment as the no-argument
     * constructor.
     */
    public GDCourseDetailsFragment(int i) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gd_course_details, container, false);
        // Gson gives null for the empty default string, so a missing preference ends up as null
        // here.
        GoogleDriveCourseModel course = new Gson().fromJson(AppUtils.getPreferences(requireContext()).getString("SELECTED_GOOGLE_DRIVE_COURSE", ""), GoogleDriveCourseModel.class);
        // When nothing is stored, an empty model is shown so that the setters below still have an
        // object to read.
        if (course == null) course = new GoogleDriveCourseModel();
        ((TextView) view.findViewById(R.id.gdDetailTitle)).setText(course.getTitle());
        ((TextView) view.findViewById(R.id.gdDetailTeacher)).setText("by " + course.getTeacherName());
        ((TextView) view.findViewById(R.id.gdDetailPrice)).setText(AppUtils.formatPrice(course.getPrice()));
        ((TextView) view.findViewById(R.id.gdDetailDescription)).setText(Html.fromHtml(course.getDescription()));
        // course is reassigned above, so the click lambda needs this effectively final copy.
        GoogleDriveCourseModel selected = course;
        view.findViewById(R.id.gdDetailBuy).setOnClickListener(v -> {
            // Buy needs the host to be a TeacherDetailsActivity, and that activity is also passed
            // as the last argument.
            TeacherDetailsActivity teacher = (TeacherDetailsActivity) requireActivity();
            teacher.showBottomPaymentDialog(Integer.parseInt(selected.getId()), 6, selected.getTitle(), selected, teacher);
        });
        return view;
    }
}
