package com.briveren.apiservices.response;

/** The server's reply to a call that returns no data: {status, message}. */
public class BaseResponse {
    private boolean status;
    private String message;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
