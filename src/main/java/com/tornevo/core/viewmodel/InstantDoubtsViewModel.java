/*
 * Fetches instant-doubt answers and similar questions from the doubt API, records video view
 * times, and uploads an image through a presigned URL, reporting everything to an
 * InstantDoubtsListener. Each network method first checks isOnline and otherwise reports code 1001
 * through handleError. Its Retrofit callback dismisses the wait dialog and pushes the result, or
 * null, to the listener. uploadImageByApi resolves the uri to a file path and requests a presigned
 * URL from the Tencent or default endpoint. It then PUTs the file on a new single-thread executor
 * and reports through uploadStatus.
 */
package com.tornevo.core.viewmodel;

import okhttp3.RequestBody;
import okhttp3.OkHttpClient;
import okhttp3.MediaType;
import okhttp3.Request;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.widget.Toast;

import okhttp3.Request;

import com.tornevo.core.model.InstantDoubtsAnswerResponse;
import com.tornevo.core.model.InstantDoubtsRequestBody;
import com.tornevo.core.model.InstantDoubtsResponse;
import com.tornevo.core.model.InstantDoubtsUpdateViewResponseModel;
import com.tornevo.core.model.S3GenerationModel;
import com.tornevo.core.model.S3GenerationResponce;
import com.tornevo.core.utils.AppUtils;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import listener.InstantDoubtsListener;

public final class InstantDoubtsViewModel extends CustomViewModel {

    /**
     * Application-wide context, used for the network check, for uri lookups, and for the toast in
     * getSimilarQuestions.
     */
    private final Context appContext;

    public InstantDoubtsViewModel(Application application) {
        super(application);
        Context applicationContext = application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        this.appContext = applicationContext;
    }

    public final Context getAppContext() {
        return appContext;
    }

