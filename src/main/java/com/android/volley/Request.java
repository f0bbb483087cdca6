package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.Map;
import java.util.Queue;

import unnamed.CacheInfo;
import unnamed.MarkerLog;
import unnamed.NetworkResult;
import unnamed.RequestEventLogTask;
import unnamed.RequestQueue;
import unnamed.RetryPolicy;
import unnamed.VolleyErrorListener;
import unnamed.VolleyLog;
import unnamed.VolleyRetryPolicy;

/**
 * Base of every request of the app's Volley fork. Subclasses parse the response on a dispatch
 * thread and deliver it on the main thread.
 */
public abstract class Request<T> implements Comparable<Request<T>> {

    /** Markers of this request's way through the queue; logged when VolleyLog.DEBUG is on. */
    public final MarkerLog mEventLog = new MarkerLog();

    private final String url;
    private final VolleyErrorListener errorListener;
    private Integer sequence;
    private RequestQueue requestQueue;
    private Object tag;
    /** Off by default: the app posts different bodies to one URL, so the URL is no fit cache key. */
    private boolean shouldCache = false;
    private volatile boolean canceled = false;
    private boolean responseDelivered = false;
    private RetryPolicy retryPolicy = new VolleyRetryPolicy();

    public Request(String url, VolleyErrorListener errorListener) {
        this.url = url;
        this.errorListener = errorListener;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    public byte[] getBody() {
        return null;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setRequestQueue(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public boolean shouldCache() {
        return shouldCache;
    }

    public String getCacheKey() {
        return url;
    }

    public void setCustomRetryPolicy(RetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
    }

    public RetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    public int getTimeoutMs() {
        return retryPolicy.getCurrentTimeout();
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void markDelivered() {
        responseDelivered = true;
    }

    public boolean hasHadResponseDelivered() {
        return responseDelivered;
    }

    public void addMarker(String marker) {
        if (VolleyLog.DEBUG) {
            mEventLog.add(marker, Thread.currentThread().getId());
        }
    }

    /**
     * Takes the request off its queue and releases the requests parked behind its cache key.
     */
    public void finish(final String marker) {
        if (requestQueue != null) {
            synchronized (requestQueue.currentRequests) {
                requestQueue.currentRequests.remove(this);
            }
            if (shouldCache()) {
                synchronized (requestQueue.waitingRequests) {
                    Queue<Request<?>> waiting = requestQueue.waitingRequests.remove(getCacheKey());
                    if (waiting != null) {
                        requestQueue.cacheQueue.addAll(waiting);
                    }
                }
            }
        }
        if (VolleyLog.DEBUG) {
            long threadId = Thread.currentThread().getId();
            if (Looper.myLooper() != Looper.getMainLooper()) {
                // The log is finished on the main thread so its lines stay together.
                new Handler(Looper.getMainLooper()).post(new RequestEventLogTask(this, marker, threadId));
                return;
            }
            mEventLog.add(marker, threadId);
            mEventLog.finish(toString());
        }
    }

    /** Runs on a dispatch thread. */
    public abstract NetworkResult<T> parseNetworkResponse(NetworkResponse response);

    /** Runs on the main thread. */
    public abstract void deliverResponse(T response);

    /** Runs on the main thread. */
    public void deliverError(VolleyError error) {
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }

    /** Requests run in the order they were added. */
    @Override
    public int compareTo(Request<T> other) {
        return sequence - other.sequence;
    }

    @Override
    public String toString() {
        return (canceled ? "[X] " : "[ ] ") + url + " " + sequence;
    }
}
