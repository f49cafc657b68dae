/*
 * Shows the detail page of the course chosen on the host screen, which it reads from the
 * activity-scoped CourseViewModel when the view is built. onCreateView fills in the thumbnail,
 * title, description and prices. It then shows or hides each button based on three things: whether
 * the course is bought (isPaid "1"), whether it is free (price "-10"), and whether the host is one
 * of the two course activities. Purchases go through openPurchaseOptions, which opens the host's
 * pricing-plan dialog when the course has plans and otherwise goes straight to the host's payment
 * step; buyCourse and proceedWithUpsell both end there. initiateFreePurchase stores the course and
 * asks the activity's DashboardViewModel to record a free purchase, with this fragment as the
 * callback.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import in.aabhasjindal.otptextview.OtpTextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.adapter.InstructorListener;
import com.tornevo.core.adapter.MultiViewAdapter;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;

import java.util.HashMap;
import java.util.Map;
import android.widget.ImageView;
import android.widget.TextView;
import android.app.Dialog;

import listeners.CourseDetailListener;

/**
 * The detail page of the course that the host screen selected (CourseViewModel.getSelectedCourse):
 * its description, price, pricing plans and installments, and the buy, enrol, installment and open
 * buttons of CourseDetailClickListener and CourseClickListener.
 */
public class CourseDetailFragment extends BaseFragment implements listeners.LikeListener, CourseDetailListener {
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

    /** Starts buying the course on the host screen: its pricing plans when it has some, else the payment. */
    public void buyCourse() {
        openPurchaseOptions();
    }

    /**
     * Reads the course field, so onCreateView or initiateFreePurchase must have set it first. On a
     * host that is neither CourseActivity nor CategorizedCourseActivity, nothing happens.
     */
    public void openPurchaseOptions() {
        // isNullOrEmpty treats a null plan list and an empty one alike, so both go straight to
        // payment.
        boolean noPlans = AppUtils.isNullOrEmpty(course.getPricingPlans());
        if (getActivity() instanceof CourseActivity) {
            if (noPlans) ((CourseActivity) getActivity()).proceedToPayment(course, "-1");
            else ((CourseActivity) getActivity()).showPricingPlansDialog(course);
        } else if (getActivity() instanceof CategorizedCourseActivity) {
            if (noPlans) ((CategorizedCourseActivity) getActivity()).proceedToPayment(course, "-1");
            else ((CategorizedCourseActivity) getActivity()).showPricingPlansDialog(course);
        }
    }

    public void proceedWithUpsell() {
        openPurchaseOptions();
    }

    /** Enrols the learner in a free course: the server records the free purchase. */
    public void initiateFreePurchase(CourseModel model, String itemId, String itemType) {
        // Replaces the course taken from the selection in onCreateView, so later purchase steps on
        // this page use the enrolled course.
        this.course = model;
        // Uses the activity's DashboardViewModel instance and passes this fragment as the listener
        // for the result.
        new ViewModelProvider(requireActivity()).get(DashboardViewModel.class).addFreePurchase(this, itemId, itemType, "");
    }


    @Override
    public void setLikeDislike(String data) {
        // The string is kept exactly as received; this class does not parse it.
        this.likeDislike = data;
    }

    public CourseDetailFragment() {
    }

