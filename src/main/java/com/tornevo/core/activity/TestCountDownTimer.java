/*
 * Counts the time spent on the current test question, adding one second per tick while the test
 * clock runs, and shows it as minutes and seconds. The count is kept in the activity, and the
 * split values are written to index 0 of two caller-supplied arrays so the creating code can read
 * them. When the timer finishes, the label is hidden and the total is saved for the question.
 */
package com.tornevo.core.activity;

import android.os.CountDownTimer;
import android.view.View;

import java.util.Locale;

public final class TestCountDownTimer extends CountDownTimer {
    public final TestActivity activity;
    public final int[] minutesHolder;
    public final int[] secondsHolder;

    public TestCountDownTimer(TestActivity testActivity, int[] minutesHolder, int[] secondsHolder) {
        // Runs for up to an hour with one-second ticks.
        super(3600000, 1000L);
        this.activity = testActivity;
        this.minutesHolder = minutesHolder;
        this.secondsHolder = secondsHolder;
    }

    @Override
    public final void onFinish() {
        TestActivity activity = this.activity;
        TestActivity.getQuesTimer(activity).setVisibility(View.GONE);
        TestActivity.getTestViewModel(activity).updateQuestionTimeConsumed(
                TestActivity.getTestQuestionModel(activity).getQuestionNumber(),
                TestActivity.getTimeConsumed(activity)
        );
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        TestActivity activity = this.activity;
        // Ticks while the test clock is stopped are skipped, so the count reflects running ticks
        // rather than elapsed time. For example, 125 counted seconds gives 2 and 5, shown as
        // '02:05'.
        if (TestActivity.isTimerRunning(activity)) {
            TestActivity.getQuesTimer(activity).setVisibility(View.VISIBLE);
            TestActivity.setTimeConsumed(activity, TestActivity.getTimeConsumed(activity) + 1);
            int minutes = TestActivity.getTimeConsumed(activity) / 60;
            this.minutesHolder[0] = minutes;
            int seconds = TestActivity.getTimeConsumed(activity) % 60;
            this.secondsHolder[0] = seconds;

            Locale locale = Locale.getDefault();
            Object[] values = new Object[] {
                minutesHolder[0],
                secondsHolder[0]
            };
            TestActivity.getQuesTimer(activity).setText(String.format(locale, "%02d:%02d", values));
        }
    }
}
