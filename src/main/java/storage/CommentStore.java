package storage;

import android.content.Context;
import android.content.SharedPreferences;

/** Chat comments kept on the device (a shared preferences file); callers read how many there are. */
public final class CommentStore {
    private static CommentStore instance;
    private final SharedPreferences preferences;

    private CommentStore(Context context) {
        preferences = context.getSharedPreferences("comment_store", Context.MODE_PRIVATE);
    }

    public static synchronized CommentStore getInstance(Context context) {
        if (instance == null) {
            instance = new CommentStore(context.getApplicationContext());
        }
        return instance;
    }

    public int getCount() {
        return preferences.getAll().size();
    }
}
