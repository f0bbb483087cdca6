/*
 * Result of an image load: the bitmap, the requested URL and whether it came from cache. These are
 * plain fields with no checks, so unset values stay null or false.
 */
package com.elvitor.framework.network;

import android.graphics.Bitmap;

public class ImageInfo {
    private boolean mIsFromCache;
    private String mRequestUrl;
    private Bitmap mBitmap;

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public String getRequestUrl() {
        return mRequestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        mRequestUrl = requestUrl;
    }

    public boolean isIsFromCache() {
        return mIsFromCache;
    }

    public void setIsFromCache(boolean isFromCache) {
        mIsFromCache = isFromCache;
    }
}
