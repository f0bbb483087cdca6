/*
 * Callback that receives an ImageInfo once a network image loads.
 */
package com.elvitor.framework.network;

/**
 * <p>图像加载完成监听者<p>
 */
public interface OnImageLoadedListener {
	
	void onImageLoaded(ImageInfo image);
}
