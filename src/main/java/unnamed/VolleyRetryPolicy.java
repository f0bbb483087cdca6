/*
 * Volley retry policy that keeps the number of attempts made and the timeout for the next attempt.
 * The default is a timeout of 2500, no retries and a multiplier of 1. Each retry() call counts one
 * attempt, enlarges the timeout, and rethrows the error once the count passes maxRetries.
 */
package unnamed;

import com.android.volley.VolleyError;

public final class VolleyRetryPolicy
        implements RetryPolicy {
    private final float backoffMultiplier;
    private int currentRetryCount;
    private int currentTimeout;
    private final int maxRetries;

    public VolleyRetryPolicy() {
        this(2500, 0, 1.0F);
    }

    public VolleyRetryPolicy(int initialTimeout, int maxRetries, float backoffMultiplier) {
        this.currentTimeout = initialTimeout;
        this.maxRetries = maxRetries;
        this.backoffMultiplier = backoffMultiplier;
    }

    @Override
    public final int getCurrentRetryCount() {
        return this.currentRetryCount;
    }

    @Override
    public final int getCurrentTimeout() {
        return this.currentTimeout;
    }

    @Override
    public final void retry(VolleyError error)
            throws VolleyError {
        this.currentRetryCount += 1;
        // Grow the timeout and give up once the retries are used up
        this.currentTimeout = ((int) (this.currentTimeout + this.currentTimeout * this.backoffMultiplier));
        // With maxRetries 0, the first call already throws, so the request is never retried.
        if (this.currentRetryCount > this.maxRetries) {
            throw error;
        }
    }
}
