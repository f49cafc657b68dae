/*
 * Requests the course by its id from FolderCourseViewModel, which answers through setFolderCourse.
 * That method stores the course as selected and fills the screen, pointing the button either at
 * the contents screen or at buy. buy clears the upsell picks first. If the course has no upsells,
 * it opens the payment dialog directly; otherwise it builds CoursePurchaseSteps for the upsell
 * choice. onUpSellConfirmClick then saves the picks and opens payment. upSells is set only on the
 * upsell path, so onUpSellConfirmClick and updatePrice depend on that path having run.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.adapter.CourseItemListener;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.utils.AppConstants;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

import java.util.HashMap;
import java.util.Map;

import databinding.FolderCourseDetailBinding;
import listener.FolderCourseListener;
import listeners.CouponListener;
import listeners.PaymentFlowListener;

/**
 * A folder course's detail, by the "id" its opener passes (getCourseById): name, price,
 * description and its demo video (YouTubeInitListener; the overlay follows the playback,
 * FolderCoursePlaybackListener). Buy goes through the course's upsells (DemoRequestClickListener 8)
 * to the payment dialog; a bought course's button opens its contents at the top folder.
 */
public class FolderCourseDetailActivity extends PaymentSheetActivity implements FolderCourseListener, CourseItemListener, CouponListener,
        PaymentFlowListener {

    /**
     * Bound to the demo-video view only, not the whole layout. Other views are found by id.
     */
    public FolderCourseDetailBinding binding;
    private FolderCourseViewModel folderCourseViewModel;
    /**
     * This stays null until buy runs for a course that has upsells.
     */
    private CoursePurchaseSteps upSells;
    /**
     * The upsell picks. The same map goes to the purchase steps and the payment dialog, and buy
     * clears it so that picks from an earlier attempt do not carry over.
     */
    private final Map<String, Object> upSellSelectedItems = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.folder_course_detail_page);
        binding = FolderCourseDetailBinding.bind(findViewById(R.id.folderDetailVideo));
        findViewById(R.id.folderDetailBack).setOnClickListener(view -> finish());
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        // A missing "id" extra passes null to the request.
        folderCourseViewModel.getFolderCourseById(this, getIntent().getStringExtra("id"));
    }

    /** No course: a message, and the screen closes. */
    @Override
    public void setFolderCourse(CourseModel course) {
        if (course == null) {
            Toast.makeText(this, "Course not found", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Stored before the views are filled, so the view model holds the course this screen
        // shows.
        folderCourseViewModel.setSelectedCourse(course);
        ((TextView) findViewById(R.id.folderDetailName)).setText(course.getCourseName());
        ((TextView) findViewById(R.id.folderDetailDescription)).setText(Html.fromHtml(course.getCourseDescription()));
        TextView price = findViewById(R.id.folderDetailPrice);
        Button buy = findViewById(R.id.folderDetailBuy);
        // "1" marks a course already bought. The price is hidden and the button opens the contents
        // at folder "-1".
        if ("1".equals(course.getIsPaid())) {
            price.setVisibility(View.GONE);
            buy.setText("View Course");
            buy.setOnClickListener(view -> startActivity(new Intent(this, FolderCoursesContentsActivity.class).putExtra("currentFolderId", "-1")));
        } else {
            price.setText(AppUtils.formatPrice(course.getPrice()));
            buy.setOnClickListener(view -> buy(course));
        }
        // A demo video link is optional. Without one, the player container keeps the visibility
        // set in the layout.
        if (!AppUtils.isNullOrEmpty(course.getCourseDemoVideo())) {
            findViewById(R.id.folderDetailPlayer).setVisibility(View.VISIBLE);
            YouTubePlayerSupportFragmentX player = new YouTubePlayerSupportFragmentX();
            // commitNow attaches the fragment before initialize is called on it. The video id is
            // extracted from the demo link.
            getSupportFragmentManager().beginTransaction().replace(R.id.folderDetailPlayer, player).commitNow();
            player.initialize(AppConstants.GOOGLE_API_KEY, new YouTubeInitListener(AppUtils.extractVideoId(course.getCourseDemoVideo()), this));
        }
    }

    private void buy(CourseModel course) {
        upSellSelectedItems.clear();
        if (AppUtils.isNullOrEmpty(course.getUpSellModelList())) {
            // With no upsells, payment opens straight away with the empty picks, and its binding
            // is kept in paymentsBinding.
            paymentsBinding = CoursePurchaseSteps.showPayment(this, customPaymentViewModel, course, upSellSelectedItems, this, this);
        } else {
            // The steps object is kept so that updatePrice and the confirm handler can reach its
            // dialog and prices.
            upSells = new CoursePurchaseSteps(this, this, course, upSellSelectedItems, new DemoRequestClickListener(8, this, course));
        }
    }

    /** The upsells' confirm: the picks are kept and the payment dialog opens. */
    public static void onUpSellConfirmClick(FolderCourseDetailActivity activity, CourseModel course, View view) {
        // Dismisses the upsell dialog only if it is still showing. The picks are saved as JSON
        // under COURSE_UPSELL_ITEMS before the payment dialog opens with the same map.
        if (activity.upSells.upSellDialog.isShowing()) activity.upSells.upSellDialog.dismiss();
        activity.sharedpreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(activity.upSellSelectedItems)).apply();
        activity.paymentsBinding = CoursePurchaseSteps.showPayment(activity, activity.customPaymentViewModel, course, activity.upSellSelectedItems, activity, activity);
    }

    @Override
    public void updatePrice(CourseUpSellModel model, boolean isChecked, CourseModel course) {
        // Forwards the upsell toggle. This needs upSells from a buy with upsells; otherwise
        // upSells is null.
        upSells.updatePrice(model, isChecked, course);
    }
}
