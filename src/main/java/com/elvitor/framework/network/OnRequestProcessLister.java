/*
 * Callback with one int argument, handed to PeonyRequest by NetworkManager.
 */
package com.elvitor.framework.network;

public interface OnRequestProcessLister {
	
	 abstract void onProcess(int allocated);
}
