package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tornevo.core.model.CourseModel;
import java.util.HashMap;
import java.util.Map;
import android.app.Dialog;

public class CourseUpsellFragment extends BaseFragment {
    public Dialog upSellDialog;
    public final Map<String, Object> upSellSelectedItems = new HashMap<>();
    public CourseModel selectedCourse;

    /** Goes on with the picked course once the upsell dialog is closed. */
    public void continueWithCourse(CourseModel course) {
        this.selectedCourse = course;
        if (getView() instanceof ViewGroup) ((ViewGroup) getView()).addView(FragmentViews.text(requireContext(), course.getCourseName()));
    }
    public String signInToken = "";
    public com.google.android.gms.auth.api.signin.GoogleSignInClient googleSignInClient;
    public String channelId;
    public com.tornevo.core.viewmodel.FolderCourseViewModel folderCourseViewModel;

    public void setSignInToken(String token) {
        this.signInToken = token;
    }

    /** Loads the channel with this id into the page. */
    public void loadChannel(String id) {
        this.channelId = id;
        if (getView() instanceof ViewGroup) ((ViewGroup) getView()).addView(FragmentViews.text(requireContext(), id));
    }


    public CourseUpsellFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        folderCourseViewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.FolderCourseViewModel.class);
        googleSignInClient = com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(requireActivity(), com.google.android.gms.auth.api.signin.GoogleSignInOptions.DEFAULT_SIGN_IN);
        return FragmentViews.page(this, "Course Upsell");
    }
}
