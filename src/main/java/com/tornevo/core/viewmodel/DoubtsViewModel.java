/*
 * Drives the doubts screens through Firebase Realtime Database reads and writes on the shared
 * DatabaseManager, and through Firebase Storage image uploads. Init must run first, because it
 * supplies the database manager and preferences that every query and save uses. Each getter
 * creates a new LiveData, attaches a one-time value listener to a query and returns the LiveData
 * at once. Results arrive asynchronously, and a later call replaces the field's earlier LiveData.
 * The isMyDoubts flag set in Init switches getAllDoubts between the current user's doubts and
 * doubts from all users.
 */
package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import callbacks.FailListener;
import callbacks.SuccessListener;
import com.tornevo.core.activity.TaskCompleteListener;
import com.tornevo.core.model.DoubtCommentModel;
import com.tornevo.core.model.DoubtsModel;
import com.tornevo.core.model.UserDetailModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginPrefs;
import com.google.firebase.database.Query;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import database.CompletionListener;
import database.DatabaseManager;
import database.LiveDataValueListener;
import database.MyDoubtsValueListener;

import handlers.DoubtsListener;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import shared.ActivityRouter;
import shared.PricingPlansBinding;

public class DoubtsViewModel extends ViewModel {

    private DatabaseManager fireBaseDatabaseManager;
    private MutableLiveData<List<DoubtsModel>> doubtLiveData;
    private MutableLiveData<List<String>> exams;
    private MutableLiveData<List<DoubtCommentModel>> allComments;
    private MutableLiveData<String> isImageUploaded;
    private SharedPreferences sharedPreferences;
    /**
     * Set by Init. When true, getAllDoubts filters by the logged-in user's id instead of by exam
     * name.
     */
    boolean isMyDoubts;

    public DoubtsViewModel() {
        // Only isImageUploaded is created here and it is reused across uploads, while the other
        // LiveData fields are replaced on each query.
        this.isImageUploaded = new MutableLiveData<>();
    }

    /**
     * Must be called before any other method, since the manager and preferences fields stay null
     * until then.
     */
    public void Init(boolean isMyDoubts, Context context) {
        this.fireBaseDatabaseManager = DatabaseManager.getInstance(context);
        this.isMyDoubts = isMyDoubts;
        sharedPreferences = AppUtils.getPreferences(context);
    }

    public void SelectImage(Activity context) {
    }

    /**
     * Stamps the comment with approval flag 0, the current time, the logged-in user and the
     * doubt's id. It then pushes the comment under a generated key without waiting for the write
     * to finish.
     */
    public void SubmitAnswer(DoubtCommentModel comment, DoubtsModel doubtsModel, SuccessListener success_listener, FailListener fail_listener) {
        comment.setApprovalFlag(0);
        comment.setCommentTimeStamp(System.currentTimeMillis());
        comment.setUserId(LoginPrefs.getInstance().getUserId());
        comment.setUserName(LoginPrefs.getInstance().getName());
        comment.setDoubtId(doubtsModel.getDoubtId());

        this.fireBaseDatabaseManager.commentsReference.push().setValue(comment).addOnCompleteListener(new TaskCompleteListener(8));

        // If COMMENT_MODEL holds JSON in preferences, the parsed object replaces the local
        // comment, so the copy cached in the doubt below may differ from the one just pushed.
        String doubtComment = sharedPreferences.getString("COMMENT_MODEL", "");

        if (doubtComment != null && !doubtComment.isEmpty()) {
            comment = new Gson().fromJson(doubtComment, new TypeToken<DoubtCommentModel>() {
            }.getType());
        }

        // The comment is cached on the doubt only when the doubt had no comments. For example,
        // totalComments 0 becomes 1 with a one-item list, while totalComments 3 becomes 4 and the
        // list is left untouched.
        if (doubtsModel.getTotalComments() == 0) {
            doubtsModel.setAllComments(new ArrayList<>());
            doubtsModel.getAllComments().add(comment);
        }

        doubtsModel.setTotalComments(doubtsModel.getTotalComments() + 1);
        // The updated count is saved as a separate write from the comment push above.
        this.fireBaseDatabaseManager.saveDoubt(doubtsModel);
    }

