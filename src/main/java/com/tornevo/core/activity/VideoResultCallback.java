/*
 * Handles a string result delivered to a ValueCallback in one of three ways, chosen at
 * construction. Types 0 and 1 reveal the web player's view once the result arrives and hide its
 * progress bar. Type 0 also resumes from a saved position and loads chapter data when those
 * options are on. Any other type passes the string to VideoJsPlayer.onInjectionResult.
 */
package com.tornevo.core.activity;

import android.webkit.ValueCallback;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class VideoResultCallback implements ValueCallback {

    public final int callbackType;
    /**
     * Must be a WebViewPlayerActivityNew for types 0 and 1 and a VideoJsPlayer otherwise, or the
     * cast in onReceiveValue throws ClassCastException.
     */
    public final CustomAppCompatActivity activity;

    public VideoResultCallback(CustomAppCompatActivity customAppCompatActivity, int i) {
        this.callbackType = i;
        this.activity = customAppCompatActivity;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        switch (callbackType) {
            case 0:
                String str = (String) obj;
                WebViewPlayerActivityNew activity = (WebViewPlayerActivityNew) this.activity;
                databinding.WebViewPlayerBinding binding1 = activity.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The web view is shown before the progress bar is hidden. A missing binding at
                // either step throws UninitializedPropertyAccessException.
                binding1.webView.setVisibility(View.VISIBLE);
                databinding.WebViewPlayerBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.progressBar.setVisibility(View.GONE);
                // Resuming needs both the record view model and the current record. A resume time
                // of 0 skips the seek; any other value posts the seek to the web view to run 500
                // ms later instead of seeking at once.
                if (activity.playFromPreviousPosition) {
                    VideoRecordViewModel videoRecordViewModel = activity.videoRecordViewModel;
                    if (videoRecordViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
                        throw null;
                    }
                    AllRecordModel allRecordModel = activity.allRecordModel;
                    if (allRecordModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                        throw null;
                    }
                    long findVideoResumeTime = videoRecordViewModel.findVideoResumeTime(allRecordModel.getId());
                    if (findVideoResumeTime != 0) {
                        databinding.WebViewPlayerBinding binding3 = activity.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        WebViewSeekRunnable webViewSeekRunnable = new WebViewSeekRunnable(findVideoResumeTime, activity, 1);
                        binding3.webView.postDelayed(webViewSeekRunnable, 500L);
                    }
                }
                // Chapter data is fetched for the record's course and id, with content type '10'
                // for folder content and '1' otherwise. Each lateinit field is checked first and
                // throws if unset.
                if (activity.videoTimestamp) {
                    CourseViewModel courseViewModel = activity.courseViewModel;
                    if (courseViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                        throw null;
                    }
                    AllRecordModel allRecordModel2 = activity.allRecordModel;
                    if (allRecordModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                        throw null;
                    }
                    String courseId = allRecordModel2.getCourseId();
                    String contentType = activity.isFolder ? "10" : "1";
                    AllRecordModel allRecordModel3 = activity.allRecordModel;
                    if (allRecordModel3 != null) {
                        courseViewModel.fetchChapterData(activity, courseId, contentType, allRecordModel3.getId());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                        throw null;
                    }
                }
                return;
            case 1:
                // Type 1 only swaps the progress bar for the web view, without resuming or loading
                // chapters.
                String str2 = (String) obj;
                WebViewPlayerActivityNew activity2 = (WebViewPlayerActivityNew) this.activity;
                databinding.WebViewPlayerBinding binding4 = activity2.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.webView.setVisibility(View.VISIBLE);
                databinding.WebViewPlayerBinding binding5 = activity2.binding;
                if (binding5 != null) {
                    binding5.progressBar.setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                // The result object must be a String here too, since it is cast before being
                // passed on.
                VideoJsPlayer.onInjectionResult((VideoJsPlayer) this.activity, (String) obj);
                return;
        }
    }
}
