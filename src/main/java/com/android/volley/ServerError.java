package com.android.volley;

/**
 * The server answered with a status outside 2xx.
 */
public class ServerError extends VolleyError {

    public ServerError(NetworkResponse response) {
        super("HTTP " + response.statusCode);
    }
}
