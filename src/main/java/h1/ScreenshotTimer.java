package h1;

import android.os.CountDownTimer;

import com.tornevo.core.Appx;

/** Counts down to the end of the screenshot permission, then has the app restart with screenshots blocked. */
public final class ScreenshotTimer extends CountDownTimer {
    private final Appx app;

    public ScreenshotTimer(Appx app, long countDownInterval, long millisInFuture) {
        super(millisInFuture, Math.max(countDownInterval, millisInFuture));
        this.app = app;
    }

    @Override
    public void onTick(long millisUntilFinished) {}

    @Override
    public void onFinish() {
        app.showScreenshotWarningAndRestart();
    }
}
