package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.ClickDispatcher;

import java.util.List;

import listener.FeaturedFolderCoursesListener;

/**
 * The featured courses (FolderCourseViewModel), each sold through its upsells (ClickDispatcher 4);
 * it also keeps the learner's YouTube sign-in token (GoogleTokenTask, signed out by ClickDispatcher
 * 5) and the channel picked in the channel popup (ListenerFunction 3).
 */
public class CourseUpsellFragment extends UpsellCourseListFragment implements FeaturedFolderCoursesListener {
    public String signInToken = "";
    public com.google.android.gms.auth.api.signin.GoogleSignInClient googleSignInClient;
    public String channelId;
    public com.tornevo.core.viewmodel.FolderCourseViewModel folderCourseViewModel;

    public void setSignInToken(String token) {
        this.signInToken = token;
    }

    /** Keeps the channel with this id as the page's channel. */
    public void loadChannel(String id) {
        this.channelId = id;
    }

    public CourseUpsellFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        folderCourseViewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.FolderCourseViewModel.class);
        googleSignInClient = com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(requireActivity(), com.google.android.gms.auth.api.signin.GoogleSignInOptions.DEFAULT_SIGN_IN);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void load() {
        folderCourseViewModel.getFeaturedFolderCourses(this);
    }

    @Override
    public void setFeaturedFolderCourses(List<CourseModel> list) {
        setCourses(list);
    }

    @Override
    protected View.OnClickListener confirm(CourseModel course) {
        return new ClickDispatcher(4, this, course);
    }
}
