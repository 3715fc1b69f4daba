// Stand-in for Firebase's ChildEventListener (com.google.firebase.database), which is not served:
// told on the main looper of each child of a location (added at once for those there), then of
// each child added, changed or removed. previousChildName is the key of the child before it.
package com.google.firebase.database;

public interface ChildEventListener {
    void onChildAdded(DataSnapshot snapshot, String previousChildName);

    void onChildChanged(DataSnapshot snapshot, String previousChildName);

    void onChildRemoved(DataSnapshot snapshot);

    void onChildMoved(DataSnapshot snapshot, String previousChildName);

    void onCancelled(DatabaseError error);
}
