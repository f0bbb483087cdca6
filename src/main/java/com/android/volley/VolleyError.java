package com.android.volley;

/**
 * Base of the errors a request can end with; the subclasses tell the cause apart.
 */
public class VolleyError extends Exception {

    public VolleyError() {
    }

    public VolleyError(String message) {
        super(message);
    }

    public VolleyError(Throwable cause) {
        super(cause);
    }
}
