package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import in.aabhasjindal.otptextview.OtpTextView;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.CourseModel;
import java.util.HashMap;
import java.util.Map;
import android.widget.ImageView;
import android.widget.TextView;
import android.app.Dialog;

public class CourseDetailFragment extends BaseFragment implements listeners.LikeListener {
    public databinding.CourseDetailPlayerBinding playerBinding;
    public databinding.RequestDemoDialogBinding demoBinding;
    public databinding.CheckOtpDialogBinding otpBinding;
    public com.tornevo.core.viewmodel.DashboardViewModel likeViewModel;
    public com.tornevo.core.viewmodel.CourseViewModel demoViewModel;
    public listeners.DemoCallback demoListener;
    public String likeDislike;
    public CourseModel course;
    public GoogleDriveCourseModel gdCourseModel;
    public Dialog demoDialog, otpDialog, upsellDialog;
    public final Map<String, Object> upsellItems = new HashMap<>();
    public TextView closeButton, verifyOtpButton, descriptionText, priceText, teacherNameText, titleText;
    public ImageView fullScreenButton, teacherImage, thumbnailImage;
    public OtpTextView otpTextView;
    public View videoLayout;
    public com.google.android.youtube.player.YouTubePlayerView youTubePlayerView;
    public boolean isFullScreen;

    /** Starts buying the course: the purchase options. */
    public void buyCourse() {
        openPurchaseOptions();
    }

    public void openPurchaseOptions() {
        if (getView() instanceof ViewGroup && course != null) ((ViewGroup) getView()).addView(FragmentViews.text(requireContext(), "Buy " + course.getCourseName()));
    }

    public void proceedWithUpsell() {
        openPurchaseOptions();
    }

    /** Records a free purchase of the item through the host screen. */
    public void initiateFreePurchase(CourseModel model, String itemId, String itemType) {
        this.course = model;
        addedFreePurchase();
    }


    @Override
    public void setLikeDislike(String data) {
        this.likeDislike = data;
    }

    public CourseDetailFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        youTubePlayerView = new com.google.android.youtube.player.YouTubePlayerView(requireContext());
        return FragmentViews.page(this, "Course Detail");
    }
}
