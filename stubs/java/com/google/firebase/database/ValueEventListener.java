// Stand-in for Firebase's ValueEventListener (com.google.firebase.database), which is not served:
// told on the main looper of the data at a location when it is added, then after each change.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
