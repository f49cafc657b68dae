/*
 * Handles the demo OTP dialog's buttons for the course detail page, telling them apart by kind;
 * any kind other than 3 or 4 does nothing. Verifying reads the OTP from the fragment's OTP view
 * and sends it, with the course id, to the activity-scoped CourseViewModel.
 */
package app.ui;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.CourseViewModel;

import listeners.CourseDetailListener;

/** Buttons of the course detail page's demo OTP dialog: kind 3 verifies the OTP, kind 4 closes the dialog. */
public final class DemoOtpClickListener implements View.OnClickListener {
    public final CourseDetailFragment fragment;
    public final int kind;

    public DemoOtpClickListener(CourseDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            String otp = fragment.otpTextView.getOTP();
            // A null or empty OTP is ignored silently: no request is made and no message is shown.
            if (otp == null || otp.isEmpty()) {
                return;
            }
            CourseViewModel viewModel = new ViewModelProvider(fragment.requireActivity()).get(CourseViewModel.class);
            // The cast makes the fragment the receiver of the verification result; the dialog
            // stays open here.
            viewModel.requestDemoVerification((CourseDetailListener) fragment, fragment.course.getId(), otp);
        } else if (kind == 4) {
            fragment.otpDialog.dismiss();
        }
    }
}
