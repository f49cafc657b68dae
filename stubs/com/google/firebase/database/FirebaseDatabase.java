/* Stand-in for Firebase Realtime Database (not served): an in-process tree of values that writes, queries and listeners work on. */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.ToNumberPolicy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    /** Firebase's key order: keys that are 32-bit integers first, by value, then the rest as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer ia = asIndex(a), ib = asIndex(b);
        if (ia != null && ib != null) return Integer.compare(ia, ib);
        if (ia != null) return -1;
        if (ib != null) return 1;
        return a.compareTo(b);
    };

    private final TreeMap<String, Object> root = new TreeMap<>(KEY_ORDER);
    private final List<Registration> registrations = new ArrayList<>();
    private long lastPushTime;
    private long pushCounter;

    private FirebaseDatabase() {}

    /**
     * Needs no initialized FirebaseApp in this stub, unlike Firebase, which throws when the
     * default app is missing.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    // ---- tree ----

    synchronized Object read(List<String> path) {
        Object node = root;
        for (String part : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(part);
        }
        return copy(node);
    }

    /** Writes each path's value (null removes it), then tells the listeners whose data changed. */
    synchronized void write(Map<List<String>, Object> writes) {
        for (Map.Entry<List<String>, Object> w : writes.entrySet()) {
            List<String> path = w.getKey();
            Object value = normalize(w.getValue(), read(path));
            if (path.isEmpty()) {
                root.clear();
                // A value that is not a map written at the root leaves the tree empty here, while
                // Firebase can keep a leaf value at the root.
                if (value instanceof Map) root.putAll(asTree(value));
                continue;
            }
            List<TreeMap<String, Object>> parents = new ArrayList<>();
            TreeMap<String, Object> node = root;
            for (int i = 0; i < path.size() - 1; i++) {
                parents.add(node);
                Object next = node.get(path.get(i));
                if (!(next instanceof TreeMap)) {
                    if (value == null) { node = null; break; }
                    next = new TreeMap<String, Object>(KEY_ORDER);
                    node.put(path.get(i), next);
                }
                node = asTree(next);
            }
            if (node == null) continue;
            String last = path.get(path.size() - 1);
            if (value == null) node.remove(last); else node.put(last, value);
            // Firebase keeps no empty nodes
            for (int i = path.size() - 2; i >= 0 && node.isEmpty(); i--) {
                TreeMap<String, Object> parent = parents.get(i);
                parent.remove(path.get(i));
                node = parent;
            }
        }
        for (Registration r : new ArrayList<>(registrations)) {
            if (related(r.query.path, writes.keySet())) r.refresh();
        }
    }

    synchronized void addRegistration(Registration r) {
        registrations.add(r);
        r.refresh();
    }

    synchronized void removeRegistration(Registration r) {
        registrations.remove(r);
    }

    synchronized void removeRegistrations(List<String> path, Object listener) {
        for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
            Registration r = it.next();
            if (r.listener() == listener && r.query.path.equals(path)) it.remove();
        }
    }

    /** A push id: 8 characters of time and 12 of a counter, so later ids sort after earlier ones. */
    synchronized String nextPushId() {
        final String chars = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
        long now = Math.max(System.currentTimeMillis(), lastPushTime);
        pushCounter = now == lastPushTime ? pushCounter + 1 : 0;
        lastPushTime = now;
        char[] id = new char[20];
        for (int i = 7; i >= 0; i--) { id[i] = chars.charAt((int) (now % 64)); now /= 64; }
        // The last 12 characters count up from zero within a millisecond; Firebase fills them with
        // random characters and increments those within a millisecond.
        long n = pushCounter;
        for (int i = 19; i >= 8; i--) { id[i] = chars.charAt((int) (n % 64)); n /= 64; }
        return new String(id);
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    // ---- values ----

    private static boolean related(List<String> path, Collection<List<String>> written) {
        for (List<String> w : written) {
            int n = Math.min(path.size(), w.size());
            if (path.subList(0, n).equals(w.subList(0, n))) return true;
        }
        return false;
    }

    /** What a value is stored as: nested key-sorted maps of String, Long, Double and Boolean leaves. */
    static Object normalize(Object value, Object existing) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Number) return number((Number) value);
        if (value instanceof Character || value instanceof Enum) return value.toString();
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            if (map.size() == 1 && map.containsKey(".sv")) return serverValue(map.get(".sv"), existing);
            TreeMap<String, Object> out = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<?, ?> e : map.entrySet()) {
                String key = String.valueOf(e.getKey());
                Object old = existing instanceof Map ? ((Map<?, ?>) existing).get(key) : null;
                Object v = normalize(e.getValue(), old);
                if (v != null) out.put(key, v);
            }
            return out.isEmpty() ? null : out;
        }
        if (value instanceof Iterable || value.getClass().isArray()) {
            List<Object> list = new ArrayList<>();
            if (value instanceof Iterable) for (Object o : (Iterable<?>) value) list.add(o);
            else for (int i = 0; i < java.lang.reflect.Array.getLength(value); i++) list.add(java.lang.reflect.Array.get(value, i));
            Map<String, Object> map = new LinkedHashMap<>();
            for (int i = 0; i < list.size(); i++) map.put(String.valueOf(i), list.get(i));
            return normalize(map, existing);
        }
        // a model object: its fields, as Gson reads them
        JsonElement json = GSON.toJsonTree(value);
        // Gson reads the object's fields here, while Firebase maps model objects through public
        // getters and fields and honours annotations such as @Exclude and @PropertyName.
        return normalize(GSON.fromJson(json, Object.class), existing);
    }

    private static Object serverValue(Object sv, Object existing) {
        // The local clock gives the time here, where Firebase uses the server's time.
        if ("timestamp".equals(sv)) return System.currentTimeMillis();
        if (sv instanceof Map && ((Map<?, ?>) sv).get("increment") instanceof Number) {
            Number by = (Number) ((Map<?, ?>) sv).get("increment");
            if (existing instanceof Long && by instanceof Long) return (Long) existing + (Long) by;
            if (existing instanceof Number) return number(((Number) existing).doubleValue() + by.doubleValue());
            return number(by);
        }
        return null;
    }

    private static Object number(Number n) {
        if (n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte) return n.longValue();
        double d = n.doubleValue();
        if (d == Math.rint(d) && Math.abs(d) < 9.007199254740992E15) return (long) d;
        return d;
    }

    @SuppressWarnings("unchecked")
    static TreeMap<String, Object> asTree(Object o) {
        return (TreeMap<String, Object>) o;
    }

    static Object copy(Object node) {
        if (!(node instanceof Map)) return node;
        TreeMap<String, Object> out = new TreeMap<>(KEY_ORDER);
        for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) out.put((String) e.getKey(), copy(e.getValue()));
        return out;
    }

    static Integer asIndex(String key) {
        if (key.isEmpty() || key.length() > 11) return null;
        try {
            int i = Integer.parseInt(key);
            return String.valueOf(i).equals(key) ? i : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A listener added to a query, and what it last saw there. */
    static final class Registration {
        final Query query;
        final ValueEventListener valueListener;
        final ChildEventListener childListener;
        final boolean once;
        private Map<String, Object> lastChildren;
        private Object lastValue;
        private boolean delivered;

        Registration(Query query, ValueEventListener valueListener, ChildEventListener childListener, boolean once) {
            this.query = query;
            this.valueListener = valueListener;
            this.childListener = childListener;
            this.once = once;
        }

        Object listener() {
            return valueListener != null ? valueListener : childListener;
        }

        void refresh() {
            Object value = query.evaluate();
            if (valueListener != null) {
                if (delivered && java.util.Objects.equals(value, lastValue)) return;
                delivered = true;
                lastValue = value;
                DataSnapshot snapshot = new DataSnapshot(query.getKey(), value);
                post(() -> valueListener.onDataChange(snapshot));
                if (once) query.database.removeRegistration(this);
                return;
            }
            Map<String, Object> now = value instanceof Map ? asMap(value) : new LinkedHashMap<>();
            Map<String, Object> before = lastChildren == null ? new LinkedHashMap<>() : lastChildren;
            lastChildren = now;
            for (Map.Entry<String, Object> e : before.entrySet()) {
                if (!now.containsKey(e.getKey())) {
                    DataSnapshot removed = new DataSnapshot(e.getKey(), e.getValue());
                    post(() -> childListener.onChildRemoved(removed));
                }
            }
            // This stub raises no onChildMoved or onCancelled events, unlike Firebase, which
            // reports a child whose place in a sorted query changes.
            String previous = null;
            for (Map.Entry<String, Object> e : now.entrySet()) {
                DataSnapshot child = new DataSnapshot(e.getKey(), e.getValue());
                String prev = previous;
                if (!before.containsKey(e.getKey())) {
                    post(() -> childListener.onChildAdded(child, prev));
                } else if (!java.util.Objects.equals(before.get(e.getKey()), e.getValue())) {
                    post(() -> childListener.onChildChanged(child, prev));
                }
                previous = e.getKey();
            }
        }

        @SuppressWarnings("unchecked")
        private static Map<String, Object> asMap(Object o) {
            return (Map<String, Object>) o;
        }
    }
}
