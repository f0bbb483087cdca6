/*
 * Callback that receives the response object of type T after parsing.
 */
package com.elvitor.framework.network;

public interface OnReceivedDataListener<T> {
	public void onReceivedData(T data);
}
