// Stand-in for Firebase's Transaction (com.google.firebase.database), which is not served: the
// handler a DatabaseReference.runTransaction hands the data at its location, and what it answers.
package com.google.firebase.database;

public class Transaction {
    public interface Handler {
        Result doTransaction(MutableData currentData);

        void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData);
    }

    public static class Result {
        final Object value;

        Result(Object value) {
            this.value = value;
        }
    }

    /** Commits the data as the handler left it. */
    public static Result success(MutableData data) {
        return new Result(data.value);
    }
}
