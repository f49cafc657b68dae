/*
 * Serves as a shared callback object for many activities, chosen by an integer kind fixed at
 * construction. Each interface method switches on kind, casts the stored activity to the class
 * that kind stands for, and drives that activity's views or static helpers. One instance can be a
 * Retrofit callback, a voice-record listener, a file-download callback, a barcode callback or a
 * Facebook login callback. Each method handles only the kinds in its own switch and sends all
 * others to its default branch. The kind must match both the activity passed in and the interface
 * the object is registered through, or the cast throws ClassCastException. Apart from kind and
 * activity, all state lives on the activities.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.tornevo.core.R;
import com.tornevo.core.adapter.TopicAdapter2;
import com.tornevo.core.adapter.YoutubeClassAdapter;
import com.tornevo.core.model.AllRecordYoutubeClassResponse;
import com.tornevo.core.model.AllTopicYoutubeResponse;
import com.facebook.FacebookException;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

import databinding.ActivityFolderCourseChatBinding;
import databinding.ActivityStreamingBinding;
import databinding.ActivityTestOmrMainBinding;
import databinding.ActivityTestOmrSolutionBinding;
import databinding.ActivityWebViewPlayerBinding;
import listener.FileDownloadCallback;
import logging.AppLogger;
import recorder.RecorderHelper;
import android.view.View;

public final class MultiActivityListener implements retrofit2.Callback, com.devlomi.record_view.OnRecordListener, FileDownloadCallback,
        com.journeyapps.barcodescanner.BarcodeCallback, com.facebook.FacebookCallback<com.facebook.login.LoginResult> {
    /**
     * Kinds used in the switches: 0 AadhaarActivity, 1 AdminUserChatActivity, 2
     * FolderCourseChatActivity, 3 FreeCourseRecordActivity, 4 FreeCourseTopicActivity, 5
     * HomeStoreActivity, 6 NewPDFViewerActivity, 7 NewStreamingActivity, 9
     * PDFDynamicCategoryActivity, 10 PDFNotesDynamicActivity, 13 SignInActivity, 15
     * StreamingActivity, 16 TestOmrMainActivity, 17 TestOmrSolutionActivity and 19
     * VideoDownloadActivity. The class for the default branch differs from method to method.
     */
    public final int kind;
    /**
     * Held as the base type and downcast in each branch. barcodeResult casts it to
     * QRScannerActivity without looking at kind.
     */
    public final CustomAppCompatActivity activity;

    /**
     * No validation is done: an unknown kind is accepted and falls into each method's default
     * branch.
     */
    public MultiActivityListener(CustomAppCompatActivity customAppCompatActivity, int kind) {
        this.kind = kind;
        this.activity = customAppCompatActivity;
    }

    // Unused no-op methods.
    private final void resetState() {
    }

    private final void onSizeChanged(int first, int second) {
    }

    private final void onRangeChanged(int first, int second) {
    }

    private final void onScrollChanged(int first, int second) {
    }

    private final void onResponseIgnored(retrofit2.Call call, retrofit2.Response response) {
    }

    private final void onResponseDiscarded(retrofit2.Call call, retrofit2.Response response) {
    }

    @Override
    public void onError(FacebookException error) {
        CustomAppCompatActivity customAppCompatActivity = this.activity;
        // Kind 13 shows the login-failed toast on SignInActivity. Every other kind treats the
        // activity as SignUpActivity and logs the message before the same toast.
        switch (this.kind) {
            case 13:
                // Dereferences the message, so an exception whose getMessage() is null throws
                // NullPointerException here, and no toast is shown.
                error.getMessage().getClass();
                SignInActivity signInActivity = (SignInActivity) customAppCompatActivity;
                Toast.makeText(signInActivity, signInActivity.getString(R.string.facebook_login_failed), Toast.LENGTH_SHORT).show();
                return;
            default:
                AppLogger.log(error.getMessage());
                SignUpActivity signUpActivity = (SignUpActivity) customAppCompatActivity;
                Toast.makeText(signUpActivity, signUpActivity.getString(R.string.facebook_login_failed), Toast.LENGTH_SHORT).show();
                return;
        }
    }

    /**
     * Kinds 6, 7, 16, 17 and the default call the activity's own displayPdfFromFile, while 15 and
     * 19 go through static bridge methods. Only kind 6 reads the file path and writes a debug log
     * first. Every branch except 15 and 19 passes url to Intrinsics.checkNotNullParameter.
     */
    @Override
    public void onFileReady(File file, String url) {
        switch (this.kind) {
            case 6:
                // A null url throws NullPointerException here and the PDF is not shown, although
                // url is not otherwise read in this method.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
                file.getPath();
                AppLogger.logDebug();
                ((NewPDFViewerActivity) this.activity).displayPdfFromFile(file);
                return;
            case 7:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
                ((NewStreamingActivity) this.activity).displayPdfFromFile(file);
                return;
            case 15:
                StreamingActivity.callDisplayPdfFromFile((StreamingActivity) this.activity, file);
                return;
            case 16:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
                ((TestOmrMainActivity) this.activity).displayPdfFromFile(file);
                return;
            case 17:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
                ((TestOmrSolutionActivity) this.activity).displayPdfFromFile(file);
                return;
            case 19:
                VideoDownloadActivity.displayPdfFromFileBridge((VideoDownloadActivity) this.activity, file);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
                ((WebViewPlayerActivity) this.activity).displayPdfFromFile(file);
                return;
        }
    }

    @Override
    public void onIoError(IOException exception) {
        // Every kind shows the same string resource as a short toast. Only kinds 16 and 17 also
        // hide their progress bar first.
        switch (this.kind) {
            case 6:
                Toast.makeText((NewPDFViewerActivity) this.activity, 2132017605, Toast.LENGTH_SHORT).show();
                return;
            case 7:
                Toast.makeText((NewStreamingActivity) this.activity, 2132017605, Toast.LENGTH_SHORT).show();
                return;
            case 15:
                Toast.makeText((StreamingActivity) this.activity, 2132017605, Toast.LENGTH_SHORT).show();
                return;
            case 16:
                TestOmrMainActivity testOmrMainActivity = (TestOmrMainActivity) this.activity;
                ActivityTestOmrMainBinding mainBinding = testOmrMainActivity.binding;
                // If the activity's binding is still null,
                // throwUninitializedPropertyAccessException throws
                // UninitializedPropertyAccessException, so neither the bar change nor the toast
                // happens and the throw null after it is never reached.
                if (mainBinding != null) {
                    mainBinding.progressBar.setVisibility(View.GONE);
                    Toast.makeText(testOmrMainActivity, 2132017605, Toast.LENGTH_SHORT).show();
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 17:
                TestOmrSolutionActivity testOmrSolutionActivity = (TestOmrSolutionActivity) this.activity;
                ActivityTestOmrSolutionBinding solutionBinding = testOmrSolutionActivity.binding;
                // Same guard as kind 16 with the test reversed: it throws on a null binding, and
                // otherwise hides the progress bar before the toast.
                if (solutionBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                solutionBinding.progressBar.setVisibility(View.GONE);
                Toast.makeText(testOmrSolutionActivity, 2132017605, Toast.LENGTH_SHORT).show();
                return;
            case 19:
                Toast.makeText((VideoDownloadActivity) this.activity, 2132017605, Toast.LENGTH_SHORT).show();
                return;
            default:
                Toast.makeText((WebViewPlayerActivity) this.activity, 2132017605, Toast.LENGTH_SHORT).show();
                return;
        }
    }

    /**
     * Kind 13 routes to SignInActivity and other kinds to SignUpActivity. result is cast to
     * LoginResult: a value of another type throws ClassCastException, while null passes through to the
     * handler.
     */
    @Override
    public void onSuccess(com.facebook.login.LoginResult result) {
        CustomAppCompatActivity customAppCompatActivity = this.activity;
        switch (this.kind) {
            case 13:
                // Objects.toString accepts null, but the getAccessToken() call on the next line
                // throws NullPointerException for a null result before SignInActivity's handler
                // runs.
                Objects.toString(result);
                com.facebook.AccessToken accessToken = result.getAccessToken();
                // Only the access token is passed on; no other part of the login result is used
                // here.
                SignInActivity.callHandleFacebookAccessToken((SignInActivity) customAppCompatActivity, accessToken);
                return;
            default:
                AppLogger.log(result);
                // As with kind 13, a null result throws NullPointerException here before
                // SignUpActivity's handler is reached.
                com.facebook.AccessToken signUpAccessToken = result.getAccessToken();
                SignUpActivity.callHandleFacebookAccessToken((SignUpActivity) customAppCompatActivity, signUpAccessToken);
                return;
        }
    }

    @Override
    public void onCancel() {
        // Kinds 1 and 2 stop the recording with true, and kind 1 also restores its views. Kind 13
        // does nothing, and every other kind only writes an info log.
        switch (this.kind) {
            case 1:
                AdminUserChatActivity adminUserChatActivity = (AdminUserChatActivity) this.activity;
                // stopRecording gets true here and in k(), and false only in j(). What the flag
                // does is up to AdminUserChatActivity.
                AdminUserChatActivity.stopRecording(adminUserChatActivity, true);
                // Undoes onStart's kind-1 view changes: message row visible, recording row gone,
                // and the round background and ic_mic_off icon back on the record button.
                AdminUserChatActivity.getBinding(adminUserChatActivity).messageLayout.setVisibility(View.VISIBLE);
                AdminUserChatActivity.getBinding(adminUserChatActivity).recordingLayout.setVisibility(View.GONE);
                AdminUserChatActivity.getBinding(adminUserChatActivity).recordButton.setBackground(androidx.core.content.ContextCompat.getDrawable(adminUserChatActivity, R.drawable.bg_round_button));
                com.bumptech.glide.Glide.with(adminUserChatActivity).load(Integer.valueOf(R.drawable.ic_mic_off)).into(AdminUserChatActivity.getBinding(adminUserChatActivity).recordButton);
                return;
            case 2:
                ((FolderCourseChatActivity) this.activity).stopRecording(true);
                return;
            case 13:
                return;
            default:
                AppLogger.logInfo();
                return;
        }
    }

    /**
     * The body is empty, so the list passed in is ignored for every kind.
     */
    @Override
    public void h(List list) {
    }

    @Override
    public void j() {
        // For kind 1 this does the same view reset as onCancel and k(), but stopRecording gets
        // false. Every other kind, 2 included, calls
        // FolderCourseChatActivity.stopRecording(false).
        switch (this.kind) {
            case 1:
                AdminUserChatActivity adminUserChatActivity = (AdminUserChatActivity) this.activity;
                AdminUserChatActivity.stopRecording(adminUserChatActivity, false);
                AdminUserChatActivity.getBinding(adminUserChatActivity).messageLayout.setVisibility(View.VISIBLE);
                AdminUserChatActivity.getBinding(adminUserChatActivity).recordingLayout.setVisibility(View.GONE);
                AdminUserChatActivity.getBinding(adminUserChatActivity).recordButton.setBackground(androidx.core.content.ContextCompat.getDrawable(adminUserChatActivity, R.drawable.bg_round_button));
                com.bumptech.glide.Glide.with(adminUserChatActivity).load(Integer.valueOf(R.drawable.ic_mic_off)).into(AdminUserChatActivity.getBinding(adminUserChatActivity).recordButton);
                return;
            default:
                ((FolderCourseChatActivity) this.activity).stopRecording(false);
                return;
        }
    }

    @Override
    public void k() {
        // Kind 1 does the same as onCancel's kind-1 branch. Every other kind reaches
        // FolderCourseChatActivity.stopRecording(true), whereas onCancel sends only kind 2 there
        // and just logs for the rest.
        switch (this.kind) {
            case 1:
                AdminUserChatActivity adminUserChatActivity = (AdminUserChatActivity) this.activity;
                AdminUserChatActivity.stopRecording(adminUserChatActivity, true);
                AdminUserChatActivity.getBinding(adminUserChatActivity).messageLayout.setVisibility(View.VISIBLE);
                AdminUserChatActivity.getBinding(adminUserChatActivity).recordingLayout.setVisibility(View.GONE);
                AdminUserChatActivity.getBinding(adminUserChatActivity).recordButton.setBackground(androidx.core.content.ContextCompat.getDrawable(adminUserChatActivity, R.drawable.bg_round_button));
                com.bumptech.glide.Glide.with(adminUserChatActivity).load(Integer.valueOf(R.drawable.ic_mic_off)).into(AdminUserChatActivity.getBinding(adminUserChatActivity).recordButton);
                return;
            default:
                ((FolderCourseChatActivity) this.activity).stopRecording(true);
                return;
        }
    }

    @Override
    public void barcodeResult(com.journeyapps.barcodescanner.BarcodeResult barcodeResult) {
        String text = barcodeResult.getResult().getText();
        // A scan with no decoded text is ignored and does not touch the last-scanned code.
        if (text == null) {
            return;
        }
        QRScannerActivity qrScannerActivity = (QRScannerActivity) this.activity;
        // Skips the code when it equals the last one accepted, so the same code reported twice in
        // a row is validated once. Only one code is kept, so scanning A, then B, then A validates
        // A twice.
        if (text.equals(QRScannerActivity.getLastScannedCode(qrScannerActivity))) {
            return;
        }
        Result result = barcodeResult.getResult();
        // The code is stored before validation is requested, and nothing here clears it, so a code
        // that fails validation is still skipped if it is reported again straight after.
        QRScannerActivity.setLastScannedCode(qrScannerActivity, result.getText());
        DecoratedBarcodeView barcodeView = QRScannerActivity.getBarcodeView(qrScannerActivity);
        String code = result.getText();
        // Shows the decoded text on the scanner view as its status line before validation runs.
        barcodeView.setStatusText(code);
        QRScannerActivity.getViewModel(qrScannerActivity).validateQrCode(code, qrScannerActivity, qrScannerActivity);
    }

    /**
     * Kinds 3 and 4 stop the refresh spinner and show a no-data message. Kinds 5, 9, 10 and the
     * default show the throwable's message as a long toast (1 is Toast.LENGTH_LONG). Kind 0 passes
     * call to Intrinsics.checkNotNullParameter, then logs and shows the message as a long toast.
     */
    @Override
    public void onFailure(retrofit2.Call call, Throwable error) {
        CustomAppCompatActivity customAppCompatActivity = this.activity;
        switch (this.kind) {
            case 0:
                // A null call throws NullPointerException here, before anything is logged or
                // shown.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
                AppLogger.log(error.getMessage());
                Toast.makeText((AadhaarActivity) customAppCompatActivity, error.getMessage(), Toast.LENGTH_LONG).show();
                return;
            case 3:
                FreeCourseRecordActivity freeCourseRecordActivity = (FreeCourseRecordActivity) customAppCompatActivity;
                // Same handling as FreeCourseRecordRefreshListener.onFailure: spinner off, failure
                // message shown, progress bar and list hidden.
                FreeCourseRecordActivity.getSwipeRefreshLayout(freeCourseRecordActivity).setRefreshing(false);
                FreeCourseRecordActivity.getNoDataFound(freeCourseRecordActivity).setText(freeCourseRecordActivity.getResources().getString(2132018524));
                FreeCourseRecordActivity.getNoDataFound(freeCourseRecordActivity).setVisibility(View.VISIBLE);
                FreeCourseRecordActivity.getProgressBar(freeCourseRecordActivity).setVisibility(View.GONE);
                FreeCourseRecordActivity.getRecordClassList(freeCourseRecordActivity).setVisibility(View.GONE);
                return;
            case 4:
                FreeCourseTopicActivity freeCourseTopicActivity = (FreeCourseTopicActivity) customAppCompatActivity;
                // Kind 4 does the same on FreeCourseTopicActivity through its view binding, with
                // the same failure string resource as kind 3.
                FreeCourseTopicActivity.getBinding(freeCourseTopicActivity).swipeRefreshLayout.setRefreshing(false);
                FreeCourseTopicActivity.getBinding(freeCourseTopicActivity).noDataFound.setText(freeCourseTopicActivity.getResources().getString(2132018524));
                FreeCourseTopicActivity.getBinding(freeCourseTopicActivity).noDataFound.setVisibility(View.VISIBLE);
                FreeCourseTopicActivity.getBinding(freeCourseTopicActivity).progressBar.setVisibility(View.GONE);
                FreeCourseTopicActivity.getBinding(freeCourseTopicActivity).recyclerView.setVisibility(View.GONE);
                return;
            case 5:
                Toast.makeText((HomeStoreActivity) customAppCompatActivity, error.getMessage(), Toast.LENGTH_LONG).show();
                return;
            case 9:
                Toast.makeText((PDFDynamicCategoryActivity) customAppCompatActivity, error.getMessage(), Toast.LENGTH_LONG).show();
                return;
            case 10:
                Toast.makeText((PDFNotesDynamicActivity) customAppCompatActivity, error.getMessage(), Toast.LENGTH_LONG).show();
                return;
            default:
                Toast.makeText((PreviousYearsPaperActivity) customAppCompatActivity, error.getMessage(), Toast.LENGTH_LONG).show();
                return;
        }
    }

    @Override
    public void onProgressUpdate(int progress, int max) {
        // Kinds 6, 16 and 17 ignore progress. Kinds 7, 15 and 19 and the default set the download
        // bar's max, then its value, then a percentage label.
        switch (this.kind) {
            case 6:
                return;
            case 7:
                // The binding field is read again and null-checked before each of its three uses.
                // A null binding throws UninitializedPropertyAccessException partway through, so
                // the bar may already have been updated.
                ActivityStreamingBinding activityStreamingBinding = ((NewStreamingActivity) this.activity).binding;
                if (activityStreamingBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Max is set before progress because ProgressBar clamps setProgress to the current
                // max. Setting progress first against a smaller old max would cut it short.
                activityStreamingBinding.downloadProgressLayout.progressBar.setMax(max);
                ActivityStreamingBinding activityStreamingBinding2 = ((NewStreamingActivity) this.activity).binding;
                if (activityStreamingBinding2 != null) {
                    activityStreamingBinding2.downloadProgressLayout.progressBar.setProgress(progress);
                    // The cast to float keeps the fraction before scaling and rounding. For
                    // example, progress 37 and max 120 give 30.83, rounded to 31 and shown as "31
                    // %". With max 0 the division gives NaN (shown as 0) or Infinity (shown as
                    // Integer.MAX_VALUE).
                    int round = Math.round((float) progress / max * 100.0f);
                    ActivityStreamingBinding activityStreamingBinding3 = ((NewStreamingActivity) this.activity).binding;
                    if (activityStreamingBinding3 != null) {
                        activityStreamingBinding3.downloadProgressLayout.progressText.setText(round + " %");
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 15:
                StreamingActivity streamingActivity = (StreamingActivity) this.activity;
                // Kind 15 reads the binding through StreamingActivity's static getBinding on each
                // use, with no null check in this class.
                StreamingActivity.getBinding(streamingActivity).downloadProgressLayout.progressBar.setMax(max);
                StreamingActivity.getBinding(streamingActivity).downloadProgressLayout.progressBar.setProgress(progress);
                int round2 = Math.round((float) progress / max * 100.0f);
                StreamingActivity.getBinding(streamingActivity).downloadProgressLayout.progressText.setText(round2 + " %");
                return;
            case 16:
            case 17:
                return;
            case 19:
                VideoDownloadActivity videoDownloadActivity = (VideoDownloadActivity) this.activity;
                // Kind 19 follows kind 15's steps through VideoDownloadActivity's static
                // getBinding, with the same rounding.
                VideoDownloadActivity.getBinding(videoDownloadActivity).downloadProgressLayout.progressBar.setMax(max);
                VideoDownloadActivity.getBinding(videoDownloadActivity).downloadProgressLayout.progressBar.setProgress(progress);
                int round3 = Math.round((float) progress / max * 100.0f);
                VideoDownloadActivity.getBinding(videoDownloadActivity).downloadProgressLayout.progressText.setText(round3 + " %");
                return;
            default:
                // The default, WebViewPlayerActivity, follows kind 7's steps, checking
                // ActivityWebViewPlayerBinding for null before each use.
                ActivityWebViewPlayerBinding activityWebViewPlayerBinding = ((WebViewPlayerActivity) this.activity).binding;
                if (activityWebViewPlayerBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityWebViewPlayerBinding.downloadProgressLayout.progressBar.setMax(max);
                ActivityWebViewPlayerBinding activityWebViewPlayerBinding2 = ((WebViewPlayerActivity) this.activity).binding;
                if (activityWebViewPlayerBinding2 != null) {
                    activityWebViewPlayerBinding2.downloadProgressLayout.progressBar.setProgress(progress);
                    int round4 = Math.round((float) progress / max * 100.0f);
                    ActivityWebViewPlayerBinding activityWebViewPlayerBinding3 = ((WebViewPlayerActivity) this.activity).binding;
                    if (activityWebViewPlayerBinding3 != null) {
                        activityWebViewPlayerBinding3.downloadProgressLayout.progressText.setText(round4 + " %");
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    /**
     * Kinds 5, 9, 10 and the default ignore the body; 5 and the default only read response.raw() and
     * discard it.
     */
    @Override
    public void onResponse(retrofit2.Call call, retrofit2.Response response) {
        CustomAppCompatActivity customAppCompatActivity = this.activity;
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
                // Navigation happens only when response.isSuccessful() is true and response.body() is non-null;
                // any other response is dropped without a message. Calling finish() after
                // startActivity takes AadhaarActivity off the back stack, so Back does not return
                // to it.
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                AadhaarActivity aadhaarActivity = (AadhaarActivity) customAppCompatActivity;
                // A fixed English literal, not a string resource, is used for this toast.
                Toast.makeText(aadhaarActivity, "Uploaded successfully!", Toast.LENGTH_SHORT).show();
                aadhaarActivity.startActivity(new Intent(aadhaarActivity, MainActivity.class));
                aadhaarActivity.finish();
                return;
            case 3:
                // Kind 3 matches FreeCourseRecordRefreshListener.onResponse, except that the
                // adapter's third argument is the activity's getActivity() value in place of null.
                okhttp3.Response rawResponse = response.raw();
                boolean successful = rawResponse.isSuccessful();
                FreeCourseRecordActivity freeCourseRecordActivity = (FreeCourseRecordActivity) customAppCompatActivity;
                if (successful) {
                    // Only getData() is tested; null data shows no_data_found_msg in place of the
                    // list.
                    AllRecordYoutubeClassResponse allRecordYoutubeClassResponse = (AllRecordYoutubeClassResponse) response.body();
                    if (allRecordYoutubeClassResponse.getData() != null) {
                        FreeCourseRecordActivity.setYoutubeClassArrayList(freeCourseRecordActivity, allRecordYoutubeClassResponse.getData());
                        FreeCourseRecordActivity.setRecordClassListAdapter(freeCourseRecordActivity,
                                new YoutubeClassAdapter(freeCourseRecordActivity, FreeCourseRecordActivity.getYoutubeClassArrayList(freeCourseRecordActivity),
                                FreeCourseRecordActivity.getActivity(freeCourseRecordActivity)));
                        FreeCourseRecordActivity.getRecordClassList(freeCourseRecordActivity).setAdapter(FreeCourseRecordActivity.getRecordClassListAdapter(freeCourseRecordActivity));
                        FreeCourseRecordActivity.getRecordClassListAdapter(freeCourseRecordActivity).notifyDataSetChanged();
                        FreeCourseRecordActivity.getNoDataFound(freeCourseRecordActivity).setVisibility(View.GONE);
                        FreeCourseRecordActivity.getProgressBar(freeCourseRecordActivity).setVisibility(View.GONE);
                        FreeCourseRecordActivity.getRecordClassList(freeCourseRecordActivity).setVisibility(View.VISIBLE);
                    } else {
                        FreeCourseRecordActivity.getNoDataFound(freeCourseRecordActivity).setText(freeCourseRecordActivity.getResources().getString(R.string.no_data_found_msg));
                        FreeCourseRecordActivity.getNoDataFound(freeCourseRecordActivity).setVisibility(View.VISIBLE);
                        FreeCourseRecordActivity.getProgressBar(freeCourseRecordActivity).setVisibility(View.GONE);
                        FreeCourseRecordActivity.getRecordClassList(freeCourseRecordActivity).setVisibility(View.GONE);
                    }
                } else if (401 == rawResponse.code()) {
                    Toast.makeText(FreeCourseRecordActivity.getActivity(freeCourseRecordActivity),
                            FreeCourseRecordActivity.getActivity(freeCourseRecordActivity).getResources().getString(R.string.session_expired_login_again_msg), Toast.LENGTH_SHORT).show();
                    freeCourseRecordActivity.logout();
                } else {
                    FreeCourseRecordActivity.getNoDataFound(freeCourseRecordActivity).setText(freeCourseRecordActivity.getResources().getString(2132018180));
                    FreeCourseRecordActivity.getNoDataFound(freeCourseRecordActivity).setVisibility(View.VISIBLE);
                    FreeCourseRecordActivity.getProgressBar(freeCourseRecordActivity).setVisibility(View.GONE);
                    FreeCourseRecordActivity.getRecordClassList(freeCourseRecordActivity).setVisibility(View.GONE);
                }
                // Runs for all three kind-3 outcomes, including after logout().
                FreeCourseRecordActivity.getSwipeRefreshLayout(freeCourseRecordActivity).setRefreshing(false);
                return;
            case 4:
                // Kind 4 follows the same steps for topics. It stores the list, builds a
                // TopicAdapter2 from the stored list plus the activity's file type and course id,
                // then attaches and shows it.
                okhttp3.Response rawResponse2 = response.raw();
                boolean successful2 = rawResponse2.isSuccessful();
                FreeCourseTopicActivity freeCourseTopicActivity = (FreeCourseTopicActivity) customAppCompatActivity;
                if (successful2) {
                    AllTopicYoutubeResponse allTopicYoutubeResponse = (AllTopicYoutubeResponse) response.body();
                    if (allTopicYoutubeResponse.getData() != null) {
                        FreeCourseTopicActivity.setTopicArrayList(freeCourseTopicActivity, allTopicYoutubeResponse.getData());
                        FreeCourseTopicActivity.setTopicAdapter(freeCourseTopicActivity,
                                new TopicAdapter2(freeCourseTopicActivity, FreeCourseTopicActivity.getTopicArrayList(freeCourseTopicActivity),
                                FreeCourseTopicActivity.getFileType(freeCourseTopicActivity), FreeCourseTopicActivity.getCourseId(freeCourseTopicActivity)));
                        FreeCourseTopicActivity.getBinding(freeCourseTopicActivity).recyclerView.setAdapter(FreeCourseTopicActivity.getTopicAdapter(freeCourseTopicActivity));
                        FreeCourseTopicActivity.getTopicAdapter(freeCourseTopicActivity).notifyDataSetChanged();
                        FreeCourseTopicActivity.getBinding(freeCourseTopicActivity).noDataFound.setVisibility(View.GONE);
                        FreeCourseTopicActivity.getBinding(freeCourseTopicActivity).progressBar.setVisibility(View.GONE);
                        FreeCourseTopicActivity.getBinding(freeCourseTopicActivity).recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        FreeCourseTopicActivity.getBinding(freeCourseTopicActivity).noDataFound.setText(freeCourseTopicActivity.getResources().getString(R.string.no_data_found_msg));
                        FreeCourseTopicActivity.getBinding(freeCourseTopicActivity).noDataFound.setVisibility(View.VISIBLE);
                        FreeCourseTopicActivity.getBinding(freeCourseTopicActivity).progressBar.setVisibility(View.GONE);
                        FreeCourseTopicActivity.getBinding(freeCourseTopicActivity).recyclerView.setVisibility(View.GONE);
                    }
                } else if (401 == rawResponse2.code()) {
                    Toast.makeText(FreeCourseTopicActivity.getActivity(freeCourseTopicActivity),
                            FreeCourseTopicActivity.getActivity(freeCourseTopicActivity).getResources().getString(R.string.session_expired_login_again_msg), Toast.LENGTH_SHORT).show();
                    freeCourseTopicActivity.logout();
                } else {
                    // Non-401 errors show a different string resource from the matching kind-3
                    // branch.
                    FreeCourseTopicActivity.getBinding(freeCourseTopicActivity).noDataFound.setText(freeCourseTopicActivity.getResources().getString(2132018179));
                    FreeCourseTopicActivity.getBinding(freeCourseTopicActivity).noDataFound.setVisibility(View.VISIBLE);
                    FreeCourseTopicActivity.getBinding(freeCourseTopicActivity).progressBar.setVisibility(View.GONE);
                    FreeCourseTopicActivity.getBinding(freeCourseTopicActivity).recyclerView.setVisibility(View.GONE);
                }
                // Stops the spinner for every kind-4 outcome, the 401 logout included.
                FreeCourseTopicActivity.getBinding(freeCourseTopicActivity).swipeRefreshLayout.setRefreshing(false);
                return;
            case 5:
                response.raw().getClass();
                return;
            case 9:
            case 10:
                return;
            default:
                response.raw().getClass();
                return;
        }
    }

    @Override
    public void onStart() {
        // Kind 1 starts a recording for AdminUserChatActivity. Every other kind does so for
        // FolderCourseChatActivity, which also refuses a second start while its isRecording flag
        // is set.
        switch (this.kind) {
            case 1:
                AdminUserChatActivity adminUserChatActivity = (AdminUserChatActivity) this.activity;
                // Switches to the recording look first: message row INVISIBLE (it keeps its
                // space), recording row shown, and the active background and recording icon on the
                // button. onCancel, j() and k() undo these changes.
                AdminUserChatActivity.getBinding(adminUserChatActivity).messageLayout.setVisibility(View.INVISIBLE);
                AdminUserChatActivity.getBinding(adminUserChatActivity).recordingLayout.setVisibility(View.VISIBLE);
                AdminUserChatActivity.getBinding(adminUserChatActivity).recordButton.setBackground(androidx.core.content.ContextCompat.getDrawable(adminUserChatActivity, R.drawable.bg_round_button_1));
                com.bumptech.glide.Glide.with(adminUserChatActivity).load(Integer.valueOf(R.drawable.recording_icon)).into(AdminUserChatActivity.getBinding(adminUserChatActivity).recordButton);
                // Each recording gets a new file in the app's private files directory, named from
                // System.currentTimeMillis() followed by ".mp3".
                AdminUserChatActivity.setRecordFile(adminUserChatActivity, new File(adminUserChatActivity.getFilesDir(), System.currentTimeMillis() + ".mp3"));
                try {
                    // Lets the IOException catch below compile.
                    if (false) {
                        throw (IOException) null;
                    }
                    // If startRecording throws IOException, the views stay in their recording
                    // state and only an error log and a toast follow.
                    AdminUserChatActivity.getRecorderHelper(adminUserChatActivity).startRecording(AdminUserChatActivity.getRecordFile(adminUserChatActivity).getPath());
                    return;
                } catch (IOException exception) {
                    AppLogger.logError();
                    Toast.makeText(adminUserChatActivity, "Error while recording", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                FolderCourseChatActivity folderCourseChatActivity = (FolderCourseChatActivity) this.activity;
                // A second onStart while isRecording is set only logs, and the current recording
                // and its file are left alone.
                if (folderCourseChatActivity.isRecording) {
                    AppLogger.logDebug();
                    return;
                }
                // Each binding read below is null-checked on its own, so a null binding stops the
                // switch partway with UninitializedPropertyAccessException.
                ActivityFolderCourseChatBinding binding = folderCourseChatActivity.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.messageLayout.setVisibility(View.INVISIBLE);
                ActivityFolderCourseChatBinding binding2 = ((FolderCourseChatActivity) this.activity).binding;
                if (binding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.recordingLayout.setVisibility(View.VISIBLE);
                ActivityFolderCourseChatBinding binding3 = ((FolderCourseChatActivity) this.activity).binding;
                if (binding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Drawable drawable = androidx.core.content.ContextCompat.getDrawable((FolderCourseChatActivity) this.activity, R.drawable.bg_round_button_1);
                binding3.recordButton.setBackground(drawable);
                com.bumptech.glide.RequestBuilder loadRequest = com.bumptech.glide.Glide.with((FolderCourseChatActivity) this.activity).load(Integer.valueOf(R.drawable.recording_icon));
                ActivityFolderCourseChatBinding binding4 = ((FolderCourseChatActivity) this.activity).binding;
                if (binding4 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                loadRequest.into(binding4.recordButton);
                FolderCourseChatActivity folderCourseChatActivity2 = (FolderCourseChatActivity) this.activity;
                // The new file is assigned before the recorderHelper check, so recordFile changes
                // even when no recording starts.
                folderCourseChatActivity2.recordFile = new File(folderCourseChatActivity2.getFilesDir(), com.tornevo.core.utils.StringConcat.concat(System.currentTimeMillis(), ".mp3"));
                // With no recorderHelper, the views are already in their recording state but
                // isRecording stays false, so a later onStart goes through the whole sequence
                // again.
                if (((FolderCourseChatActivity) this.activity).recorderHelper == null) {
                    AppLogger.logDebug();
                    return;
                }
                try {
                    // Lets the IOException catch below compile.
                    if (false) {
                        throw (IOException) null;
                    }
                    RecorderHelper recorderHelper = ((FolderCourseChatActivity) this.activity).recorderHelper;
                    if (recorderHelper != null) {
                        FolderCourseChatActivity folderCourseChatActivity3 = (FolderCourseChatActivity) this.activity;
                        File file = folderCourseChatActivity3.recordFile;
                        // Throws NullPointerException if recordFile is null; it was assigned a few
                        // lines above.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(file);
                        recorderHelper.startRecording(file.getPath());
                    }
                    ((FolderCourseChatActivity) this.activity).isRecording = true;
                    return;
                } catch (IOException exception) {
                    AppLogger.logError();
                    Toast.makeText((FolderCourseChatActivity) this.activity, "Error while recording", Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}
