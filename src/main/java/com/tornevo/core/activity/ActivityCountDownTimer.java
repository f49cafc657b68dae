/*
 * Drives countdowns for several screens from one CountDownTimer subclass, choosing each screen's
 * behaviour by an integer action type fixed at construction. Each tick and the finish call cast
 * the stored activity to the class that action type expects, then read or write that activity's
 * fields and static helpers. All countdown state therefore lives in the activities; this object
 * holds only the type and the activity. Three constructors fix both duration and type for the QR
 * payment, one-time-code and live-player screens, while the general constructor takes both from
 * the caller.
 */
package com.tornevo.core.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityCountDownTimer extends CountDownTimer {
    /**
     * Selects the branch in onTick and onFinish: 0 is the QR payment screen, 1 the live player, 2
     * the code resend screen, 3 the test screen and 4 the OMR test screen. Any other value means
     * the live-doubt timer screen. If this value does not match the activity's real class, the
     * first tick ends in a ClassCastException.
     */
    public final int actionType;
    public final CustomAppCompatActivity activity;

    /**
     * Ticks every 1000 ms for timer milliseconds. The caller must pass an activity whose class
     * matches actionType, because nothing here checks it.
     */
    public ActivityCountDownTimer(CustomAppCompatActivity customAppCompatActivity, long timer, int actionType) {
        super(timer, 1000L);
        this.actionType = actionType;
        this.activity = customAppCompatActivity;
    }

    // Not called; does nothing.
    private final void onTickIgnored(long millis) {
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        switch (actionType) {
            case 0: {
                ScanQRActivity context2 = (ScanQRActivity) this.activity;
                Toast.makeText(context2, "Payment Timed Out", Toast.LENGTH_LONG).show();
                context2.finish();
            }
                break;
            case 1: {
                // When the buffer wait runs out, the event is reported, the countdown is
                // cleared, and the player is rebuilt on the same URL.
                events.BufferEvents.onBufferTimeout();
                ExoLiveActivity context = (ExoLiveActivity) this.activity;
                ExoLiveActivity.clearBufferTimerRunning(context);
                ExoLiveActivity.callInitExoPlayer(context, ExoLiveActivity.getUrl(context));
            }
                break;
            case 2: {
                OTPAuthenticationActivity context3 = (OTPAuthenticationActivity) this.activity;
                // Replaces the countdown text with the resend controls and enables both resend
                // buttons, so a new code can be requested only after the wait.
                OTPAuthenticationActivity.getBinding(context3).retryTimerText.setVisibility(View.GONE);
                OTPAuthenticationActivity.getBinding(context3).resendLayout.setVisibility(View.VISIBLE);
                OTPAuthenticationActivity.getBinding(context3).resendButton.setEnabled(true);
                OTPAuthenticationActivity.getBinding(context3).alternateResendButton.setEnabled(true);
            }
                break;
            case 3: {
                TestActivity context4 = (TestActivity) this.activity;
                // Marks the test clock stopped and shows the progress ring full with a 1 ms
                // animation before the remaining time is set to zero.
                TestActivity.setTimerRunning(context4, false);
                TestActivity.getTimerProgressBar(context4).setProgressWithAnimation(100.0f, 1L);
                TestActivity.setMillisLeft(context4, 0L);
                if (TestActivity.getTotalTimer(context4) != null) {
                    TestActivity.getTotalTimer(context4).cancel();
                }
                // A cancelled CountDownTimer does not call onFinish by itself, so the question
                // timer's onFinish is called directly after cancelling it. This makes the current
                // question's closing work still run.
                if (TestActivity.getQuestionTimer(context4) != null) {
                    TestActivity.getQuestionTimer(context4).cancel();
                    TestActivity.getQuestionTimer(context4).onFinish();
                }
                // For a section-wise paper on its last section, or when the cached paper time ends
                // with '+', the test is submitted. Otherwise an unrestricted paper marks the
                // current section done and locks its tab before moving on, and any other
                // section-wise paper just moves on. A paper without sections is always submitted.
                // For example, a section-wise paper that is not unrestricted and times out in
                // section 2 of 4 moves to section 3.
                if (TestActivity.getTestViewModel(context4).isSectionWisePaper() && (TestActivity.getTestViewModel(context4).isLastSection() || TestActivity.getTestViewModel(context4).getTestPaperCache().getTime().endsWith("+"))) {
                    TestActivity.submitTestLater(context4);
                } else if (TestActivity.getTestViewModel(context4).isSectionWisePaper() && TestActivity.getTestViewModel(context4).isSectionWiseUnrestrictedPaper()) {
                    TestActivity.getTestViewModel(context4).setSectionCompletedStatus(TestActivity.getTestViewModel(context4).getCurrentTestSectionId());
                    context4.disableTabClicks(TestActivity.getTestViewModel(context4).getCurrentSectionPosition());
                    context4.moveToNextSection();
                } else if (TestActivity.getTestViewModel(context4).isSectionWisePaper()) {
                    context4.moveToNextSection();
                } else {
                    TestActivity.submitTestLater(context4);
                }
            }
                break;
            case 4: {
                TestOmrMainActivity testOmrMainActivity = (TestOmrMainActivity) this.activity;
                // Performs the same close-down as the test screen through the OMR screen's public
                // fields: the clock is flagged stopped, the time left is zero, both timers are
                // cancelled and the question timer's onFinish runs directly.
                testOmrMainActivity.isTimerRunning = false;
                testOmrMainActivity.millisLeft = 0;
                CountDownTimer countDownTimer = testOmrMainActivity.totalTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                CountDownTimer countDownTimer2 = testOmrMainActivity.questionTimer;
                if (countDownTimer2 != null) {
                    countDownTimer2.cancel();
                }
                CountDownTimer countDownTimer3 = testOmrMainActivity.questionTimer;
                if (countDownTimer3 != null) {
                    countDownTimer3.onFinish();
                }
            }
                break;
            default:
                TimerActivity activity = (TimerActivity) this.activity;
                // Flags the end first, then updates the live-doubt status for the Firebase node
                // and posts the timer end through the course view model. Each lateinit field is
                // checked before use and throws an UninitializedPropertyAccessException if unset.
                // That happens before the toast and finish, so the screen stays open in that case.
                activity.timerEnded = true;

                FirebaseViewModel viewModel = activity.firebaseViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseViewModel");
                    throw null;
                }
                String nodeName = activity.firebaseNode;
                if (nodeName == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
                    throw null;
                }
                viewModel.setLiveDoubtStatus(nodeName);

                CourseLiveDoubtsViewModel courseViewModel = activity.viewModel;
                if (courseViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                String node = activity.firebaseNode;
                if (node == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
                    throw null;
                }
                courseViewModel.postLiveDoubtTimerEnd(activity, node);

                Toast.makeText(activity, "No Teacher Found", Toast.LENGTH_SHORT).show();
                activity.finish();
                break;
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millis) {
        switch (actionType) {
            case 0: {
                // Seconds are truncated, so a tick at 294600 ms shows 294. Payment status is
                // polled only on ticks whose whole-second value is a multiple of five, for example
                // 295 and 290 but not 294, which is roughly every five seconds.
                long seconds = millis / 1000;
                ScanQRActivity activity = (ScanQRActivity) this.activity;

                databinding.ActivityScanQrBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                String timeText = AppUtils.formatTime(seconds);
                binding.timerText.setText(timeText);
                if (seconds % 5 == 0) {
                    activity.customPaymentViewModel.checkQRCodePaymentStatus(activity);
                }
            }
                break;
            // The live-player wait does nothing on each tick; only its finish matters.
            case 1:
                break;
            case 2: {
                // Shows the remaining wait in whole seconds; for example, 42300 ms gives 'Retry in
                // 42s'.
                TextView textView = OTPAuthenticationActivity.getBinding((OTPAuthenticationActivity) this.activity).retryTimerText;
                StringBuilder sb = new StringBuilder("Retry in ");
                sb.append(millis / 1000);
                sb.append("s");
                textView.setText("" + sb.toString());
            }
                break;
            case 3: {
                TestActivity activity = (TestActivity) this.activity;
                // Stores the remaining time and sets the running flag on every tick, then asks the
                // activity to redraw. The finish branch clears both.
                TestActivity.setMillisLeft(activity, millis);
                TestActivity.setTimerRunning(activity, true);
                TestActivity.updateUILater(activity);
                return;
            }
            case 4: {
                TestOmrMainActivity testOmrMainActivity = (TestOmrMainActivity) this.activity;
                // Stores the remaining time and the running flag in the OMR screen's public fields
                // before updateTotalTimer is called.
                testOmrMainActivity.millisLeft = millis;
                testOmrMainActivity.isTimerRunning = true;
                testOmrMainActivity.updateTotalTimer();
                return;
            }
            default:
                TimerActivity activity = (TimerActivity) this.activity;

                databinding.ActivityTimerBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // The same whole-second value drives both the text and the progress bar, so the
                // bar moves down one unit per tick; for example, 90000 ms sets 90.
                long remainingSeconds = millis / 1000;
                String remainingText = AppUtils.formatTime(remainingSeconds);
                binding.timerText.setText(remainingText);
                binding.progressBar.setProgress(remainingSeconds);
                return;
        }
    }

    /**
     * QR payment screen: five minutes (300000 ms) with one-second ticks, action type 0.
     */
    public ActivityCountDownTimer(ScanQRActivity scanQRActivity) {
        super(300000L, 1000L);
        this.actionType = 0;
        this.activity = scanQRActivity;
    }

    /**
     * One-time-code screen: a 60-second wait before resending is allowed, action type 2.
     */
    public ActivityCountDownTimer(OTPAuthenticationActivity oTPAuthenticationActivity) {
        super(60000L, 1000L);
        this.actionType = 2;
        this.activity = oTPAuthenticationActivity;
    }

    /**
     * Live player: an eight-second buffer wait, action type 1; no work runs on its ticks.
     */
    public ActivityCountDownTimer(ExoLiveActivity exoLiveActivity) {
        super(8000L, 1000L);
        this.actionType = 1;
        this.activity = exoLiveActivity;
    }
}
