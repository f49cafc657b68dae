/*
 * Backs a user-to-admin help chat. It writes the user's profile, messages and read markers under
 * the signed-in user's id in the Firebase Realtime Database through DatabaseManager, and streams
 * the newest 30 chats back as LiveData snapshots. Each message the user posts is also pushed to an
 * admin topic through the Retrofit API. Broadcast notifications stored as JSON in
 * SharedPreferences are filtered, exposed as LiveData and replayed into the chat as admin
 * messages. A preference listener registered in the constructor reloads that list when its key
 * changes and is unregistered in onCleared, and images go to Firebase Storage behind a progress
 * dialog driven by three static callbacks.
 */
package com.tornevo.core.viewmodel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.activity.TaskCompleteListener;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.AdminUserChatModel;
import com.tornevo.core.model.BroadcastModel;
import com.tornevo.core.model.ChatUser;
import com.tornevo.core.model.ChatUserDetails;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginPrefs;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.Query;
import com.google.firebase.database.ServerValue;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import com.tornevo.core.model.BroadcastNotificationModel;

import listener.UnreadCountListener;
import listeners.UploadListener;

import database.DatabaseManager;
import database.SnapshotLiveDataListener;

import logging.AppLogger;


import formatting.DateFormatter;

import androidx.collection.ArrayMap;

public class AdminUserChatViewModel extends CustomViewModel {
    private final DatabaseManager databaseManager;
    private final LoginPrefs loginManager;
    private final SharedPreferences sharedPreferences;

    /**
     * Starts with no value and is filled only by loadBroadcastNotificationList, which only the
     * preference listener calls, so observers see nothing until BROADCAST_NOTIFICATION_LIST is
     * written after construction.
     */
    private final MutableLiveData<ArrayList<BroadcastNotificationModel>> broadcastNotificationList;
    /**
     * Kept in a field so the same instance can be unregistered in onCleared; SharedPreferences
     * holds its listeners weakly, so this reference is also what keeps the listener alive.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener sharedPreferenceChangeListener;

    public AdminUserChatViewModel(Application application) {
        super(application);
        this.databaseManager = DatabaseManager.getInstance(application);
        this.loginManager = new LoginPrefs(this.getApplication());
        this.sharedPreferences = AppUtils.getPreferences(application);

        this.broadcastNotificationList = new MutableLiveData<>();

        // Fires for a change to any key in this preferences file, and only the broadcast list key
        // triggers a reload; the literal is the receiver of equals, so a null key, which newer
        // Android versions pass when the file is cleared, simply does not match.
        this.sharedPreferenceChangeListener = (sharedPreferences, key) -> {
            if ("BROADCAST_NOTIFICATION_LIST".equals(key)) {
                loadBroadcastNotificationList();
            }
        };

        this.sharedPreferences.registerOnSharedPreferenceChangeListener(sharedPreferenceChangeListener);
    }

    // Callbacks of the image upload started in uploadImage
    public static void showUploadProgress(ProgressDialog pd, UploadTask.TaskSnapshot taskSnapshot) {
        // The multiply by 100.0 runs first and in floating point, and the cast then truncates: 256
        // of 1024 bytes gives 25, and 1023 of 1024 gives 99, not 100.
        int progress = (int) ((100.0 * taskSnapshot.getBytesTransferred()) / taskSnapshot.getTotalByteCount());
        pd.setMessage("Uploaded " + progress + "%");
    }

    /**
     * Dismisses the dialog, then hands the listener the storage path captured before the upload,
     * not a download URL; the snapshot is not used.
     */
    public static void handleUploadSuccess(ProgressDialog pd, UploadListener obj, String path, UploadTask.TaskSnapshot taskSnapshot) {
        pd.dismiss();
        obj.uploadedSuccessfully(path);
    }

