package database;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DataSnapshot;

import listener.UnreadCountListener;

/** Passes the user's stored unread count (0 when none is stored) to the chat screen. */
public final class UnreadCountSuccessListener implements OnSuccessListener<DataSnapshot> {
    private final UnreadCountListener listener;
    private final int kind;

    public UnreadCountSuccessListener(UnreadCountListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onSuccess(DataSnapshot snapshot) {
        Object value = snapshot.getValue();
        listener.onUnreadCount(value instanceof Number ? ((Number) value).intValue() : 0);
    }
}
