// Stand-in for Firebase's DatabaseException (com.google.firebase.database), which is not served:
// thrown for a path with a forbidden character and for a value that cannot be stored or read
// into the asked-for class.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }

    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