    /**
     * Dismisses the dialog, reports back through uploadedSuccessfully with an empty path, then
     * shows a short toast; the exception is neither logged nor passed on.
     */
    public static void handleUploadFailure(ProgressDialog pd, UploadListener obj, Context base, Exception e) {
        pd.dismiss();
        obj.uploadedSuccessfully("");
        Toast.makeText(base, "Error Uploading Image", Toast.LENGTH_SHORT).show();
    }

    /**
     * Drops entries with id 0 or a null title, message or url and keeps the rest in order; image
     * and timestamp are not checked, so they can still be null in checkIfBroadcastIsAvailable.
     */
    private ArrayList<BroadcastNotificationModel> filterInvalidNotifications(ArrayList<BroadcastNotificationModel> broadcastModels) {
        final ArrayList<BroadcastNotificationModel> filterList = new ArrayList<>();
        for (final BroadcastNotificationModel entity : broadcastModels) {
            if (entity.id == 0 || entity.title == null || entity.message == null || entity.url == null) {
                continue;
            }
            filterList.add(entity);
        }
        return filterList;
    }

    /**
     * postValue hands the list to the main thread later, and if it is called again before
     * delivery, observers get only the latest list.
     */
    private void loadBroadcastNotificationList() {
        final ArrayList<BroadcastNotificationModel> entities = getBroadcastNotificationEntityList();
        this.broadcastNotificationList.postValue(entities);
    }

    /**
     * When isOnline is false nothing is sent and nothing is reported; otherwise every outcome,
     * success or failure, is only logged.
     */
    private void sendNotificationToAdmin(JsonObject adminPushModel) {
        if (!this.isOnline()) {
            return;
        }
        final Call<CustomResponse> call = this.getApi().sendAdminNotification(adminPushModel);
        call.enqueue(new Callback<CustomResponse>() {
            @Override
            public void onFailure(final Call<CustomResponse> call, final Throwable t) {
                AppLogger.log(t.getLocalizedMessage());
            }

            @Override
            public void onResponse(final Call<CustomResponse> call, final Response<CustomResponse> response) {
                // A 2xx response with a null body reaches the inner else below, which reads
                // errorBody; Retrofit leaves errorBody null on successful responses, so that path
                // normally logs "Unknown error".
                if (response.isSuccessful()) {
                    final CustomResponse apiResponse = response.body();
                    if (apiResponse != null) {
                        AppLogger.log(new Object[]{apiResponse.toString()});
                    } else {
                        try {
                            AppLogger.log(response.errorBody() != null ? response.errorBody().string() : "Unknown error");
                        } catch (Exception e) {
                            AppLogger.log(e.getLocalizedMessage());
                        }
                    }
                } else {
                    // Non-2xx codes log the ResponseBody object itself, not its text.
                    AppLogger.log(response.errorBody());
                }
            }
        });
    }

    public void sendMessage(AdminUserChatModel model) {
        // The signed-in user's id is passed alongside the model whatever sender id the model
        // carries, so messages built with sender id "-1" also go through the current user.
        this.databaseManager.sendChatMessage(model, this.getLoginManager().getUserId());
    }

    public void sendUserDetails(ChatUserDetails userDetails) {
        final String userId = this.getLoginManager().getUserId();
        AppLogger.log(userDetails.toString());
        // setValue replaces the whole userDetails node, so the blank email and phone written by
        // initializeUser overwrite any earlier values.
        this.databaseManager.rootReference.child(userId).child("userDetails").setValue(userDetails)
                .addOnCompleteListener(new TaskCompleteListener(4));
    }

