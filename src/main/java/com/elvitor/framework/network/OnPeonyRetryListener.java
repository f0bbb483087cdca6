/*
 * Callback that NetworkManager runs, with no arguments, whenever a request fails.
 */
package com.elvitor.framework.network;

public interface OnPeonyRetryListener {
	
	void onErrorRetry();
}
