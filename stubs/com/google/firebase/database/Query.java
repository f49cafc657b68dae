/* Stand-in for Firebase Realtime Database's Query (not served): an ordered, filtered, limited view of a node in the in-process tree. */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An in-memory query over the database tree: each builder call returns a new Query with one
 * setting replaced, and evaluate sorts, filters and limits the node's children when it is read.
 * Unlike Firebase, which throws IllegalArgumentException in these cases, these builders accept a
 * second orderBy call and a second limit, where the later call replaces the earlier one. A zero or
 * negative limit is also accepted here and means no limit.
 */
public class Query {
    final FirebaseDatabase database;
    final List<String> path;
    private final String orderChild;
    private final Object startAt;
    private final Object endBefore;
    private final Object equalTo;
    private final int limitFirst;
    private final int limitLast;

    Query(FirebaseDatabase database, List<String> path) {
        this(database, path, null, null, null, null, 0, 0);
    }

    private Query(FirebaseDatabase database, List<String> path, String orderChild, Object startAt, Object endBefore,
                  Object equalTo, int limitFirst, int limitLast) {
        this.database = database;
        this.path = path;
        this.orderChild = orderChild;
        this.startAt = startAt;
        this.endBefore = endBefore;
        this.equalTo = equalTo;
        this.limitFirst = limitFirst;
        this.limitLast = limitLast;
    }

    public Query orderByChild(String child) {
        return new Query(database, path, child, startAt, endBefore, equalTo, limitFirst, limitLast);
    }

    public Query orderByKey() {
        return new Query(database, path, null, startAt, endBefore, equalTo, limitFirst, limitLast);
    }

    public Query startAt(double value) {
        return new Query(database, path, orderChild, value, endBefore, equalTo, limitFirst, limitLast);
    }

    public Query endBefore(String value) {
        return new Query(database, path, orderChild, startAt, value, equalTo, limitFirst, limitLast);
    }

    public Query equalTo(String value) {
        return new Query(database, path, orderChild, startAt, endBefore, value, limitFirst, limitLast);
    }

    public Query limitToFirst(int limit) {
        return new Query(database, path, orderChild, startAt, endBefore, equalTo, limit, 0);
    }

    public Query limitToLast(int limit) {
        return new Query(database, path, orderChild, startAt, endBefore, equalTo, 0, limit);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addRegistration(new FirebaseDatabase.Registration(this, listener, null, false));
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.addRegistration(new FirebaseDatabase.Registration(this, listener, null, true));
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.addRegistration(new FirebaseDatabase.Registration(this, null, listener, false));
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeRegistrations(path, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.removeRegistrations(path, listener);
    }

    /**
     * Firebase's get() completes later, after reaching the server or its cache; this task is
     * already complete, holding the local tree's value as read at the moment of the call.
     */
    public Task<DataSnapshot> get() {
        return Tasks.forResult(new DataSnapshot(getKey(), evaluate()));
    }

    String getKeyOrNull() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    String getKey() {
        return getKeyOrNull();
    }

    /** The node's value with this query applied; a filtered node's children come in query order. */
    Object evaluate() {
        Object value = database.read(path);
        boolean plain = orderChild == null && startAt == null && endBefore == null && equalTo == null
                && limitFirst == 0 && limitLast == 0;
        if (plain || !(value instanceof Map)) return plain ? value : null;
        List<Map.Entry<String, Object>> children = new ArrayList<>(FirebaseDatabase.asTree(value).entrySet());
        children.sort((a, b) -> {
            int c = compareValues(orderValue(a), orderValue(b));
            return c != 0 ? c : FirebaseDatabase.KEY_ORDER.compare(a.getKey(), b.getKey());
        });
        List<Map.Entry<String, Object>> kept = new ArrayList<>();
        for (Map.Entry<String, Object> child : children) {
            Object v = orderValue(child);
            if (startAt != null && compareValues(v, startAt) < 0) continue;
            if (endBefore != null && compareValues(v, endBefore) >= 0) continue;
            if (equalTo != null && compareValues(v, equalTo) != 0) continue;
            kept.add(child);
        }
        if (limitFirst > 0 && kept.size() > limitFirst) kept = kept.subList(0, limitFirst);
        if (limitLast > 0 && kept.size() > limitLast) kept = kept.subList(kept.size() - limitLast, kept.size());
        if (kept.isEmpty()) return null;
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> child : kept) out.put(child.getKey(), child.getValue());
        return out;
    }

    private Object orderValue(Map.Entry<String, Object> child) {
        if (orderChild == null) return child.getKey();
        Object node = child.getValue();
        for (String part : orderChild.split("/")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(part) : null;
        }
        return node;
    }

    /** Firebase's value order: null, false, true, numbers, strings, then objects. */
    private static int compareValues(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (a instanceof Boolean) return Boolean.compare((Boolean) a, (Boolean) b);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return FirebaseDatabase.KEY_ORDER.compare((String) a, (String) b);
        return 0;
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return (Boolean) v ? 2 : 1;
        if (v instanceof Number) return 3;
        if (v instanceof String) return 4;
        return 5;
    }
}
