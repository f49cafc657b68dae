/*
 * Serves as a reusable Runnable for several screens, chosen by actionId. Cases 0 and 2 are
 * one-second player ticks that update the elapsed label and seek bar, then repost themselves while
 * a player exists. Cases 3, 4, 9 and the default call checkMirroring and repost every five seconds
 * with no stop condition of their own. The rest run once: show a dialog, remove the question
 * fragment, re-enable test toasts, or start the watermark blink.
 */
package com.tornevo.core.activity;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.tornevo.core.R;

public final class PlayerTickRunnable implements Runnable {
    public final int actionId;
    public final Object target;

    public PlayerTickRunnable(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.actionId) {
            case 0:
                CoreYoutubePlayer2Activity activity = (CoreYoutubePlayer2Activity) this.target;
                if (CoreYoutubePlayer2Activity.getPlayer(activity) != null) {
                    // Integer division drops the milliseconds, so 65400 ms gives 65 seconds, which
                    // is used both for processTime and as the seek bar progress.
                    int elapsedSeconds = CoreYoutubePlayer2Activity.getPlayer(activity).getCurrentTimeMillis() / 1000;
                    activity.processTime(elapsedSeconds);
                    // The label is built after processTime has run. An hours value of "0" gives
                    // "minutes:seconds", anything else gives "hours:minutes:seconds", e.g. "1",
                    // "05", "09" become "1:05:09".
                    CoreYoutubePlayer2Activity.getElapsedTv(activity).setText(!CoreYoutubePlayer2Activity.getHours(activity).equals("0") ? CoreYoutubePlayer2Activity.getHours(activity) + ":" + CoreYoutubePlayer2Activity.getMinutes(activity) + ":" + CoreYoutubePlayer2Activity.getSeconds(activity) : com.tornevo.core.utils.StringConcat.concat(CoreYoutubePlayer2Activity.getMinutes(activity), ":", CoreYoutubePlayer2Activity.getSeconds(activity)));
                    CoreYoutubePlayer2Activity.getSeekBar(activity).setProgress(elapsedSeconds);
                    // Reposting only in this branch means the tick loop ends on the first run that
                    // finds no player.
                    CoreYoutubePlayer2Activity.getHandler(activity).postDelayed(this, 1000L);
                    return;
                }
                return;
            case 1:
                GoogleDriveCourseActivity.getFailedDialog((GoogleDriveCourseActivity) this.target).show();
                return;
            case 2:
                LivePlayer2Activity activity2 = (LivePlayer2Activity) this.target;
                if (LivePlayer2Activity.getPlayer(activity2) != null) {
                    int liveElapsedSeconds = LivePlayer2Activity.getPlayer(activity2).getCurrentTimeMillis() / 1000;
                    activity2.processTime(liveElapsedSeconds);
                    LivePlayer2Activity.getBinding(activity2).currentTimeText.setText(!LivePlayer2Activity.getHours(activity2).equals("0") ? LivePlayer2Activity.getHours(activity2) + ":" + LivePlayer2Activity.getMinutes(activity2) + ":" + LivePlayer2Activity.getSeconds(activity2) : com.tornevo.core.utils.StringConcat.concat(LivePlayer2Activity.getMinutes(activity2), ":", LivePlayer2Activity.getSeconds(activity2)));
                    LivePlayer2Activity.getBinding(activity2).seekBar.setProgress(liveElapsedSeconds);
                    // For live playback the seek bar's max grows to the elapsed time whenever
                    // playback passes it, so progress is not clamped at the old max.
                    if (LivePlayer2Activity.getBinding(activity2).seekBar.getMax() < liveElapsedSeconds) {
                        LivePlayer2Activity.getBinding(activity2).seekBar.setMax(liveElapsedSeconds);
                    }
                    LivePlayer2Activity.getHandler(activity2).postDelayed(this, 1000L);
                    logging.AppLogger.log();
                    return;
                }
                return;
            case 3:
                ((PdfViewerActivity) this.target).checkMirroring();
                // Repeats every five seconds for as long as the handler keeps this runnable
                // queued.
                PdfViewerActivity.getHandler((PdfViewerActivity) this.target).postDelayed(this, 5000L);
                return;
            case 4:
                ((PdfWebViewActivity) this.target).checkMirroring();
                PdfWebViewActivity.getHandler((PdfWebViewActivity) this.target).postDelayed(this, 5000L);
                return;
            case 5:
                TestActivity testActivity = (TestActivity) this.target;
                // Removes the question fragment only when one is attached to the container.
                // commitAllowingStateLoss lets this run after state has been saved.
                if (testActivity.getSupportFragmentManager().findFragmentById(R.id.question_fragment_layout) != null) {
                    FragmentManager supportFragmentManager = testActivity.getSupportFragmentManager();
                    FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
                    backStackRecord.remove(testActivity.getSupportFragmentManager().findFragmentById(R.id.question_fragment_layout));
                    backStackRecord.commitAllowingStateLoss();
                    return;
                }
                return;
            // Cases 6 and 7 do the same thing: re-enable toasts on the TestActivity held by the
            // holder.
            case 6:
                TestActivity.setToastEnabled(((TestActivityHolder) this.target).activity, true);
                return;
            case 7:
                TestActivity.setToastEnabled(((TestActivityHolder) this.target).activity, true);
                return;
            case 8:
                // Fades from invisible to opaque over five seconds, then reverses, with no end, so
                // one full blink takes ten seconds.
                Animation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                alphaAnimation.setDuration(5000L);
                alphaAnimation.setRepeatMode(Animation.REVERSE);
                alphaAnimation.setRepeatCount(Animation.INFINITE);
                ViewBlinkTimerTask viewBlinkTimerTask = (ViewBlinkTimerTask) this.target;
                // Any running animation is cleared before the new one starts, then the watermark
                // layout is applied again.
                WebViewPlayerActivityLiveNew.getBinding((WebViewPlayerActivityLiveNew) viewBlinkTimerTask.instance).watermark.root.clearAnimation();
                WebViewPlayerActivityLiveNew.getBinding((WebViewPlayerActivityLiveNew) viewBlinkTimerTask.instance).watermark.root.startAnimation(alphaAnimation);
                WebViewPlayerActivityLiveNew.applyWatermarkLayout((WebViewPlayerActivityLiveNew) viewBlinkTimerTask.instance);
                return;
            case 9:
                ((WebViewPlayerActivityLiveNew) this.target).checkMirroring();
                WebViewPlayerActivityLiveNew.getHandler((WebViewPlayerActivityLiveNew) this.target).postDelayed(this, 5000L);
                return;
            default:
                ((WebViewPlayerActivityNew) this.target).checkMirroring();
                ((WebViewPlayerActivityNew) this.target).handler.postDelayed(this, 5000L);
                return;
        }
    }
}
