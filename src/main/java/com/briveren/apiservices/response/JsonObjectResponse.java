package com.briveren.apiservices.response;

/** The server's reply with data: {status, message, object}. */
public class JsonObjectResponse<T> {
    private boolean status;
    private String message;
    private T object;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getObject() {
        return object;
    }
}
