/*
 * Callback interface declaring a single onRetry method that takes no arguments.
 */
package com.elvitor.framework.network;

public interface OnRetryListener {
	
	public void onRetry();
}
