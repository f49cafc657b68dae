/* Stand-in for Firebase Realtime Database's DatabaseReference (not served): a location in the in-process tree that writes go to. */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {
    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path);
    }

    public DatabaseReference child(String pathString) {
        List<String> child = new ArrayList<>(path);
        for (String part : pathString.split("/")) {
            if (!part.isEmpty()) child.add(part);
        }
        return new DatabaseReference(database, child);
    }

    public DatabaseReference push() {
        return child(database.nextPushId());
    }

    public String getKey() {
        return getKeyOrNull();
    }

    /**
     * Writes at once and returns an already completed task; Firebase completes it only after the
     * server accepts the write.
     */
    public Task<Void> setValue(Object value) {
        Map<List<String>, Object> writes = new LinkedHashMap<>();
        writes.put(path, value);
        database.write(writes);
        return Tasks.forResult(null);
    }

    /** Each key is a path under this location, written as one update. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        Map<List<String>, Object> writes = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : update.entrySet()) {
            List<String> child = new ArrayList<>(path);
            for (String part : e.getKey().split("/")) {
                if (!part.isEmpty()) child.add(part);
            }
            writes.put(child, e.getValue());
        }
        database.write(writes);
        return Tasks.forResult(null);
    }

    /**
     * Gives only the path; Firebase's toString gives the full database URL.
     */
    @Override
    public String toString() {
        return "/" + String.join("/", path);
    }
}
