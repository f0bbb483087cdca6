package com.elvitor.framework.network;

import com.android.volley.VolleyError;

/**
 * A request failure as the app sees it. Types: 1 default, 10 no connection, 2 server error,
 * 3 timeout, 4 unparsable data.
 */
public class PeonyError extends VolleyError {
    private int errorType = 1;

    public PeonyError(VolleyError error) {
        super(error);
    }

    public int getErrorType() {
        return errorType;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }
}
