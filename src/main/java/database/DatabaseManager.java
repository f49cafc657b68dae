package database;

import android.content.Context;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.tornevo.core.model.AdminUserChatModel;
import com.tornevo.core.model.BroadcastModel;
import com.tornevo.core.model.DoubtsModel;

/** The app's Realtime Database nodes and Storage root, one instance per process. */
public final class DatabaseManager {
    private static DatabaseManager instance;

    /** Per-user admin chat: userId / chats, unread, userDetails. */
    public final DatabaseReference rootReference;
    /** Per-user interactive class entries. */
    public final DatabaseReference databaseReference;
    public final DatabaseReference doubtsReference;
    public final DatabaseReference commentsReference;
    public final DatabaseReference examsReference;
    public final DatabaseReference usersReference;
    public final StorageReference storageReference;
    public ValueEventListener previousChatsListener;
    public ValueEventListener commentsListener;

    private DatabaseManager() {
        DatabaseReference root = FirebaseDatabase.getInstance().getReference();
        rootReference = root.child("adminUserChat");
        databaseReference = root.child("courseInteractive");
        doubtsReference = root.child("doubts");
        commentsReference = root.child("comments");
        examsReference = root.child("exams");
        usersReference = root.child("users");
        storageReference = FirebaseStorage.getInstance().getReference();
    }

    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) instance = new DatabaseManager();
        return instance;
    }

    /** Stops the listener on the user's last chats. */
    public void removePreviousChatsListener(String userId) {
        if (previousChatsListener != null) {
            rootReference.child(userId).child("chats").removeEventListener(previousChatsListener);
            previousChatsListener = null;
        }
    }

    /** Adds the message to the user's chat. */
    public void sendChatMessage(AdminUserChatModel model, String userId) {
        rootReference.child(userId).child("chats").push().setValue(model);
    }

    /** Copies a broadcast message into the user's chat. */
    public void sendBroadcastMessage(BroadcastModel model, String userId) {
        rootReference.child(userId).child("chats").push().setValue(model);
    }

    /** Writes the doubt under its id. */
    public void saveDoubt(DoubtsModel model) {
        doubtsReference.child(model.getDoubtId()).setValue(model);
    }
}
