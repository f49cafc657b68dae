/*
 * Uploads a user-picked file to storage through a presigned URL and reports the stored URL to an
 * UploadListener. uploadByApi shows the wait dialog, builds an object key, and resolves a File
 * from the argument or from the uri, first with uriToFile and then with getFile. It asks the
 * backend for a presigned URL, choosing the Tencent or default endpoint, and hands the response to
 * a new single-thread executor. On that executor, uploadFile PUTs the bytes and passes the stored
 * URL, or an empty string, to the listener. The application context held in the constructor serves
 * the network check and every uri lookup.
 */
package com.tornevo.core.viewmodel;

import logging.AppLogger;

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

import okhttp3.Request;

import com.tornevo.core.model.S3GenerationModel;
import com.tornevo.core.model.S3GenerationResponce;
import com.tornevo.core.utils.AppUtils;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.text.StringsKt;

import listeners.UploadListener;

public final class ImageHelperViewModel extends CustomViewModel {

    /**
     * Application-wide context, used by uploadByApi for the network check and for turning a uri
     * into a File.
     */
    private final Context appContext;

    public ImageHelperViewModel(Application application) {
        super(application);
        Context applicationContext = application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        this.appContext = applicationContext;
    }

    public final Context getAppContext() {
        return appContext;
    }

    /**
     * Reads the display-name column of the first row the content resolver returns for uri. A null
     * cursor or a null name fails the Intrinsics checks with a NullPointerException; the cursor is
     * closed in finally either way.
     */
    private String queryName(Context context, Uri uri) {
        Cursor query = context.getContentResolver().query(uri, null, null, null, null);
        Intrinsics.checkNotNull(query);
        final String string;
        try {
            int columnIndex = query.getColumnIndex("_display_name");
            query.moveToFirst();
            string = query.getString(columnIndex);
        } finally {
            query.close();
        }
        Intrinsics.checkNotNull(string);
        return string;
    }

