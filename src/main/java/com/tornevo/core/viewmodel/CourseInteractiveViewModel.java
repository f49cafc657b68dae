/*
 * Uploads images to Firebase Storage and writes tutor requests to the realtime database, both
 * through DatabaseManager. The Bitmap overload first saves the bitmap to MediaStore to get a Uri,
 * then hands off to the Uri overload. The listener always gets uploadedSuccessfully: with the
 * storage path on success, or "" on failure. The static helpers repeat those callback bodies in a
 * form usable as Kotlin functions.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.tornevo.core.activity.TaskCompleteListener;
import com.tornevo.core.model.CourseInteractiveModel;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import database.DatabaseManager;

import listeners.UploadListener;

public final class CourseInteractiveViewModel extends CustomViewModel {
    public CourseInteractiveViewModel(Application application) {
        super(application);
    }

    public final void uploadImage(Uri filePath, Context context, UploadListener listener) {
        // A random UUID per upload gives each file its own name under interactiveClass/. The path
        // is read before the upload, so the success callback can report it.
        StorageReference ref = DatabaseManager.getInstance(context).storageReference.child("sample_tutor_hub").child("interactiveClass/" + UUID.randomUUID());
        String imageStoragePath = ref.getPath();
        ref.putFile(filePath)
                .addOnSuccessListener(taskSnapshot -> {
                    listener.uploadedSuccessfully(imageStoragePath);
                    logging.AppLogger.log();
                })
                .addOnFailureListener(e -> {
                    // Failure is reported through the same method with "", so the listener must
                    // treat an empty path as a failed upload.
                    listener.uploadedSuccessfully("");
                    Toast.makeText(context, "Error Uploading Image", Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Returns Unit.INSTANCE so it can serve as the body of a Kotlin Function1.
     */
    static Unit onUploadSuccess(UploadListener listener, String imageStoragePath, UploadTask.TaskSnapshot taskSnapshot) {
        listener.uploadedSuccessfully(imageStoragePath);
        logging.AppLogger.log();
        return Unit.INSTANCE;
    }

    /**
     * The exception argument is ignored, so the Bitmap overload passes null here.
     */
    static void onUploadFailure(UploadListener listener, Context context, Exception e) {
        listener.uploadedSuccessfully("");
        Toast.makeText(context, "Error Uploading Image", Toast.LENGTH_SHORT).show();
    }

    static void dispatchResult(Function1 function, Object result) {
        // Raw Function1, so the result type is not checked at compile time.
        function.invoke(result);
    }

    public final void requestForTutor(CourseInteractiveModel courseInteractiveModel) {
        DatabaseManager databaseManager = this.databaseManager;
        String userId = courseInteractiveModel.getUserId();
        // The request is stored under its user id, and setValue replaces any earlier value there,
        // so each user keeps one pending request.
        databaseManager.databaseReference.child(userId).setValue(courseInteractiveModel).addOnCompleteListener(new TaskCompleteListener(6));
    }

    public final void uploadImage(Bitmap photoBitmap, Context context, UploadListener listener) {
        Uri uri = getImageUri(context, photoBitmap);
        // If MediaStore could not store the bitmap, the failure path runs and no upload starts.
        if (uri == null) {
            onUploadFailure(listener, context, null);
            return;
        }
        uploadImage(uri, context, listener);
    }

    private Uri getImageUri(Context context, Bitmap inImage) {
        // Inserts the bitmap into the shared image collection with a random title. Insert failure
        // comes back as a null path, which maps to a null Uri.
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), inImage, UUID.randomUUID().toString(), null);
        return path == null ? null : Uri.parse(path);
    }
}
