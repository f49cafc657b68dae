/*
 * Timer task whose work is chosen by timerType, with instance holding a different kind of object
 * for each type. Types 1, 3 and 5 hold a player activity and post a new task of type 0, 2 or 4,
 * wrapping this one, to the watermark view. View.post runs that task on the UI thread, where it
 * restarts the blinking animation and calls the activity's watermark setup. Type 6 posts a
 * PlayerTickRunnable the same way, 7 posts a card-slider step to the main looper, 8 calls
 * schedule() on a ViewIndexer, and every other type invalidates three keys on a
 * NotificationScheduler.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.recyclerview.widget.RecyclerView;

import com.github.islamkhsh.CardSliderViewPager;

import com.facebook.appevents.codeless.ViewIndexer;

import notifications.NotificationScheduler;

import java.lang.ref.Reference;
import java.util.Set;
import java.util.TimerTask;


public final class ViewBlinkTimerTask extends TimerTask {
    /**
     * Meaning depends on timerType; for types 0, 2 and 4 it is the outer task, whose own instance
     * is the activity.
     */
    public final Object instance;
    public final int timerType;

    public ViewBlinkTimerTask(Object object, int type) {
        this.timerType = type;
        this.instance = object;
    }

    @Override  // java.util.TimerTask
    public void run() {
        boolean codelessEnabled = false;
        Object target = this.instance;
        switch(this.timerType) {
            case 0: {
                // Opacity goes from 0 to 1 over 5000 ms, then reverses and repeats without end, so
                // the watermark fades in for 5 s and out for 5 s continuously.
                Animation animation = new AlphaAnimation(0.0f, 1.0f);
                animation.setDuration(5000L);
                animation.setRepeatMode(Animation.REVERSE);
                animation.setRepeatCount(Animation.INFINITE);
                // Double cast: target is the type-1 task that posted this one, and its instance is
                // the ExoActivity; any running animation is cleared before the new one starts.
                ExoActivity.getBinding((ExoActivity)((ViewBlinkTimerTask)target).instance).watermarkLayout.root.clearAnimation();
                ExoActivity.getBinding((ExoActivity)((ViewBlinkTimerTask)target).instance).watermarkLayout.root.startAnimation(animation);
                ExoActivity.callSetWatermarkLayout((ExoActivity)((ViewBlinkTimerTask)target).instance);
                return;
            }
            case 1: {
                // Here target is the ExoActivity itself; the type-0 wrapper carries this task so
                // the UI-thread step can reach the activity.
                ExoActivity.getBinding((ExoActivity)target).watermarkLayout.root.post(new ViewBlinkTimerTask(this, 0));
                return;
            }
            case 2: {
                Animation animation = new AlphaAnimation(0.0f, 1.0f);
                animation.setDuration(5000L);
                animation.setRepeatMode(Animation.REVERSE);
                animation.setRepeatCount(Animation.INFINITE);
                // Same steps as type 0, applied to ExoLiveActivity's blink layout.
                ExoLiveActivity.getBinding((ExoLiveActivity)((ViewBlinkTimerTask)target).instance).blinkLayout.root.clearAnimation();
                ExoLiveActivity.getBinding((ExoLiveActivity)((ViewBlinkTimerTask)target).instance).blinkLayout.root.startAnimation(animation);
                ExoLiveActivity.callSetWatermarkLayout((ExoLiveActivity)((ViewBlinkTimerTask)target).instance);
                return;
            }
            case 3: {
                ExoLiveActivity.getBinding((ExoLiveActivity)target).blinkLayout.root.post(new ViewBlinkTimerTask(this, 2));
                return;
            }
            case 4: {
                Animation animation = new AlphaAnimation(0.0f, 1.0f);
                animation.setDuration(5000L);
                animation.setRepeatMode(Animation.REVERSE);
                animation.setRepeatCount(Animation.INFINITE);
                StreamingActivity.getBinding((StreamingActivity)((ViewBlinkTimerTask)target).instance).watermark.root.clearAnimation();
                StreamingActivity.getBinding((StreamingActivity)((ViewBlinkTimerTask)target).instance).watermark.root.startAnimation(animation);
                StreamingActivity.callSetWatermarkLayout((StreamingActivity)((ViewBlinkTimerTask)target).instance);
                return;
            }
            case 5: {
                StreamingActivity.getBinding((StreamingActivity)target).watermark.root.post(new ViewBlinkTimerTask(this, 4));
                return;
            }
            case 6: {
                WebViewPlayerActivityLiveNew.getBinding((WebViewPlayerActivityLiveNew)target).watermark.root.post(new PlayerTickRunnable(this, 8));
                return;
            }
            case 7: {
                // target is a CardSliderViewPager; with no adapter attached, nothing is posted.
                RecyclerView.Adapter adapter = ((CardSliderViewPager)target).getAdapter();
                if(adapter != null) {
                    new Handler(Looper.getMainLooper()).post(new CardSlideRunnable(26, adapter, this, false));
                }
                return;
            }
            case 8: {
                // The Facebook SDK's own view-indexing task (screen name, screenshot and view tree sent for
                // codeless event setup); its members are private to the SDK, which runs it through schedule().
                ((ViewIndexer) target).schedule();
                return;
            }
            default: {
                NotificationScheduler store = (NotificationScheduler)target;
                store.invalidate("NORMAL_COURSE_CATEGORY_API_VERSION");
                store.invalidate("NORMAL_COURSE_LIST_API_VERSION");
                store.invalidate("FOLDER_LEVEL_COURSE_LIST_API_VERSION");
            }
        }
    }
}
