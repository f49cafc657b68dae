/*
 * Routes the many clicks of the course detail screen through one listener type, choosing the
 * behaviour from the action code given at construction. The codes cover the video player's
 * full-screen toggle, liking, the demo-request and OTP dialogs, the upsell dialog, the purchase
 * and buy-now flows, the EMI screen and the demo PDF viewer. Codes 5 and 7 do the same thing. All
 * state lives on the fragment: the listener reads its dialogs, bindings and view models and flips
 * its isFullScreen flag, so each of these must be set up before the matching click.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import analytics.Analytics;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.activity.EmiActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.utils.AppUtils;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.gson.Gson;


public final class CourseDetailClickListener implements View.OnClickListener {
    public final int action;
    public final CourseDetailFragment fragment;

    public CourseDetailClickListener(CourseDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override 
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // The toggle is driven by the fragment's isFullScreen flag. The exit branch
                // returns early, so the code after this block is the enter branch.
                CourseDetailFragment playerFragment = this.fragment;
                if (playerFragment.isFullScreen) {
                    playerFragment.fullScreenButton.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(playerFragment.getContext(), 2131231170));
                    if (((CustomAppCompatActivity) playerFragment.getActivity()).getSupportActionBar() != null) {
                        ((CustomAppCompatActivity) playerFragment.getActivity()).getSupportActionBar().show();
                    }
                    // Clears every system UI flag set on entry and lets the orientation follow
                    // the device again.
                    playerFragment.getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    // Releasing the orientation lets the activity leave the landscape lock that
                    // was set on entry.
                    playerFragment.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    playerFragment.playerBinding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) playerFragment.playerBinding.playerView.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    // The player view and its container both go back to the same fixed height from
                    // a dimension resource, so the two stay the same size inline.
                    layoutParams.height = playerFragment.getResources().getDimensionPixelSize(2131166066);
                    playerFragment.playerBinding.playerView.setLayoutParams(layoutParams);
                    // Changing the container's existing LayoutParams in place does not start a
                    // layout pass by itself, which is why requestLayout follows. The player view
                    // goes through setLayoutParams instead.
                    playerFragment.playerBinding.playerLayout.getLayoutParams().height = playerFragment.getResources().getDimensionPixelSize(2131166066);
                    playerFragment.playerBinding.playerLayout.requestLayout();
                    // The flag is flipped last, so if an earlier step throws, the flag still
                    // describes the old state.
                    playerFragment.isFullScreen = false;
                    return;
                }
                playerFragment.fullScreenButton.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(playerFragment.getContext(), 2131231171));
                if (((CustomAppCompatActivity) playerFragment.getActivity()).getSupportActionBar() != null) {
                    ((CustomAppCompatActivity) playerFragment.getActivity()).getSupportActionBar().hide();
                }
                // Immersive sticky mode hides the status and navigation bars; a swipe shows them
                // briefly without leaving full screen.
                playerFragment.getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                // Sensor landscape allows either landscape direction but not portrait.
                playerFragment.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                // FIXED_HEIGHT keeps the height and works out the width from the video's aspect
                // ratio, paired with the MATCH_PARENT sizes below.
                playerFragment.playerBinding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
                RelativeLayout.LayoutParams fullScreenParams = (RelativeLayout.LayoutParams) playerFragment.playerBinding.playerView.getLayoutParams();
                fullScreenParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                fullScreenParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                playerFragment.playerBinding.playerView.setLayoutParams(fullScreenParams);
                playerFragment.playerBinding.playerLayout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                playerFragment.playerBinding.playerLayout.requestLayout();
                playerFragment.isFullScreen = true;
                return;
            case 1:
                CourseDetailFragment likeFragment = this.fragment;
                // The fragment itself is passed as the callback that receives the updated like
                // count.
                likeFragment.likeViewModel.getUpdateLikeCount(likeFragment, likeFragment.course.getId(), "1");
                return;
            case 2:
                this.fragment.demoDialog.dismiss();
                return;
            case 3:
                CourseDetailFragment demoFragment = this.fragment;
                // The mobile number must be exactly 10 characters long. An empty field and any
                // other length each show their own toast, so 9 or 11 digits get the second
                // message. Only a 10-character entry dismisses the dialog and requests the demo.
                if (com.tornevo.core.utils.InputFields.isEmpty(demoFragment.demoBinding.mobileEditText)) {
                    Context context = demoFragment.activity;
                    Toast.makeText(context, context.getResources().getString(2132018309), Toast.LENGTH_LONG).show();
                    return;
                } else if (com.tornevo.core.utils.InputFields.length(demoFragment.demoBinding.mobileEditText) == 10) {
                    demoFragment.demoDialog.dismiss();
                    // The request sends the raw field text with the course id, and the fragment's
                    // demoListener receives the result.
                    demoFragment.demoViewModel.requestDemo(demoFragment.demoListener, demoFragment.course.getId(), demoFragment.demoBinding.mobileEditText.getText().toString());
                    return;
                } else {
                    Context context = demoFragment.activity;
                    Toast.makeText(context, context.getResources().getString(2132018295), Toast.LENGTH_LONG).show();
                    return;
                }
            case 4:
                CourseDetailFragment upsellFragment = this.fragment;
                // The dialog is dismissed only while it is showing, so a click after it has closed
                // skips the dismiss.
                if (upsellFragment.upsellDialog.isShowing()) {
                    upsellFragment.upsellDialog.dismiss();
                }
                // The current upsell list is written as JSON under COURSE_UPSELL_ITEMS before
                // proceedWithUpsell runs, so the preferences already hold it when that step
                // starts.
                upsellFragment.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(upsellFragment.upsellItems)).apply();
                upsellFragment.proceedWithUpsell();
                return;
            case 5:
                this.fragment.openPurchaseOptions();
                return;
            case 6:
                final CourseDetailFragment courseDetailFragment = this.fragment;
                // A course with payment disabled stops here, before any analytics event is logged
                // or buyCourse is called.
                if (AppUtils.isPaymentDisabled(courseDetailFragment.course)) {
                    Toast.makeText(courseDetailFragment.context, "Payment is disabled for this Course", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Analytics is created only when all three configured string resources are
                // non-empty. Otherwise the event is skipped, but buyCourse still runs.
                Analytics analytics = (AppUtils.isNullOrEmpty(AppUtils.getString(2132017682)) || AppUtils.isNullOrEmpty(AppUtils.getString(2132017691)) || AppUtils.isNullOrEmpty(AppUtils.getString(2132017683))) ? null : Analytics.getInstance(Appx.instance);
                Bundle bundle = new Bundle();
                bundle.putString("id", courseDetailFragment.course.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", courseDetailFragment.course.getCourseName());
                if (analytics != null) {
                    analytics.logEvent(bundle, "BUY_NOW_CLICKED_COURSE");
                }
                courseDetailFragment.buyCourse();
                return;
            case 7:
                this.fragment.openPurchaseOptions();
                return;
            case 8:
                CourseDetailFragment emiFragment = this.fragment;
                emiFragment.getClass();
                Intent intent = new Intent(emiFragment.getActivity(), EmiActivity.class);
                // The EMI screen receives only the course id, under itemId.
                intent.putExtra("itemId", emiFragment.course.getId());
                emiFragment.startActivity(intent);
                return;
            case 9:
                CourseDetailFragment pdfFragment = this.fragment;
                pdfFragment.getClass();
                Intent pdfIntent = new Intent(pdfFragment.getContext(), PdfViewerActivity.class);
                // The viewer gets the demo PDF address under url. It is started from the host
                // activity rather than from the fragment.
                pdfIntent.putExtra("url", pdfFragment.course.getCourseDemoPdf());
                pdfFragment.getActivity().startActivity(pdfIntent);
                return;
            case 10:
                CourseDetailFragment otpFragment = this.fragment;
                // Verification sends the course id and the code entered in the OTP view, and
                // reports back through the same demoListener used by the demo request.
                otpFragment.demoViewModel.requestDemoVerification(otpFragment.demoListener, otpFragment.course.getId(), otpFragment.otpBinding.otpView.getOTP(), otpFragment.activity);
                return;
            default:
                // Every code not listed above, including any value over 10, ends here.
                this.fragment.otpDialog.dismiss();
                return;
        }
    }
}