    public List<AUUIChatModel> getSavedChat() {
        final Type type = new TypeToken<List<AdminUserChatModel>>() {
        }.getType();
        // A missing key falls back to "", which Gson turns into null; that case and an empty
        // stored list both return a new empty list.
        final List<AdminUserChatModel> adminUserChatModels = new Gson().fromJson(this.getSharedPreferences().getString("ADMIN_USER_CHAT", ""), type);
        ArrayList<AUUIChatModel> aUUIChatModels = new ArrayList<>();
        if (AppUtils.isNullOrEmpty(adminUserChatModels)) {
            aUUIChatModels = new ArrayList<>();
        } else {
            for (final AdminUserChatModel uc : adminUserChatModels) {
                final ChatUser user = new ChatUser(uc.getUserId(), uc.getUserName(), "");
                // Each stored entry becomes a UI model whose ChatUser reuses the same id and name;
                // postedAt is cast to Long, so a stored value of any other type throws
                // ClassCastException.
                final AUUIChatModel chat = new AUUIChatModel(uc.getUserId(), uc.getUserName(), uc.getUserComment(), uc.getUserFlag(), (Long) uc.getPostedAt(), user, uc.getUserEmail(), uc.getUserPhone(), uc.getReadStatus(), uc.getImage(), uc.getType(), uc.getUrl());
                aUUIChatModels.add(chat);
            }
        }
        return aUUIChatModels;
    }

    public ArrayList<BroadcastNotificationModel> getBroadcastNotificationEntityList() {
        final Type type = new TypeToken<ArrayList<BroadcastNotificationModel>>() {
        }.getType();
        final String json = this.sharedPreferences.getString("BROADCAST_NOTIFICATION_LIST", null);
        // A missing key makes Gson return null, which is handled just below; the raw ArrayList
        // cast only satisfies the generic type.
        final ArrayList<BroadcastNotificationModel> broadcastModels = (ArrayList) new Gson().fromJson(json, type);
        if (broadcastModels == null) {
            return new ArrayList<>();
        }
        return filterInvalidNotifications(broadcastModels);
    }

    public LiveData<ArrayList<BroadcastNotificationModel>> getBroadcastNotificationList() {
        return this.broadcastNotificationList;
    }

