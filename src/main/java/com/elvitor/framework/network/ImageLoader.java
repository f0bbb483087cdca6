/*
 * Fetches bitmaps by URL through the shared request queue. It checks a memory cache keyed by URL
 * first and fills that cache when a fetched bitmap is delivered, so later calls for the same URL
 * are answered synchronously.
 */
package com.elvitor.framework.network;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.VolleyError;

import unnamed.ImageResponse;
import unnamed.ImageResponseListener;
import unnamed.NetworkResult;
import unnamed.RequestQueue;
import unnamed.VolleyRetryPolicy;

/**
 * Loads images through the request queue and keeps the decoded bitmaps in a memory cache.
 */
public class ImageLoader {

    private final RequestQueue queue;
    /**
     * The limit of 4 * 1024 * 1024 counts bytes, because sizeOf measures each bitmap by its pixel
     * memory: a 1000 x 1000 bitmap with 4000 row bytes takes 4,000,000, nearly the whole cache.
     */
    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(4 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap bitmap) {
            return bitmap.getRowBytes() * bitmap.getHeight();
        }
    };

    ImageLoader(RequestQueue queue) {
        this.queue = queue;
    }

    /**
     * A cached bitmap is handed over at once (isImmediate true); otherwise it is fetched and
     * handed over on the main thread.
     */
    public void get(final String url, final ImageResponseListener listener) {
        // A null or empty URL fails at once through the error callback, without touching the cache
        // or the queue.
        if (url == null || url.length() == 0) {
            listener.onErrorResponse(new VolleyError("No image url"));
            return;
        }
        Bitmap cached = cache.get(url);
        if (cached != null) {
            listener.onResponse(new ImageResponse(cached, url), true);
            return;
        }
        Request<Bitmap> request = new Request<Bitmap>(url, listener) {
            @Override
            public NetworkResult<Bitmap> parseNetworkResponse(NetworkResponse response) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(response.data, 0, response.data.length);
                // BitmapFactory returns null for data it cannot decode, which is returned as a
                // failure instead of a result.
                if (bitmap == null) {
                    return NetworkResult.failure(new ParseError(new IllegalArgumentException("Not an image: " + url)));
                }
                return NetworkResult.success(bitmap, null);
            }

            @Override
            public void deliverResponse(Bitmap bitmap) {
                // Caching at delivery means only successfully decoded bitmaps are stored.
                cache.put(url, bitmap);
                listener.onResponse(new ImageResponse(bitmap, url), false);
            }
        };
        request.setCustomRetryPolicy(new VolleyRetryPolicy(1000, 2, 2f));
        queue.add(request);
    }
}
