package com.elvitor.framework.network;

/**
 * Common head of every response body: a status code (1 means success) and a message.
 */
public class EndpointResponse {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
