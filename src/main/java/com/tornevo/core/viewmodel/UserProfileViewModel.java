/*
 * Static helpers for a profile-picture upload. readUploadSnapshot shows progress in the dialog;
 * uploadAvatar and handleAvatarUri close the dialog and publish the result in avatarUrl;
 * handleUploadError closes it and shows a toast. The Function1 helpers only forward an object to a
 * Kotlin function and drop its return value.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Upload of the user's profile picture: progress in a dialog, the stored picture's path in avatarUrl. */
public final class UserProfileViewModel extends CustomViewModel {
    /**
     * Set through setValue in handleAvatarUri, which LiveData allows only on the main thread.
     */
    public final MutableLiveData<String> avatarUrl = new MutableLiveData<>();

    public UserProfileViewModel(Application application) {
        super(application);
    }

    public static Unit uploadAvatar(StorageReference reference, UserProfileViewModel viewModel, ProgressDialog progressDialog, UploadTask.TaskSnapshot taskSnapshot) {
        // Publishes the storage reference's path, not a download URL; the snapshot is not read.
        return handleAvatarUri(viewModel, progressDialog, Uri.parse(reference.getPath()));
    }

    public static Unit handleAvatarUri(UserProfileViewModel viewModel, ProgressDialog progressDialog, Uri uri) {
        progressDialog.dismiss();
        viewModel.avatarUrl.setValue(uri.toString());
        return Unit.INSTANCE;
    }

    public static Unit readUploadSnapshot(ProgressDialog progressDialog, UploadTask.TaskSnapshot taskSnapshot) {
        // The percentage is truncated: 512 of 2048 bytes shows "Uploaded 25%", and 2047 of 2048
        // shows 99%.
        progressDialog.setMessage("Uploaded " + (int) (100.0 * taskSnapshot.getBytesTransferred() / taskSnapshot.getTotalByteCount()) + "%");
        return Unit.INSTANCE;
    }

    public static void reportUploadProgress(Function1 transform, Object taskSnapshot) {
        transform.invoke(taskSnapshot);
    }

    public static void handleUploadError(ProgressDialog progressDialog, Context context, Exception exception) {
        progressDialog.dismiss();
        Toast.makeText(context, "Error Uploading Image", Toast.LENGTH_SHORT).show();
    }

    public static void invokeProfileSnapshot(Function1 function, Object result) {
        function.invoke(result);
    }

    public static void handleProfileSnapshot(Function1 function, Object result) {
        function.invoke(result);
    }
}