    /**
     * Runs on the calling thread and blocks until the PUT completes. Every path dismisses the
     * dialog once, then reports once. A status below 400 reports true, "Success" and actualUrl;
     * 400 or above reports false, "Failure" and null. For example 201 is a success and 404 a
     * failure.
     */
    final void uploadFile(String url, File file, String actualUrl, String contentType, InstantDoubtsListener instantDoubtsListener) {
        try {
            OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
            OkHttpClient okHttpClient = new OkHttpClient(builder);
            Intrinsics.checkNotNull(file);
            // The body has no media type of its own, so the Content-Type header set below is what
            // describes the bytes.
            RequestBody requestBody = RequestBody.create(file, (MediaType) null);
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            requestBuilder.method("PUT", requestBody);
            requestBuilder.header("Content-Type", contentType);
            Request request = requestBuilder.build();
            try {
                // Calls from uploadImageByApi arrive on a new single-thread executor, whose thread
                // has no Looper yet. If one exists, prepare throws and the outer catch reports
                // failure.
                Looper.prepare();
                okhttp3.Response uploadResponse = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request));
                int uploadCode = uploadResponse.code();
                // Only the status code is used, so the response is closed before its body is read.
                uploadResponse.close();
                instantDoubtsListener.dismissPleaseWaitDialog();
                if (uploadCode >= 400) {
                    instantDoubtsListener.uploadStatus(false, "Failure", null);
                } else {
                    instantDoubtsListener.uploadStatus(true, "Success", actualUrl);
                }
            } catch (IOException e) {
                // The IOException is rethrown unchecked and caught by the outer catch, which
                // reports it as for a status of 400 or above.
                throw new RuntimeException(e);
            }
        } catch (Exception e2) {
            // Any failure, a null file too, dismisses the dialog and reports false with a null URL.
            e2.printStackTrace();
            instantDoubtsListener.dismissPleaseWaitDialog();
            instantDoubtsListener.uploadStatus(false, "Failure", null);
        }
    }

    /**
     * Online, the method shows the dialog and enqueues the answer request. Offline, it shows no
     * dialog and goes straight to handleError with 1001.
     */
    public final void getAnswerByQuestionId(InstantDoubtsListener listener, String parentId, String questionId) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        Intrinsics.checkNotNullParameter(questionId, "questionId");
        if (isOnline()) {
            listener.showPleaseWaitDialog();
            Call<InstantDoubtsAnswerResponse> answer = getDoubtNutApi().getAnswer(parentId, questionId);
            final InstantDoubtsListener instantDoubtsListener = listener;
            answer.enqueue(new Callback<InstantDoubtsAnswerResponse>() {
                @Override
                public void onFailure(Call<InstantDoubtsAnswerResponse> call, Throwable th) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(th, "t");
                    // Any transport failure is reported as 500, whatever its cause, after the
                    // answer is cleared to null.
                    instantDoubtsListener.dismissPleaseWaitDialog();
                    instantDoubtsListener.setAnswer(null);
                    InstantDoubtsViewModel.this.handleError(instantDoubtsListener, 500);
                }

                @Override
                public void onResponse(Call<InstantDoubtsAnswerResponse> call, Response<InstantDoubtsAnswerResponse> response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    instantDoubtsListener.dismissPleaseWaitDialog();
                    okhttp3.Response rawResponse = response.raw();
                    // A 2xx status delivers the response data. Any other status, such as 404, sets
                    // the answer to null without calling handleError.
                    if (rawResponse.isSuccessful() && rawResponse.code() < 300) {
                        Object obj = response.body();
                        Intrinsics.checkNotNull(obj);
                        instantDoubtsListener.setAnswer(((InstantDoubtsAnswerResponse) obj).getData());
                        return;
                    }
                    instantDoubtsListener.setAnswer(null);
                }
            });
            return;
        }
        handleError(listener, 1001);
    }

    /**
     * Only the image URL from body is sent to the API.
     */
    public final void getSimilarQuestions(InstantDoubtsListener listener, InstantDoubtsRequestBody body) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(body, "body");
        if (isOnline()) {
            listener.showPleaseWaitDialog();
            Call<InstantDoubtsResponse> similarDoubts = getDoubtNutApi().getSimilarDoubts(body.getImageUrl());
            final InstantDoubtsListener instantDoubtsListener = listener;
            similarDoubts.enqueue(new Callback<InstantDoubtsResponse>() {
                @Override
                public void onFailure(Call<InstantDoubtsResponse> call, Throwable th) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(th, "t");
                    instantDoubtsListener.dismissPleaseWaitDialog();
                    InstantDoubtsViewModel.this.handleError(instantDoubtsListener, 500);
                }

                @Override
                public void onResponse(Call<InstantDoubtsResponse> call, Response<InstantDoubtsResponse> response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    instantDoubtsListener.dismissPleaseWaitDialog();
                    okhttp3.Response rawResponse = response.raw();
                    // A 2xx status delivers the list; a 502 shows an "Internet Error" toast. Any
                    // other status, for example 404, only dismisses the dialog.
                    if (rawResponse.isSuccessful() && rawResponse.code() < 300) {
                        Object obj = response.body();
                        Intrinsics.checkNotNull(obj);
                        instantDoubtsListener.setInstantDoubts(((InstantDoubtsResponse) obj).getData());
                    } else if (rawResponse.code() == 502) {
                        Toast.makeText(InstantDoubtsViewModel.this.getAppContext(), "Internet Error", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            return;
        }
        handleError(listener, 1001);
    }

    /**
     * Records view and engage times without a wait dialog. A response of any status is ignored;
     * only a transport failure reports 500 through handleError.
     */
    public final void updateVideoView(InstantDoubtsListener listener, String viewId, String engageTime, String videoTime) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(viewId, "viewId");
        Intrinsics.checkNotNullParameter(engageTime, "engageTime");
        Intrinsics.checkNotNullParameter(videoTime, "videoTime");
        if (isOnline()) {
            Call<InstantDoubtsUpdateViewResponseModel> updateVideoView = getDoubtNutApi().updateVideoView(viewId, engageTime, videoTime);
            final InstantDoubtsListener instantDoubtsListener = listener;
            updateVideoView.enqueue(new Callback<InstantDoubtsUpdateViewResponseModel>() {
                @Override
                public void onFailure(Call<InstantDoubtsUpdateViewResponseModel> call, Throwable th) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(th, "t");
                    InstantDoubtsViewModel.this.handleError(instantDoubtsListener, 500);
                }

                @Override
                public void onResponse(Call<InstantDoubtsUpdateViewResponseModel> call, Response<InstantDoubtsUpdateViewResponseModel> response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                }
            });
            return;
        }
        handleError(listener, 1001);
    }

    public final void uploadImage(InstantDoubtsListener listener, InputStream inputStream, String extension) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        Intrinsics.checkNotNullParameter(extension, "extension");
        listener.showPleaseWaitDialog();
        System.currentTimeMillis();
    }

    /**
     * The file to upload comes from uri alone. The object key is "sample_institute/" plus the
     * epoch millis plus extension, so millis 1234 and ".jpg" give "sample_institute/1234.jpg".
     * Offline, the dialog is dismissed and code 1001 goes to handleError.
     */
    public final void uploadImageByApi(InstantDoubtsListener listener, InputStream inputStream, String extension, Uri uri) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        Intrinsics.checkNotNullParameter(extension, "extension");
        Intrinsics.checkNotNullParameter(uri, "uri");
        listener.showPleaseWaitDialog();
        String forExamName = "sample_institute/" + System.currentTimeMillis() + extension;
        if (AppUtils.isNetworkAvailable(this.appContext)) {
            // Runs on the calling thread, before the request, and may return null. A null file
            // reaches uploadFile, whose null check sends a failure status.
            File forImages = uriToFile(this.appContext, uri);
            S3GenerationModel s3GenerationModel = new S3GenerationModel(forExamName, "https://institute-api.example/", "");
            Call<S3GenerationResponce> call;
            // The Tencent endpoint is called by its full URL. The other region uses the API
            // interface's own generatePresignedUrl route.
            if (AppUtils.isTencentRegion()) {
                Call<S3GenerationResponce> generateTencentPresignedUrl = getApi().generateTencentPresignedUrl("https://exam-backend.example/post/generateTencentPresignedUrl", s3GenerationModel);
                Intrinsics.checkNotNull(generateTencentPresignedUrl);
                call = generateTencentPresignedUrl;
            } else {
                Call<S3GenerationResponce> generatePresignedUrl = getApi().generatePresignedUrl(s3GenerationModel);
                Intrinsics.checkNotNull(generatePresignedUrl);
                call = generatePresignedUrl;
            }
            final InstantDoubtsListener instantDoubtsListener = listener;
            call.enqueue(new Callback<S3GenerationResponce>() {
                @Override
                public void onFailure(Call<S3GenerationResponce> call, Throwable th) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(th, "t");
                    // A transport failure only dismisses the dialog; uploadStatus is not called.
                    instantDoubtsListener.dismissPleaseWaitDialog();
                }

                @Override
                public void onResponse(Call<S3GenerationResponce> call, Response<S3GenerationResponce> response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    // The upload itself runs off the main thread.
                    final ExecutorService executor = Executors.newSingleThreadExecutor();
                    // The blocking upload needs a background thread, and this executor holds one.
                    // shutdown lets the queued task finish, then ends the thread.
                    executor.execute(() -> handleResponse(InstantDoubtsViewModel.this, forImages, instantDoubtsListener, response));
                    executor.shutdown();
                }

                private void handleResponse(InstantDoubtsViewModel model, File file, InstantDoubtsListener listener, Response<S3GenerationResponce> response) {
                    okhttp3.Response rawResponse = response.raw();
                    // Only a 2xx status counts as success. Any other status goes to
                    // handleErrorAuth with that code.
                    if (rawResponse.isSuccessful() && rawResponse.code() < 300) {
                        S3GenerationResponce body = response.body();
                        if (body != null) {
                            String presignedUrl = body.getData().getPresignedUrl();
                            Intrinsics.checkNotNullExpressionValue(presignedUrl, "getPresignedUrl(...)");
                            String actualUrl = body.getData().getActualUrl();
                            Intrinsics.checkNotNullExpressionValue(actualUrl, "getActualUrl(...)");
                            model.uploadFile(presignedUrl, file, actualUrl, "image/*", listener);
                            return;
                        }
                        return;
                    }
                    model.handleErrorAuth(listener, rawResponse.code());
                }
            });
        } else {
            listener.dismissPleaseWaitDialog();
            handleError(listener, 1001);
        }
    }

    /** Resolves the file path behind a content or file uri; null when it can't be resolved. */
    public final File uriToFile(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        String path = null;
        // For a content uri, the path is read from the "_data" column of the first row.
        // getColumnIndexOrThrow throws IllegalArgumentException when the provider has no such
        // column, and nothing here catches it. The cursor is closed in finally.
        if ("content".equals(uri.getScheme())) {
            String[] projection = {"_data"};
            Cursor query = null;
            try {
                query = context.getContentResolver().query(uri, projection, null, null, null);
                if (query != null && query.moveToFirst()) {
                    path = query.getString(query.getColumnIndexOrThrow("_data"));
                }
            } finally {
                if (query != null) {
                    query.close();
                }
            }
        } else if ("file".equals(uri.getScheme())) {
            // A file uri gives its path directly. Any other scheme, such as "http", leaves path
            // null, so null is returned.
            path = uri.getPath();
        }
        return path != null ? new File(path) : null;
    }
}
