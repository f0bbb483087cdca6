/*
 * Supplies an image URL and whether the load is limited to wifi.
 */
package com.elvitor.framework.network;

public interface ImageEndpointRequest {
    String getUrl();

    /**
     * 该方法的实现用来配置是否只运行在wifi下
     */
    boolean isWifiOnly();
}
