package unnamed;

import com.android.volley.VolleyError;

/**
 * Timeout and retry rule of a request; HttpStack asks it after each failed attempt.
 */
public interface RetryPolicy {
    int getCurrentTimeout();

    int getCurrentRetryCount();

    /** Prepares the next attempt, or throws the error when no attempt is left. */
    void retry(VolleyError error) throws VolleyError;
}
