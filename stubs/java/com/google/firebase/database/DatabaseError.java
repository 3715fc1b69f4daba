// Stand-in for Firebase's DatabaseError (com.google.firebase.database), which is not served: the
// error a listener would be cancelled with. The in-memory database grants every read and write,
// so none is raised here.
package com.google.firebase.database;

public class DatabaseError {
    private final int code;
    private final String message;

    DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
