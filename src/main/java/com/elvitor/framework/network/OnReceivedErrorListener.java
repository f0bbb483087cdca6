/*
 * Callback that receives the PeonyError built from a failed request.
 */
package com.elvitor.framework.network;

public interface OnReceivedErrorListener {
	
	public void onReceivedError(PeonyError error);
}