    public LiveData<DataSnapshot> getPreviousChats() {
        final DatabaseManager databaseManager = this.databaseManager;
        final String userId = this.getLoginManager().getUserId();
        // Each call creates a new LiveData tied to a new listener, so an observer of the LiveData
        // from an earlier call stops receiving updates once a later call detaches its listener.
        final MutableLiveData<DataSnapshot> data = new MutableLiveData<>();
        // Only one chat listener is kept; the previous one is detached first
        if (databaseManager.previousChatsListener != null) {
            databaseManager.removePreviousChatsListener(userId);
        }
        databaseManager.previousChatsListener = new SnapshotLiveDataListener(data, 0);
        // Firebase applies query constraints regardless of call order, so this listens to the 30
        // chats with the highest postedAt and stays attached until removePreviousChatsListener is
        // called.
        databaseManager.rootReference.child(userId).child("chats").limitToLast(30).orderByChild("postedAt").addValueEventListener(databaseManager.previousChatsListener);
        return data;
    }
    /**
     * Always rewrites the profile with the trimmed login name and blank email and phone; the
     * greeting is added only when later is true and the HELP_FIRST_MESSAGE preference is not yet
     * set.
     */
    public void initializeUser(boolean later) {
        final ChatUserDetails userDetails = new ChatUserDetails();
        userDetails.setEmail("");
        userDetails.setName(this.loginManager.getName().trim());
        userDetails.setPhone("");
        this.sendUserDetails(userDetails);
        if (!this.getSharedPreferences().getBoolean("HELP_FIRST_MESSAGE", false) && later) {
            this.putFirstMessage();
        }
    }
    public void putFirstMessage() {
        // Uses sender id "-1", as replayed broadcasts do, with an empty name; the flag is "1" when
        // the stored configuration marks the user blocked and "0" otherwise, and the time is
        // stored twice, as formatted local text and as the server timestamp placeholder that the
        // database fills in on write.
        final AdminUserChatModel model = new AdminUserChatModel("-1", "", AppUtils.getFormattedString(2132017215, this.loginManager.getName()), this.isUserBlocked() ? "1" : "0", DateFormatter.formatTime(Long.valueOf(System.currentTimeMillis())), ServerValue.TIMESTAMP, "", "", "0", null, "", "");
        this.sendMessage(model);
        // The flag is set once sendMessage returns, so any later initializeUser(true) skips the
        // greeting.
        this.getSharedPreferences().edit().putBoolean("HELP_FIRST_MESSAGE", true).apply();
    }
    public void postMessage(String userComment) {
        final AdminUserChatModel model = new AdminUserChatModel(this.loginManager.getUserId(), this.loginManager.getName().trim(), userComment, this.isUserBlocked() ? "1" : "0", DateFormatter.formatTime(Long.valueOf(System.currentTimeMillis())), ServerValue.TIMESTAMP, this.loginManager.getEmailId(), this.loginManager.getPhone(), "0", null, "", "");
        this.sendMessage(model);
        // Each post also notifies the admin topic; when offline that push is skipped silently
        // while sendMessage has still been called.
        this.sendNotification(this.loginManager.getUserId(), this.loginManager.getName().trim(), userComment);
    }
    /**
     * Makes one sendBroadcastMessage call per model in list order; an empty list does nothing.
     */
    public void pushBroadcastMessages(List<? extends BroadcastModel> models) {
        for (final BroadcastModel model : models) {
            this.databaseManager.sendBroadcastMessage(model, this.getLoginManager().getUserId());
        }
    }
    public void setReadStatus() {
        final String userId = this.getLoginManager().getUserId();
        // Resets only the user-side unread counter to 0; per-message readStatus is set separately,
        // one key at a time, by updateReadStatus.
        this.databaseManager.rootReference.child(userId).child("unread").child("user").setValue(0);
    }
    public void updateReadStatus(String key) {
        final String userId = this.getLoginManager().getUserId();
        // updateChildren changes only readStatus and leaves the rest of the message untouched; the
        // value is the string "1", matching the string "0" that new messages are built with.
        final ArrayMap updates = new ArrayMap(0);
        updates.put("readStatus", "1");
        this.databaseManager.rootReference.child(userId).child("chats").child(key).updateChildren(updates)
                .addOnCompleteListener(new TaskCompleteListener(13));
    }
    public void getUnreadCount(UnreadCountListener obj) {
        final String userId = this.getLoginManager().getUserId();
        final Query query = this.databaseManager.rootReference.child(userId).child("unread").child("user");
        // A one-time read rather than a listener, so later changes to the counter are not pushed
        // to obj.
        query.get().addOnSuccessListener(new database.UnreadCountSuccessListener(obj, 1));
    }
    public void uploadImage(Uri imageUri, Context base, UploadListener obj) {
        // A null Uri returns without a dialog and without any call to obj.
        if (imageUri != null) {
            final ProgressDialog pd = new ProgressDialog(base);
            pd.setTitle("Uploading...");
            pd.show();
            final DatabaseManager db = DatabaseManager.getInstance(base);
            // A random UUID names each object, so repeated uploads of the same image do not
            // overwrite each other.
            final StorageReference ref = db.storageReference.child("lakshya_classes_udaipur").child("helpChat/" + UUID.randomUUID().toString());
            final String path = ref.getPath();
            
            // Firebase task listeners run on the main thread by default, which the ProgressDialog
            // updates and the toast rely on.
            ref.putFile(imageUri)
                    .addOnSuccessListener(taskSnapshot -> AdminUserChatViewModel.handleUploadSuccess(pd, obj, path, taskSnapshot))
                    .addOnFailureListener(e -> AdminUserChatViewModel.handleUploadFailure(pd, obj, base, e))
                    .addOnProgressListener(taskSnapshot -> AdminUserChatViewModel.showUploadProgress(pd, taskSnapshot));
        }
    }
    public boolean isUserBlocked() {
        final Type type = new TypeToken<ConfigurationModel>() {
        }.getType();
        final ConfigurationModel configurationModel = new Gson().fromJson(this.getSharedPreferences().getString("CONFIGURATION_MODEL", null), type);
        // With no stored configuration, the user is treated as not blocked.
        if (configurationModel == null) {
            return false;
        }
        return configurationModel.getUserBlocked();
    }
    /**
     * Arguments are used by position: the first becomes itemid and the second fills both title
     * fields, and postMessage passes user id and name. With getCd() returning "42", the topic is
     * "com.tornevo.admin-42-chat-notification" and topic_url puts "/topics/" in front of it.
     */
    public void sendNotification(String mTitle, String mBody, String userComment) {
        final JsonObject messageObject = new JsonObject();
        final JsonObject dataObject = new JsonObject();
        messageObject.addProperty("topic", "com.tornevo.admin-" + this.loginManager.getCd() + "-chat-notification");
        dataObject.addProperty("body", userComment);
        dataObject.addProperty("itemid", mTitle);
        dataObject.addProperty("notification_title", mBody);
        dataObject.addProperty("title", mBody);
        dataObject.addProperty("itemtype", "CHAT");
        dataObject.addProperty("url", "");
        dataObject.addProperty("image", "");
        dataObject.addProperty("topic_url", "/topics/" + "com.tornevo.admin-" + this.loginManager.getCd() + "-chat-notification");
        // The id is the send time in milliseconds as text, so two posts in the same millisecond
        // share it.
        dataObject.addProperty("notification_id", String.valueOf(System.currentTimeMillis()));
        messageObject.add("data", dataObject);
        final JsonObject adminPushModel = new JsonObject();
        // The final body nests as message, then topic and data, and every value placed in data is
        // a string.
        adminPushModel.add("message", messageObject);
        this.sendNotificationToAdmin(adminPushModel);
    }
    public void setLastMessageTimestamp(Long timestamp) {
        final String userId = this.getLoginManager().getUserId();
        // Writes the given timestamp under the user's node; in Firebase, setValue with null
        // deletes the node instead.
        this.databaseManager.rootReference.child(userId).child("lastsyncedbroadcastmessagetimestamp").setValue(timestamp)
                .addOnCompleteListener(new TaskCompleteListener(5));
    }
    @Override
    public void onCleared() {
        super.onCleared();
        // Without this, the preferences file would keep calling into a cleared ViewModel and
        // posting to its LiveData.
        this.sharedPreferences.unregisterOnSharedPreferenceChangeListener(this.sharedPreferenceChangeListener);
    }
    public void checkBroadcast() {
        // Reads straight from preferences, so it works whether or not the LiveData was ever
        // loaded.
        final ArrayList<BroadcastNotificationModel> list = this.getBroadcastNotificationEntityList();
        this.checkIfBroadcastIsAvailable(list);
    }
    public void checkIfBroadcastIsAvailable(ArrayList<BroadcastNotificationModel> list) {
        // Each valid broadcast becomes an "Admin" chat message of type BROADCAST that keeps its
        // own timestamp instead of the server timestamp.
        for (final BroadcastNotificationModel entity : list) {
            final String user_comment = entity.message;
            final String image = entity.image;
            long postedAtLong = 0;
            try {
                // A null or non-numeric timestamp leaves postedAtLong at 0, so the message is
                // stamped with the epoch and its time is formatted in the device time zone.
                postedAtLong = Long.parseLong(entity.timestamp);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            final Date date = new Date(postedAtLong);
            // "hh:mm a" gives 12-hour time with a marker, so a broadcast posted at 15:05 local
            // time shows as 03:05 PM.
            final SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a", Locale.getDefault());
            final String formattedDate = formatter.format(date);
            final AdminUserChatModel model = new AdminUserChatModel("-1", "Admin", user_comment, "0", formattedDate, postedAtLong, "", "", "0", image, "BROADCAST", "");
            this.sendMessage(model);
        }
        // Clearing the list also empties the caller's list, and removing the stored JSON stops a
        // later checkBroadcast from replaying the same broadcasts.
        list.clear();
        com.tornevo.core.utils.PrefsWriter.remove(this.sharedPreferences, "BROADCAST_NOTIFICATION_LIST");
    }
}