    public void deleteDoubt(Context context, String docID, SuccessListener success_listener, FailListener fail_listener) {
        // Setting a node's value to null deletes that node in the Realtime Database.
        fireBaseDatabaseManager.doubtsReference.child(docID).setValue(null).addOnCompleteListener(new CompletionListener(context, 0));
    }

    public LiveData<List<DoubtCommentModel>> getAllComments(String docID) {
        DatabaseManager fireBaseDatabaseManager1 = this.fireBaseDatabaseManager;

        this.allComments = new MutableLiveData<>();
        ArrayList<DoubtCommentModel> model = new ArrayList<>();

        // Replace any previous comments listener before attaching a new one
        if (fireBaseDatabaseManager1.commentsListener != null) {
            fireBaseDatabaseManager1.commentsReference.removeEventListener(fireBaseDatabaseManager1.commentsListener);
            fireBaseDatabaseManager1.commentsListener = null;
        }
        fireBaseDatabaseManager1.commentsListener = new PricingPlansBinding(23, model, this.allComments, false);
        // Keeps comments whose doubtId equals docID and takes the last 50. All matches share one
        // doubtId, so ties sort by key, and push keys sort by time, which makes these the 50
        // newest.
        this.fireBaseDatabaseManager.commentsReference.orderByChild("doubtId").equalTo(docID).limitToLast(50).addListenerForSingleValueEvent(this.fireBaseDatabaseManager.commentsListener);
        return this.allComments;
    }

    public LiveData<List<DoubtsModel>> getAllDoubts(String examName, String subject) {
        if (this.isMyDoubts) {
            DatabaseManager fireBaseDatabaseManager1 = this.fireBaseDatabaseManager;
            String userId = LoginPrefs.getInstance().getUserId();
            this.doubtLiveData = new MutableLiveData<>();
            Query ref = fireBaseDatabaseManager1.doubtsReference;
            // An exam name that is null, empty or "all" in any letter case means no exam filter.
            if (examName != null && !examName.isEmpty() && !examName.toLowerCase().equals("all")) {
                // A Realtime Database query can order or filter on only one child. So the query
                // filters by userId, and the exam name goes to the listener instead.
                ref.orderByChild("userId").equalTo(userId).addListenerForSingleValueEvent(new ActivityRouter(27, examName, this.doubtLiveData, false));
            } else {
                ref.orderByChild("userId").equalTo(userId).addListenerForSingleValueEvent(new MyDoubtsValueListener(this.doubtLiveData, 1));
            }
        } else {
            DatabaseManager fireBaseDatabaseManager1 = this.fireBaseDatabaseManager;
            this.doubtLiveData = new MutableLiveData<>();
            Query ref = fireBaseDatabaseManager1.doubtsReference;
            if (examName != null && !examName.isEmpty() && !examName.toLowerCase().equals("all")) {
                ref.orderByChild("examName").equalTo(examName).addListenerForSingleValueEvent(new LiveDataValueListener(this.doubtLiveData, 1));
            } else {
                // With no filter, only the first 10 doubts by key are read.
                ref.limitToFirst(10).addListenerForSingleValueEvent(new DoubtsListener(this.doubtLiveData, 29));
            }
        }

        return this.doubtLiveData;
    }

    public LiveData<List<String>> getAllExams() {
        DatabaseManager fireBaseDatabaseManager1 = this.fireBaseDatabaseManager;
        this.exams = new MutableLiveData<>();
        LiveDataValueListener examsListener = new LiveDataValueListener(this.exams, 0);
        // Reads the exams node once, and the listener fills the new LiveData.
        fireBaseDatabaseManager1.examsReference.addListenerForSingleValueEvent(examsListener);
        return this.exams;
    }