    /**
     * Runs on the calling thread and blocks until the PUT completes. A status below 400 passes
     * actualUrl to uploadedSuccessfully; 400 or above passes an empty string, so listeners tell
     * failure by the empty URL. For example 200 or 204 gives actualUrl and 403 gives "". A fresh
     * client is built on each call.
     */
    final void uploadFile(String url, File file, String actualUrl, String contentType, UploadListener uploadListener) {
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
                // Calls from uploadByApi arrive on a new single-thread executor, whose thread has
                // no Looper yet. A second prepare on the same thread throws, and the outer catch
                // only prints that error, without calling the listener.
                Looper.prepare();
                okhttp3.Response uploadResponse = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request));
                int uploadCode = uploadResponse.code();
                // Only the status code is used, so the response is closed at once and its body is
                // never read.
                uploadResponse.close();
                if (uploadCode >= 400) {
                    uploadListener.dismissPleaseWaitDialog();
                    uploadListener.uploadedSuccessfully("");
                    return;
                }
                uploadListener.dismissPleaseWaitDialog();
                uploadListener.uploadedSuccessfully(actualUrl);
            } catch (IOException e) {
                // The IOException is rethrown unchecked and caught by the outer catch, which only
                // prints it. The listener is told first, as for a status of 400 or above.
                uploadListener.dismissPleaseWaitDialog();
                uploadListener.uploadedSuccessfully("");
                throw new RuntimeException(e);
            }
        } catch (Exception e2) {
            // Also catches a null file from the Intrinsics check and a malformed url from
            // Request.Builder. In those cases nothing is sent to the listener and the dialog stays
            // up.
            e2.printStackTrace();
        }
    }

    /**
     * The caller owns ins and must close it; only the output stream is closed here. Errors are
     * reported and swallowed; on such an error the partial file is deleted.
     */
    public final void createFileFromStream(InputStream ins, File file) {
        Intrinsics.checkNotNullParameter(ins, "ins");
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // read returns at least one byte until end of stream, where it returns -1, so the
                // else branch runs once, after the last chunk.
                byte[] buffer = new byte[4096];
                while (true) {
                    int read = ins.read(buffer);
                    if (read > 0) {
                        fileOutputStream.write(buffer, 0, read);
                    } else {
                        fileOutputStream.flush();
                        try {
                            // A failure while closing is logged, but the written file is kept,
                            // because this return skips the delete in the outer catch.
                            CloseableKt.closeFinally(fileOutputStream, null);
                            return;
                        } catch (Exception e) {
                            e.getMessage();
                            AppLogger.reportError();
                            e.printStackTrace();
                            return;
                        }
                    }
                }
            } catch (Throwable th) {
                // Closes the stream with th as the primary error, adding any close failure as
                // suppressed, and rethrows. Exceptions reach the outer catch, which deletes the
                // partial file; Errors propagate to the caller.
                try {
                    throw th;
                } catch (Throwable th2) {
                    CloseableKt.closeFinally(fileOutputStream, th);
                    throw th2;
                }
            }
        } catch (Exception e2) {
            e2.getMessage();
            AppLogger.reportError();
            e2.printStackTrace();
            file.delete();
        }
    }

    /**
     * Copies the uri's content into the app's files dir under its display name and returns that
     * File. getName keeps only the last path segment, so a display name "a/b.png" gives
     * files/b.png. An existing file of that name is overwritten. queryName runs outside the try,
     * so its exceptions reach the caller.
     */
    public final File getFile(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        String fileName = new File(queryName(context, uri)).getName();
        File file = new File(context.getFilesDir().getPath() + File.separatorChar + fileName);
        try {
            InputStream openInputStream = context.getContentResolver().openInputStream(uri);
            try {
                // openInputStream may return null; the check then throws, closeFinally does
                // nothing for a null stream, and the outer catch deletes the file.
                Intrinsics.checkNotNull(openInputStream);
                createFileFromStream(openInputStream, file);
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    CloseableKt.closeFinally(openInputStream, th);
                    throw th2;
                }
            }
            try {
                // A failure closing the input stream is logged and the copied file is still
                // returned.
                CloseableKt.closeFinally(openInputStream, null);
            } catch (Exception e) {
                e.getMessage();
                AppLogger.reportError();
                e.printStackTrace();
                return file;
            }
        } catch (Exception e2) {
            e2.getMessage();
            AppLogger.reportError();
            e2.printStackTrace();
            file.delete();
        }
        // The target path is returned even when copying failed, so the file may be missing.
        return file;
    }

    /**
     * The object key is "sample_institute/" plus the epoch millis plus extension, so extension
     * must carry its dot: millis 1234 and ".png" give "sample_institute/1234.png". Offline, the
     * dialog is dismissed and code 1001 goes to handleErrorAuth. Online, the work goes on in the
     * Retrofit callbacks and the executor.
     */
    public final void uploadByApi(UploadListener listener, String extension, Uri uri, File file) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(extension, "extension");
        listener.showPleaseWaitDialog();
        File file2 = file;
        String forExamName = "sample_institute/" + System.currentTimeMillis() + extension;
        if (AppUtils.isNetworkAvailable(this.appContext)) {
            // A given file is used as is. Otherwise uri must be non-null. uriToFile gives the
            // local path for a file uri or a temp copy in the cache dir for a content uri; when
            // that yields null, getFile copies the content into the files dir.
            if (file2 == null) {
                Intrinsics.checkNotNull(uri);
                file2 = uriToFile(this.appContext, uri);
                if (file2 == null) {
                    file2 = getFile(this.appContext, uri);
                }
            }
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
            // A final copy of the resolved file is needed so the anonymous callback can capture
            // it.
            final File temp = file2;
            call.enqueue(new Callback<S3GenerationResponce>() {
                @Override
                public void onFailure(Call<S3GenerationResponce> call, Throwable th) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(th, "t");
                    listener.dismissPleaseWaitDialog();
                }

                @Override
                public void onResponse(Call<S3GenerationResponce> call, Response<S3GenerationResponce> response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    // The upload itself runs off the main thread.
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    // The blocking upload needs a background thread, and this executor holds one.
                    // shutdown lets the queued task finish, then ends the thread.
                    executor.execute(() -> handleResponse(ImageHelperViewModel.this, temp, extension, listener, response));
                    executor.shutdown();
                }

                private void handleResponse(ImageHelperViewModel model, File file, String extension, UploadListener listener, Response<S3GenerationResponce> response) {
                    okhttp3.Response rawResponse = response.raw();
                    // Only a 2xx status counts as success. Any other status, for example 401 or
                    // 500, goes to handleErrorAuth with that code.
                    if (rawResponse.isSuccessful() && rawResponse.code() < 300) {
                        S3GenerationResponce body = response.body();
                        if (body != null) {
                            String presignedUrl = body.getData().getPresignedUrl();
                            Intrinsics.checkNotNullExpressionValue(presignedUrl, "getPresignedUrl(...)");
                            String actualUrl = body.getData().getActualUrl();
                            Intrinsics.checkNotNullExpressionValue(actualUrl, "getActualUrl(...)");
                            // Content type follows the file extension.
                            model.uploadFile(presignedUrl, file, actualUrl, StringsKt.endsWith(extension, "pdf", false) ? "application/pdf"
                                    : !StringsKt.endsWith(extension, ".3gp", false) && !StringsKt.endsWith(extension, ".mp3", false) ? "image/*" : "audio/*", listener);
                            return;
                        }
                        return;
                    }
                    model.handleErrorAuth(listener, rawResponse.code());
                }
            });
        } else {
            listener.dismissPleaseWaitDialog();
            handleErrorAuth(listener, 1001);
        }
    }

    public final void uploadImage(UploadListener listener, InputStream inputStream, String extension) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        Intrinsics.checkNotNullParameter(extension, "extension");
        listener.showPleaseWaitDialog();
        System.currentTimeMillis();
    }

    /** Copies a content uri into a temp file in the cache dir, or opens a file uri directly. */
    public final File uriToFile(Context context, Uri uri) {
        File file = null;
        String scheme = uri.getScheme();
        if (scheme == null) {
            return null;
        }
        // Each case re-checks the scheme with equals, so only "file" and "content" get past the
        // switch; any other scheme, such as "http", returns null.
        switch (scheme.hashCode()) {
            case 3143036:
                if (scheme.equals("file")) {
                    // The path is returned as is, without checking that the file exists.
                    String path = uri.getPath();
                    return new File(path);
                }
                return null;
            case 951530617:
                if (!scheme.equals("content")) {
                    return null;
                }
                try {
                    InputStream openInputStream = context.getContentResolver().openInputStream(uri);
                    // The temp file is created before the stream is checked, so a null stream
                    // returns the empty temp file.
                    File createTempFile = File.createTempFile("temp_file", ".tmp", context.getCacheDir());
                    if (openInputStream != null) {
                        try {
                            Intrinsics.checkNotNull(createTempFile);
                            FileOutputStream fileOutputStream = new FileOutputStream(createTempFile);
                            try {
                                // Copies in 8192-byte chunks. Each closeFinally closes its stream
                                // on the normal path and on failure; on failure it adds any close
                                // error to the original, which is then rethrown.
                                ByteStreamsKt.copyTo(openInputStream, fileOutputStream, 8192);
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(fileOutputStream, th);
                                throw th;
                            }
                            CloseableKt.closeFinally(fileOutputStream, null);
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(openInputStream, th);
                            throw th;
                        }
                        CloseableKt.closeFinally(openInputStream, null);
                    }
                    // The file is assigned only after the copy completes, so any exception returns
                    // null and uploadByApi falls back to getFile.
                    file = createTempFile;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return file;
            default:
                return null;
        }
    }
}
