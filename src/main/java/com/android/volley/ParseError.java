package com.android.volley;

/**
 * The response body could not be parsed into the expected type.
 */
public class ParseError extends VolleyError {

    public ParseError(Throwable cause) {
        super(cause);
    }
}
