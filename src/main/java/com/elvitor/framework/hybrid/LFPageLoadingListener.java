/*
 * Listener for three stages of a WebView page load: start, finish with the view and URL, and error
 * with code, description and failing URL.
 */
package com.elvitor.framework.hybrid;

import android.webkit.WebView;

public interface LFPageLoadingListener {

    public abstract void onLoadError(WebView view, int errorCode,
                                     String description, String failingUrl);

    public abstract void onLoadFinished(WebView view, String url);

    public abstract void onLoadStarted();

}
