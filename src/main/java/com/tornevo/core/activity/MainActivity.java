/*
 * The home screen: tiles come from the JSON config stored under "TILES_CONFIG", and fragments for
 * notifications, test titles and instructor details are added over mainFrame with back-stack
 * entries. The course purchase methods save the chosen plan or upsell state in preferences and
 * then call showBottomPaymentDialog, which passes the price through paymentViewModel to
 * ComboViewModel.callPaymentApi. Static handlers take the activity as an argument so listener
 * classes can call them. Update, review, Firebase and data failures are logged rather than shown
 * to the user.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.adapter.InstructorListener;
import com.tornevo.core.adapter.MultiViewAdapter;
import com.tornevo.core.adapter.TileAdapter;
import com.tornevo.core.adapter.TileClickListener;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.PurchasedCourseModel;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.model.Tile;
import com.tornevo.core.model.TileType;
import com.tornevo.core.model.TilesModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.NotificationViewModel;

import app.ui.HorizontalHomeFragment;
import app.ui.InstructorDetailFragment;
import app.ui.NotificationFragment;
import app.ui.TestTitleFragment;
import listeners.CourseInstallmentListener;
import listeners.TestHostListener;
import planbinding.PricingPlansBinding;

/**
 * The home screen: lists the tiles of the app's tile config in mainFrame, each opening its part of
 * the app, hosts the home fragments there and runs the course purchase flow started from the home lists.
 */
