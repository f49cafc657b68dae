/*
 * Acts on the backend's answer to an upload-URL request: a 2xx status starts the upload through
 * model.uploadFile, and any other status goes to handleErrorAuth with its code.
 */
package com.tornevo.core.viewmodel;

import com.tornevo.core.model.S3GenerationResponce;

import java.io.File;

import kotlin.text.StringsKt;
import listeners.UploadListener;
import retrofit2.Response;

/** The presigned-URL answer of ImageHelperViewModel.uploadByApi: uploads the file there, or reports the error code. */
public final class UploadResponseHandler {
    private UploadResponseHandler() {
    }

    public static void handleUploadResponse(Response<S3GenerationResponce> response, ImageHelperViewModel model, File file, String extension, UploadListener listener) {
        okhttp3.Response rawResponse = response.raw();
        if (rawResponse.isSuccessful() && rawResponse.code() < 300) {
            S3GenerationResponce body = response.body();
            if (body != null) {
                String presignedUrl = body.getData().getPresignedUrl();
                String actualUrl = body.getData().getActualUrl();
                model.uploadFile(presignedUrl, file, actualUrl, StringsKt.endsWith(extension, "pdf", false) ? "application/pdf"
                        : !StringsKt.endsWith(extension, ".3gp", false) && !StringsKt.endsWith(extension, ".mp3", false) ? "image/*" : "audio/*", listener);
            }
            // A 2xx response with a null body returns here without uploading or reporting
            // anything.
            return;
        }
        model.handleErrorAuth(listener, rawResponse.code());
    }
}
