/*
 * Holds one lazily created, process-wide request queue, started as soon as it is built, and an
 * ImageLoader that posts onto that same queue.
 */
package com.elvitor.framework.network;

import android.content.Context;

import com.android.volley.Request;

import unnamed.HttpStack;
import unnamed.RequestCache;
import unnamed.RequestQueue;

/**
 * Owns the app's one request queue (started on first use) and the image loader on top of it.
 */
public class RequestManager {

    private static RequestManager mInstance;
    private final RequestQueue mRequestQueue;
    private final ImageLoader mImageLoader;

    private RequestManager(Context context) {
        mRequestQueue = new RequestQueue(new RequestCache(), new HttpStack(), (byte) 0);
        mRequestQueue.start();
        mImageLoader = new ImageLoader(mRequestQueue);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; later calls return the
     * same object whatever context they pass.
     */
    public static synchronized RequestManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new RequestManager(context);
        }
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        mRequestQueue.add(request);
    }

    public ImageLoader getImageLoader() {
        return mImageLoader;
    }
}