public class MainActivity extends CustomAppCompatActivity implements CourseInstallmentListener, InstructorListener, TileClickListener, TestHostListener {
    private static final String TAG = "MainActivity";
    /**
     * Every payment path on this screen goes through this view model's callPaymentApi.
     */
    private ComboViewModel comboViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_main);
        comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        showTiles();
        findViewById(R.id.notificationBell).setOnClickListener(view -> openNotifications());
        // The badge count is read once, from the size of the notification list at creation.
        // Nothing in this class refreshes it on resume.
        onIntegerResult(this, new ViewModelProvider(this).get(NotificationViewModel.class).getNotificationEntityList().size());
        // The home fragment is added only on first creation. After recreation, the fragment
        // manager restores it, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.homeFrame, new HorizontalHomeFragment()).commit();
        }
    }

    /** Lists the tiles that the start stored in the tile config ("TILES_CONFIG"). */
    private void showTiles() {
        RecyclerView list = findViewById(R.id.r_v_tiles);
        // Two grid columns. Tile clicks come back to onTileClick because the activity is passed as
        // the listener.
        TileAdapter adapter = new TileAdapter(1, this);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        list.setAdapter(adapter);
        // Gson returns null for a null string, so a missing config leaves the grid empty instead
        // of throwing.
        TilesModel config = new Gson().fromJson(tilesSharedPreferences.getString("TILES_CONFIG", null), TilesModel.class);
        if (config != null && config.getTiles() != null) adapter.differ.submitList(config.getTiles());
    }

    /** Opens the screen that the tile's type names. */
    @Override
    public void onTileClick(Tile tile) {
        // The intent is started only if it names a component, so a tile type with no matching
        // screen does nothing.
        Intent intent = TileType.INSTANCE.getTileActivity(this, tile.getType());
        if (intent.getComponent() != null) startActivity(intent);
    }

    /** Shows the received notifications over the tiles; Back returns to the home. */
    private void openNotifications() {
        // add, rather than replace, keeps the home underneath, and the back-stack entry lets Back
        // remove the notifications.
        getSupportFragmentManager().beginTransaction().add(R.id.mainFrame, new NotificationFragment()).addToBackStack(null).commit();
    }

    /** Hides the unread-notification badge once the notifications are open. */
    public void DisableNotificationCount() {
        findViewById(R.id.notificationCount).setVisibility(View.GONE);
    }

    /** Opens a course: folder-wise courses on their tab screen, the others on MyCourseActivity. */
    public void nextActivity(CourseModel courseModel) {
        // The order matters: a paid course that requires Aadhaar is checked first, then
        // folder-wise courses, then everything else. The flags are the string "1", and equals is
        // called on the constant, so null flags are safe.
        if ("1".equals(courseModel.getIsPaid()) && "1".equals(courseModel.getIsAadharMandatory())) {
            checkForAadhaarVerification(courseModel);
        } else if ("1".equals(courseModel.getFolderWiseCourse())) {
            // The folder screen gets the course from preferences as JSON, not from intent extras,
            // so this must be written before it starts.
            sharedpreferences.edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(courseModel)).apply();
            startActivity(new Intent(this, FolderCourseTabContentsActivity.class));
        } else {
            Intent intent = new Intent(this, MyCourseActivity.class);
            intent.putExtra("courseid", courseModel.getId());
            intent.putExtra("testid", courseModel.getTest_series_id());
            intent.putExtra("isPurchased", courseModel.getIsPaid());
            startActivity(intent);
        }
    }

    /** Saves the chosen plan ("-1": none) and starts the payment for the course. */
    public void proceedToPayment(CourseModel courseModel, String planId) {
        // The plan id is stored before payment, and onUpSellConfirmClick later reads it back with
        // "-1" as its default.
        sharedpreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).apply();
        // Integer.parseInt throws NumberFormatException if the course id is not numeric. The last
        // two arguments, 0 and 0, mean no SM and no book.
        showBottomPaymentDialog(Integer.parseInt(courseModel.getId()), AppUtils.getCourseAmount(courseModel), this, 0, 0);
    }

    /** Lists the course's pricing plans; the picked one comes back through selectedPlan. */
    public void showPricingPlansDialog(CourseModel courseModel) {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        PricingPlansBinding binding = PricingPlansBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        binding.plansList.setLayoutManager(new LinearLayoutManager(this));
        // The activity is the adapter's listener, so a tapped plan comes back through
        // selectedPlan. This dialog is not dismissed here.
        binding.plansList.setAdapter(new MultiViewAdapter(courseModel, this));
        dialog.show();
    }

    @Override
    public void selectedPlan(CourseModel courseModel, CoursePricingPlansModel plan) {
        // The whole plan model is saved as JSON, and only its id goes on to proceedToPayment.
        sharedpreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new Gson().toJson(plan)).apply();
        proceedToPayment(courseModel, plan.getId());
    }

    /** Shows the selected test series' test titles over the tiles; Back returns to the home. */
    public void moveToTestTitleFragment(String isPurchased) {
        Fragment fragment = new TestTitleFragment();
        Bundle args = new Bundle();
        args.putString("isPurchased", isPurchased);
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().add(R.id.mainFrame, fragment).addToBackStack(null).commit();
    }

    public void setSelectedInstructor(InstructorDataItem item) {
        // The instructor id goes to a separate preferences file in private mode (0), not to the
        // activity's usual sharedpreferences.
        getSharedPreferences("lakshya_classes_udaipur", 0).edit().putString("CURRENT_INSTRUCTOR", item.getId()).apply();
        new ViewModelProvider(this).get(com.tornevo.core.viewmodel.CourseViewModel.class).setSelectedInstructor(item);
    }

    public void moveToInstructorDetailsFragment(String teacherId) {
        Fragment fragment = new InstructorDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Teacher_ID", teacherId);
        fragment.setArguments(bundle);
        // The tag and the back-stack name are both "INSTRUCTOR_DETAIL", so the fragment can be
        // found or popped by name.
        getSupportFragmentManager().beginTransaction().add(R.id.mainFrame, fragment, "INSTRUCTOR_DETAIL")
                .addToBackStack("INSTRUCTOR_DETAIL").commit();
    }

    /** Renews the extended validity of a purchased course at its extension price. */
    public void showBottomPaymentDialog(PurchasedCourseModel model) {
        showBottomPaymentDialog(Integer.parseInt(model.getId()), model.getExtendedValidityPrice(), this, 0, 0);
    }

    public void showBottomPaymentDialog(int itemId, String price, Activity activity, int isSMSelected, int isBookSelected) {
        // The price string is converted by paymentViewModel.getTransactionPrice before the API
        // call, and the SM and book flags are passed through unchanged.
        comboViewModel.callPaymentApi(this, itemId, paymentViewModel.getTransactionPrice(price), activity, 0, isSMSelected, isBookSelected);
    }

    /** Opens the study pass's courses (the list behind its API URL). */
    public void redirectToStackCourses(StudyPassDataModel model, boolean visible) {
        Intent intent = new Intent(this, CourseExploreActivity.class);
        intent.putExtra("title", model.getName());
        intent.putExtra("apiUrl", model.getApiUrl());
        intent.putExtra("visible", visible);
        startActivity(intent);
    }

    // ---- handlers reached through the shared listeners ----

    public static void onDialogCloseClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onDialogButtonClick(MainActivity activity, Dialog dialog, View view) {
        dialog.dismiss();
    }

    /** Up-sell items chosen: goes on to pay for the course with them. */
    public static void onUpSellConfirmClick(MainActivity activity, CourseModel model, View view) {
        // When no plan was saved, "-1" is sent as the plan id.
        activity.proceedToPayment(model, activity.sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"));
    }

    /** Opens the pop-up's link. */
    public static void onPopUpClick(MainActivity activity, PopUpModel model, View view) {
        // A null or empty URL is ignored. Any other value is opened with ACTION_VIEW.
        if (!AppUtils.isNullOrEmpty(model.getUrl())) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(model.getUrl())));
        }
    }

    /**
     * Book purchase sends the flags isSM=0 and isBook=1. The two selection handlers below send 0
     * and 0, and eBook purchase sends 1 and 0.
     */
    public static void invokeNormalBookPurchase(MainActivity activity, BottomSheetDialog dialog, CourseModel model, View view) {
        dialog.dismiss();
        activity.showBottomPaymentDialog(Integer.parseInt(model.getId()), AppUtils.getCourseAmount(model), activity, 0, 1);
    }

    public static void invokeNormalBookSelection(MainActivity activity, BottomSheetDialog dialog, CourseModel model, View view) {
        dialog.dismiss();
        activity.showBottomPaymentDialog(Integer.parseInt(model.getId()), AppUtils.getCourseAmount(model), activity, 0, 0);
    }

    public static void invokeEBookSelection(MainActivity activity, BottomSheetDialog dialog, CourseModel model, View view) {
        dialog.dismiss();
        activity.showBottomPaymentDialog(Integer.parseInt(model.getId()), AppUtils.getCourseAmount(model), activity, 0, 0);
    }

    public static void invokeEBookPurchase(MainActivity activity, BottomSheetDialog dialog, CourseModel model, View view) {
        dialog.dismiss();
        activity.showBottomPaymentDialog(Integer.parseInt(model.getId()), AppUtils.getCourseAmount(model), activity, 1, 0);
    }

    /** Shows the unread-notification count on the badge. */
    public static void onIntegerResult(MainActivity activity, Integer count) {
        View badge = activity.findViewById(R.id.notificationCount);
        // A null or zero count hides the badge, but the text is still set, so a null count writes
        // "null" into the hidden view. For example, a count of 3 shows "3".
        badge.setVisibility(count != null && count > 0 ? View.VISIBLE : View.GONE);
        ((android.widget.TextView) badge).setText(String.valueOf(count));
    }

    /** Starts an immediate update when the store has a newer version. */
    public static void handleAppUpdateInfo1(MainActivity activity, AppUpdateInfo info) {
        // Both conditions must hold: an update is available, and an immediate update is allowed.
        // Otherwise nothing happens.
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            startUpdate(activity, info, AppUpdateType.IMMEDIATE);
        }
    }

    /** Resumes an update that was already running. */
    public static void handleAppUpdateInfo2(MainActivity activity, AppUpdateInfo info) {
        // An immediate update that was already under way is picked up again, for example after the
        // app returns to the foreground.
        if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            startUpdate(activity, info, AppUpdateType.IMMEDIATE);
        }
    }

    private static void startUpdate(MainActivity activity, AppUpdateInfo info, int type) {
        try {
            // The update flow is started with request code 1001. Any exception is logged and
            // swallowed, so the home stays open.
            AppUpdateManagerFactory.create(activity).startUpdateFlowForResult(info, type, activity, 1001);
        } catch (Exception e) {
            Log.e(TAG, "update flow", e);
        }
    }

    public static void onDataFailure(MainActivity activity, Exception e) {
        Log.e(TAG, "data", e);
    }

    public static void onConfigFailure(MainActivity activity, Exception e) {
        Log.e(TAG, "config", e);
    }

    public static void onFirebaseAuthComplete(MainActivity activity, FirebaseAuth auth, Task task) {
        // A failed Firebase sign-in is only logged, and the screen carries on.
        if (!task.isSuccessful()) Log.e(TAG, "firebase sign-in", task.getException());
    }

    /** Shows the in-app review once its request succeeded. */
    public static void onReviewFlowComplete(MainActivity activity, ReviewManager manager, Task task) {
        // The review flow is launched only when the request task succeeded. Its result is cast to
        // ReviewInfo.
        if (task.isSuccessful()) manager.launchReviewFlow(activity, (ReviewInfo) task.getResult());
    }

    /** Checks the store for an update. */
    public static void runUpdateCheck(MainActivity activity) {
        AppUpdateManagerFactory.create(activity).getAppUpdateInfo().addOnSuccessListener(new MainUpdateSuccessListener(activity, 1));
    }

    /** The app does not run on a rooted device: says so and closes. */
    public static void onRootedDeviceDetected(MainActivity activity) {
        Toast.makeText(activity, "This app can't run on a rooted device", Toast.LENGTH_LONG).show();
        // finishAffinity closes this activity and every activity below it in the task that shares
        // its affinity.
        activity.finishAffinity();
    }

    /** The app does not run behind a proxy or VPN: says so and closes. */
    public static void onProxyVpnDetected(MainActivity activity) {
        Toast.makeText(activity, "Please turn off your proxy or VPN", Toast.LENGTH_LONG).show();
        activity.finishAffinity();
    }

    // The startup, refresh and pop-up tasks and the home screen's click handlers 0-18 were
    // lambdas of the lost home screen; what each did is not known.
    public static void runStartupTask(MainActivity a) { }
    public static void runRefreshTask(MainActivity a) { }
    public static void onInitialLoad(MainActivity a) { }
    public static void onResumeRandomNotification(MainActivity a) { }
    public static void onResumePopUps(MainActivity a) { }
    public static void runDialogCheck(MainActivity a) { }
    public static void runLayoutUpdate(MainActivity a) { }
    public static void runCleanupTask(MainActivity a) { }
    public static void handleClick0(MainActivity a, View v) { }
    public static void handleClick1(MainActivity a, View v) { }
    public static void handleClick2(MainActivity a, View v) { }
    public static void handleClick3(MainActivity a, View v) { }
    public static void handleClick4(MainActivity a, View v) { }
    public static void handleClick5(MainActivity a, View v) { }
    public static void handleClick6(MainActivity a, View v) { }
    public static void handleClick7(MainActivity a, View v) { }
    public static void handleClick8(MainActivity a, View v) { }
    public static void handleClick9(MainActivity a, View v) { }
    public static void handleClick10(MainActivity a, View v) { }
    public static void handleClick11(MainActivity a, View v) { }
    public static void handleClick12(MainActivity a, View v) { }
    public static void handleClick13(MainActivity a, View v) { }
    public static void handleClick14(MainActivity a, View v) { }
    public static void handleClick15(MainActivity a, View v) { }
    public static void handleClick16(MainActivity a, View v) { }
    public static void handleClick17(MainActivity a, View v) { }
    public static void handleClick18(MainActivity a, View v) { }
}
