package com.tornevo.core.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.recyclerview.widget.RecyclerView;

import com.github.islamkhsh.CardSliderViewPager;

import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.ViewIndexer;
import com.facebook.appevents.codeless.ViewIndexingTrigger;
import com.facebook.appevents.codeless.internal.ViewHierarchy;
import com.facebook.appevents.internal.AppEventUtility;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import notifications.NotificationScheduler;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.TimerTask;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * timerType picks the job. Cases 1, 3 and 5 run on the timer thread and post cases 0, 2 and 4 to
 * the blink view. Case 6 posts a PlayerTickRunnable instead.
 */
public final class ViewBlinkTimerTask extends TimerTask {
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
                // Fades in over 5000 ms, then reverses and repeats without end (-1 is
                // Animation.INFINITE), so the layout keeps blinking.
                Animation animation = new AlphaAnimation(0.0f, 1.0f);
                animation.setDuration(5000L);
                animation.setRepeatMode(Animation.REVERSE);
                animation.setRepeatCount(-1);
                // In cases 0, 2 and 4 the target is the posting task, so the activity is read from
                // that task's instance field. clearAnimation first drops any earlier animation
                // before the new one starts.
                ExoActivity.getBinding((ExoActivity)((ViewBlinkTimerTask)target).instance).watermarkLayout.root.clearAnimation();
                ExoActivity.getBinding((ExoActivity)((ViewBlinkTimerTask)target).instance).watermarkLayout.root.startAnimation(animation);
                ExoActivity.callSetWatermarkLayout((ExoActivity)((ViewBlinkTimerTask)target).instance);
                return;
            }
            case 1: {
                // View.post moves the animation work to the main thread, because the timer thread
                // must not touch views.
                ExoActivity.getBinding((ExoActivity)target).watermarkLayout.root.post(new ViewBlinkTimerTask(this, 0));
                return;
            }
            case 2: {
                Animation animation = new AlphaAnimation(0.0f, 1.0f);
                animation.setDuration(5000L);
                animation.setRepeatMode(Animation.REVERSE);
                animation.setRepeatCount(-1);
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
                animation.setRepeatCount(-1);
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
                RecyclerView.Adapter adapter = ((CardSliderViewPager)target).getAdapter();
                if(adapter != null) {
                    // The adapter work is posted to the main looper. Nothing happens while the
                    // pager has no adapter.
                    new Handler(Looper.getMainLooper()).post(new CardSlideRunnable(26, adapter, this, false));
                }
                return;
            }
            case 8: {
                // Captures the current screen's name, screenshot and view tree and hands them off for sending
                boolean crashing;
                // Each step below first checks whether its class or object is crashing (CrashShieldHandler) and
                // skips its work if so. A throw from the first check ends the run.
                try {
                    crashing = CrashShieldHandler.isObjectCrashing(ViewIndexer.class);
                }
                catch(Exception exception) {
                    ViewIndexer.access$getTAG$cp();
                    return;
                }
                Handler handler = null;
                ViewIndexer indexer = (ViewIndexer)target;
                Reference activityReference = null;
                if(!crashing) {
                    try {
                        activityReference = (WeakReference)indexer.activityReference;
                    }
                    catch(Throwable throwable) {
                        try {
                            CrashShieldHandler.handleThrowable(throwable, ViewIndexer.class);
                        }
                        catch(Exception exception) {
                            ViewIndexer.access$getTAG$cp();
                            return;
                        }
                    }
                }
                Throwable failure;
                sendBlock: {
                    String payload;
                    try {
                        Activity activity = (Activity)activityReference.get();
                        View view = AppEventUtility.getRootView(activity);
                        // Nothing is sent when the activity is gone or no view is found for it.
                        if(activity == null || view == null) {
                            return;
                        }
                        String screenName = activity.getClass().getSimpleName();
                        ViewIndexingTrigger trigger = CodelessManager.viewIndexingTrigger;
                        if(!CrashShieldHandler.isObjectCrashing(CodelessManager.class)) {
                            try {
                                codelessEnabled = CodelessManager.getIsAppIndexingEnabled$facebook_core_release();
                            }
                            catch(Throwable throwable) {
                                CrashShieldHandler.handleThrowable(throwable, CodelessManager.class);
                            }
                        }
                        // The run stops unless the flag read from CodelessManager's isAppIndexingEnabled is true. When that read
                        // is skipped or throws, the flag stays false.
                        if(!codelessEnabled) {
                            return;
                        }
                        ViewIndexer.ScreenshotTaker screenshotCallable = new ViewIndexer.ScreenshotTaker(view);
                        // The screenshot task runs on the handler taken from indexer.uiThreadHandler while this
                        // thread waits at most 1 second. On a timeout or failure the screenshot
                        // stays "" and the payload is still sent.
                        FutureTask screenshotTask = new FutureTask<>(screenshotCallable);
                        if(!CrashShieldHandler.isObjectCrashing(ViewIndexer.class)) {
                            try {
                                handler = (Handler)indexer.uiThreadHandler;
                            }
                            catch(Throwable throwable) {
                                CrashShieldHandler.handleThrowable(throwable, ViewIndexer.class);
                            }
                        }
                        handler.post(screenshotTask);
                        String screenshot = "";
                        try {
                            screenshot = (String)screenshotTask.get(1L, TimeUnit.SECONDS);
                        }
                        catch(Exception exception) {
                            ViewIndexer.access$getTAG$cp();
                        }
                        // A JSONException keeps whatever fields were already put, and the payload
                        // is still built from them.
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("screenname", screenName);
                            jsonObject.put("screenshot", screenshot);
                            JSONArray jsonArray = new JSONArray();
                            jsonArray.put(ViewHierarchy.getDictionaryOfView(view));
                            jsonObject.put("view", jsonArray);
                        }
                        catch(JSONException exception) {
                            ViewIndexer.access$getTAG$cp();
                        }
                        payload = jsonObject.toString();
                        // The set is checked again right before sending, so a class or indexer
                        // added to it meanwhile stops the send.
                        if(CrashShieldHandler.isObjectCrashing(ViewIndexer.class)) {
                            return;
                        }
                        try {
                            indexer.getClass();
                            if(CrashShieldHandler.isObjectCrashing(indexer)) {
                                return;
                            }
                        }
                        catch(Throwable throwable) {
                            failure = throwable;
                            break sendBlock;
                        }
                    }
                    catch(Exception exception) {
                        ViewIndexer.access$getTAG$cp();
                        return;
                    }
                    try {
                        // Sending is handed to an executor, so this timer thread does not wait on
                        // it.
                        indexer.sendToServer(payload);
                        return;
                    }
                    catch(Throwable throwable) {
                        try {
                            CrashShieldHandler.handleThrowable(throwable, indexer);
                            return;
                        }
                        catch(Throwable throwable1) {
                            failure = throwable1;
                        }
                    }
                }
                // A failure in the final check, or in recording a failed send, is recorded against
                // ViewIndexer.class.
                try {
                    CrashShieldHandler.handleThrowable(failure, ViewIndexer.class);
                    return;
                }
                catch(Exception exception) {
                    ViewIndexer.access$getTAG$cp();
                }
                return;
            }
            default: {
                // Any timerType above 8 lands here and calls c on the store with the three
                // course-list version keys.
                NotificationScheduler store = (NotificationScheduler)target;
                store.invalidate("NORMAL_COURSE_CATEGORY_API_VERSION");
                store.invalidate("NORMAL_COURSE_LIST_API_VERSION");
                store.invalidate("FOLDER_LEVEL_COURSE_LIST_API_VERSION");
            }
        }
    }
}