    public void getUserDetails() {
        // Reads at most one user record that matches the logged-in id. The listener handles the
        // result, and nothing is returned to the caller.
        this.fireBaseDatabaseManager.usersReference.orderByChild("userId").equalTo(LoginPrefs.getInstance().getUserId()).limitToFirst(1).addListenerForSingleValueEvent(new database.UserDetailsValueListener());
    }

    /**
     * Starts the upload and returns the shared LiveData right away. It later receives the storage
     * path on success or null on failure, and a null uri leaves it unchanged.
     */
    public LiveData<String> isImageUploaded(Context context, Uri data) {
        this.uploadImage(data, context, isImageUploaded);
        return this.isImageUploaded;
    }

    public void postDoubt(DoubtsModel doubtsModel, SuccessListener success_listener) {
        DoubtsModel model = new Gson().fromJson(sharedPreferences.getString("DOUBT_MODEL", ""), new TypeToken<DoubtsModel>() {
        }.getType());
        fireBaseDatabaseManager.saveDoubt(doubtsModel);
    }

    public void pushUserDetails() {
        DatabaseManager fireBaseDatabaseManager1 = this.fireBaseDatabaseManager;
        String id = LoginPrefs.getInstance().getUserId();

        UserDetailModel model = new UserDetailModel();
        model.setEmail(LoginPrefs.getInstance().getEmailId());
        model.setUserId(LoginPrefs.getInstance().getUserId());
        model.setPhone(LoginPrefs.getInstance().getPhone());
        // The username comes from the default shared preferences and is an empty string when it is
        // not set.
        model.setUsername(PreferenceManager.getDefaultSharedPreferences(LoginPrefs.getInstance().context).getString("username", ""));
        model.setName(LoginPrefs.getInstance().getName());

        // setValue replaces the whole node at the user id, so any fields that this model does not
        // carry are removed.
        fireBaseDatabaseManager1.usersReference.child(id).setValue(model).addOnCompleteListener(new TaskCompleteListener(7));
    }

    public void uploadImage(Uri imageUri, Context context, MutableLiveData<String> mutableLiveData) {
        // A null uri does nothing: no dialog is shown and the LiveData never fires.
        if (imageUri != null) {
            ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setTitle("Uploading...");
            progressDialog.show();
            // Each upload gets a random UUID file name, so repeated uploads do not overwrite one
            // another.
            StorageReference ref = fireBaseDatabaseManager.storageReference.child("lakshya_classes_udaipur").child("images/" + UUID.randomUUID().toString());
            // The path is captured before the upload starts, so the success handler can publish it
            // without looking it up again.
            String filepath = ref.getPath();
            UploadTask uploadTask = ref.putFile(imageUri);
            uploadTask.addOnSuccessListener(new UploadSuccessListener(progressDialog, mutableLiveData, filepath, 1))
                    .addOnFailureListener(new UploadFailureListener(progressDialog, mutableLiveData, context, 1))
                    .addOnProgressListener(new UploadProgressListener(progressDialog, 1));
        }
    }

    /**
     * setValue must run on the main thread, which is where Task listeners added without an
     * executor are called.
     */
    static void onUploadSuccess(ProgressDialog progressDialog, MutableLiveData<String> mutableLiveData, String filepath, UploadTask.TaskSnapshot taskSnapshot) {
        progressDialog.dismiss();
        mutableLiveData.setValue(filepath);
    }

    static void onUploadFailure(ProgressDialog progressDialog, MutableLiveData<String> mutableLiveData, Context context, Exception e) {
        progressDialog.dismiss();
        // Publishing null lets observers tell a failed upload apart from a successful one.
        mutableLiveData.setValue(null);
        Toast.makeText(context, "Error Uploading Image", Toast.LENGTH_SHORT).show();
    }

    static void updateUploadProgress(ProgressDialog progressDialog, UploadTask.TaskSnapshot taskSnapshot) {
        // The percentage is computed as a double and then truncated: 512 of 2048 bytes gives 25.0,
        // shown as "Uploaded 25%".
        progressDialog.setMessage("Uploaded " + (int) (100.0 * taskSnapshot.getBytesTransferred() / taskSnapshot.getTotalByteCount()) + "%");
    }
}
