package com.android.volley;

/**
 * The server could not be reached (no network, refused connection, unknown host).
 */
public class NoConnectionError extends VolleyError {

    public NoConnectionError(Throwable cause) {
        super(cause);
    }
}
