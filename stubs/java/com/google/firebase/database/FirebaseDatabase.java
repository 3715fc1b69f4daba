// Stand-in for the Firebase Realtime Database (com.google.firebase.database), which is not served.
// A working database in memory: one tree for the whole process, stored as Firebase stores it
// (maps of children sorted by key, String, Long, Double, Boolean leaves; empty nodes vanish).
// Writes change the tree at once; each value and child listener whose data changed gets its event
// posted to the main looper, as Firebase delivers them. A test drives the other side by reading and
// writing the same tree through FirebaseDatabase.getInstance().getReference(...).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();

    /** Firebase's key order: keys that are 32-bit integers first, by value, then the rest as text. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer ia = asIndex(a), ib = asIndex(b);
        if (ia != null && ib != null) return Integer.compare(ia, ib);
        if (ia != null) return -1;
        if (ib != null) return 1;
        return a.compareTo(b);
    };

    private final List<Registration> registrations = new ArrayList<>();
    private Object root;

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.emptyList());
    }

    private static Integer asIndex(String key) {
        try {
            int value = Integer.parseInt(key);
            return String.valueOf(value).equals(key) ? value : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Object valueAt(Object node, List<String> path) {
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    /** Sets the location at path to the stored value (null removes), then raises the events. */
    void write(List<String> path, Object value, Runnable done) {
        List<Runnable> events = new ArrayList<>();
        synchronized (this) {
            Object oldRoot = root;
            root = replace(root, path, 0, value);
            for (Registration registration : registrations) {
                registration.changes(oldRoot, root, false, events);
            }
            if (done != null) events.add(done);
            post(events);
        }
    }

    /** Runs a transaction at path under the lock, then writes its result and tells the handler. */
    synchronized void transact(List<String> path, Transaction.Handler handler) {
        Object value = handler.doTransaction(new MutableData(valueAt(root, path))).value;
        write(path, value, () -> handler.onComplete(null, true, new DataSnapshot(value)));
    }

    private static Object replace(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) return value;
        TreeMap<String, Object> children = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                children.put((String) entry.getKey(), entry.getValue());
            }
        }
        String key = path.get(index);
        Object child = replace(children.get(key), path, index + 1, value);
        if (child == null) {
            children.remove(key);
        } else {
            children.put(key, child);
        }
        return children.isEmpty() ? null : Collections.unmodifiableMap(children);
    }

    /** Posts the events, in order, to the main looper; called holding the lock so writes stay in order. */
    private void post(List<Runnable> events) {
        if (events.isEmpty()) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Runnable event : events) event.run();
        });
    }

    /** Registers a listener and posts its first events, for the data there now. */
    void register(Registration registration) {
        List<Runnable> events = new ArrayList<>();
        synchronized (this) {
            registrations.add(registration);
            registration.changes(null, root, true, events);
            post(events);
        }
    }

    synchronized void unregister(DatabaseReference ref, Object listener) {
        for (int i = registrations.size() - 1; i >= 0; i--) {
            Registration registration = registrations.get(i);
            if (registration.listener == listener && registration.ref.path.equals(ref.path)) {
                registration.active = false;
                registrations.remove(i);
            }
        }
    }

    /** A listener on a location: value listeners see the whole node, child listeners each child. */
    static class Registration {
        final DatabaseReference ref;
        final Object listener;
        final boolean once;
        volatile boolean active = true;

        Registration(DatabaseReference ref, Object listener, boolean once) {
            this.ref = ref;
            this.listener = listener;
            this.once = once;
        }

        void changes(Object oldRoot, Object newRoot, boolean initial, List<Runnable> events) {
            Object before = valueAt(oldRoot, ref.path);
            Object after = valueAt(newRoot, ref.path);
            if (!initial && Objects.equals(before, after)) return;
            if (listener instanceof ValueEventListener) {
                DataSnapshot snapshot = new DataSnapshot(after);
                events.add(() -> {
                    if (!active) return;
                    if (once) {
                        active = false;
                        ref.database.unregister(ref, listener);
                    }
                    ((ValueEventListener) listener).onDataChange(snapshot);
                });
                return;
            }
            ChildEventListener children = (ChildEventListener) listener;
            Map<?, ?> oldChildren = before instanceof Map ? (Map<?, ?>) before : Collections.emptyMap();
            Map<?, ?> newChildren = after instanceof Map ? (Map<?, ?>) after : Collections.emptyMap();
            for (Map.Entry<?, ?> entry : oldChildren.entrySet()) {
                if (!newChildren.containsKey(entry.getKey())) {
                    DataSnapshot snapshot = new DataSnapshot(entry.getValue());
                    events.add(() -> {
                        if (active) children.onChildRemoved(snapshot);
                    });
                }
            }
            String previous = null;
            for (Map.Entry<?, ?> entry : newChildren.entrySet()) {
                String key = (String) entry.getKey();
                Object old = oldChildren.get(key);
                if (!entry.getValue().equals(old)) {
                    DataSnapshot snapshot = new DataSnapshot(entry.getValue());
                    String previousKey = previous;
                    boolean added = old == null;
                    events.add(() -> {
                        if (!active) return;
                        if (added) {
                            children.onChildAdded(snapshot, previousKey);
                        } else {
                            children.onChildChanged(snapshot, previousKey);
                        }
                    });
                }
                previous = key;
            }
        }
    }
}