    /** The course that the host screen selected. */
    protected CourseModel selectedCourse() {
        // Activity scope makes this the same CourseViewModel that CourseFragment3.viewDetails
        // writes the selection into before navigating here, so the page shows the course that was
        // tapped.
        return new ViewModelProvider(requireActivity()).get(CourseViewModel.class).getSelectedCourse();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        youTubePlayerView = new com.google.android.youtube.player.YouTubePlayerView(requireContext());
        View view = inflater.inflate(R.layout.course_detail_page, container, false);
        // Every line below reads this course, so the selection must be non-null when the view is
        // built.
        course = selectedCourse();
        thumbnailImage = view.findViewById(R.id.detailThumbnail);
        titleText = view.findViewById(R.id.detailTitle);
        descriptionText = view.findViewById(R.id.detailDescription);
        priceText = view.findViewById(R.id.detailPrice);
        AppUtils.loadImage(requireContext(), thumbnailImage, course.getCourseThumbnail());
        titleText.setText(course.getCourseName());
        descriptionText.setText(course.getCourseDescription());
        // Only the exact string "1" counts as bought; null or any other value means not bought,
        // because equals is called on the constant.
        boolean bought = "1".equals(course.getIsPaid());
        boolean free = "-10".equals(course.getPrice());
        priceText.setText("₹ " + AppUtils.formatPrice(course.getPrice(), course.getPriceWithoutGst(), false));
        // The price line is hidden once the course is bought and for a free course.
        priceText.setVisibility(bought || free ? View.GONE : View.VISIBLE);
        TextView mrpText = view.findViewById(R.id.detailMrp);
        mrpText.setText("₹ " + course.getMrp());
        // The MRP is shown only when it is present and differs from the price. For example, MRP
        // "999" with price "799" is shown, while "799" with "799" is hidden. The empty check runs
        // before equals, so getMrp() is not null when equals is called.
        mrpText.setVisibility(bought || free || AppUtils.isNullOrEmpty(course.getMrp()) || course.getMrp().equals(course.getPrice()) ? View.GONE : View.VISIBLE);
        RecyclerView plans = view.findViewById(R.id.detailPlans);
        plans.setLayoutManager(new LinearLayoutManager(requireContext()));
        // A plan row picks that plan on the host screen, which goes on to the payment.
        if (!bought && !AppUtils.isNullOrEmpty(course.getPricingPlans()) && getActivity() instanceof InstructorListener) {
            plans.setAdapter(new MultiViewAdapter(course, (InstructorListener) getActivity()));
        } else {
            // Hidden for a bought course, a course without plans, or a host that cannot take a
            // plan choice.
            plans.setVisibility(View.GONE);
        }
        TextView installments = view.findViewById(R.id.detailInstallments);
        View installmentButton = view.findViewById(R.id.detailInstallmentButton);
        if (!bought && !AppUtils.isNullOrEmpty(course.getInstallationModels())) {
            // The count comes from the list size and the amount from getInstallmentAmount. For
            // example, three installment models with amount "1500" read "3 installments of ₹
            // 1500".
            installments.setText(course.getInstallationModels().size() + " installments of ₹ " + course.getInstallmentAmount());
            installmentButton.setOnClickListener(new CourseClickListener(this, course, 1));
        } else {
            // Both the label and the button disappear together, so no installment action is left
            // without its text.
            installments.setVisibility(View.GONE);
            installmentButton.setVisibility(View.GONE);
        }
        View demoPdf = view.findViewById(R.id.detailDemoPdfButton);
        // The click listener is attached either way, but while the view is GONE it cannot be
        // tapped.
        demoPdf.setVisibility(AppUtils.isNullOrEmpty(course.getCourseDemoPdf()) ? View.GONE : View.VISIBLE);
        demoPdf.setOnClickListener(new CourseDetailClickListener(this, 9));
        View buy = view.findViewById(R.id.detailBuyButton);
        // Only the course screens (CourseActivity, CategorizedCourseActivity) take a purchase from here.
        boolean canBuy = getActivity() instanceof CourseActivity || getActivity() instanceof CategorizedCourseActivity;
        // Taken together with the enrol and open buttons below, a bought course shows only Open
        // and an unbought free course shows only Enrol. An unbought paid course shows Buy on a
        // course activity and none of the three elsewhere.
        buy.setVisibility(bought || free || !canBuy ? View.GONE : View.VISIBLE);
        buy.setOnClickListener(new CourseDetailClickListener(this, 6));
        View enroll = view.findViewById(R.id.detailEnrollButton);
        // Enrol is offered only for a free course that is not yet bought.
        enroll.setVisibility(!bought && free ? View.VISIBLE : View.GONE);
        enroll.setOnClickListener(new CourseClickListener(this, course, 0));
        View open = view.findViewById(R.id.detailOpenButton);
        // Open appears once the course is bought, whatever its price.
        open.setVisibility(bought ? View.VISIBLE : View.GONE);
        open.setOnClickListener(new CourseClickListener(this, course, 2));
        return view;
    }
}
