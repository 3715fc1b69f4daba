// Stand-in for Firebase's DatabaseReference (com.google.firebase.database), which is not served:
// a location in the in-memory tree of FirebaseDatabase. Writes (setValue, removeValue) change the
// tree at once and complete on the main looper after the events they raise; listeners get the
// data there now, then each change under the location.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DatabaseReference {
    final FirebaseDatabase database;
    final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = Collections.unmodifiableList(path);
    }

    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    /** The location at pathString (one key, or keys joined by '/') under this one. */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String key : pathString.split("/")) {
            if (key.isEmpty()) continue;
            for (char c : key.toCharArray()) {
                if (c == '.' || c == '#' || c == '$' || c == '[' || c == ']' || c < 0x20 || c == 0x7f) {
                    throw new IllegalArgumentException("A database key can't hold . # $ [ ] or control characters: "
                            + pathString);
                }
            }
            childPath.add(key);
        }
        return new DatabaseReference(database, childPath);
    }

    public Task<Void> setValue(Object value) {
        return write(Mapper.toStored(value), null);
    }

    public void setValue(Object value, CompletionListener listener) {
        write(Mapper.toStored(value), listener);
    }

    public Task<Void> removeValue() {
        return write(null, null);
    }

    private Task<Void> write(Object stored, CompletionListener listener) {
        TaskCompletionSource<Void> result = new TaskCompletionSource<>();
        database.write(path, stored, () -> {
            if (listener != null) listener.onComplete(null, this);
            result.setResult(null);
        });
        return result.getTask();
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.register(new FirebaseDatabase.Registration(this, listener, false));
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.register(new FirebaseDatabase.Registration(this, listener, true));
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.register(new FirebaseDatabase.Registration(this, listener, false));
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.unregister(this, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.unregister(this, listener);
    }

    /** Runs the handler on the data here and writes what it commits, with no other write between. */
    public void runTransaction(Transaction.Handler handler) {
        database.transact(path, handler);
    }
}
