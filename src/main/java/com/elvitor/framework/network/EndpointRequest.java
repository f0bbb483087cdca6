/*
 * Describes where and how a request is sent. Every getter carries @JsonIgnore, so Jackson leaves
 * these settings out when a request object is serialized.
 */
package com.elvitor.framework.network;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.HashMap;

public interface EndpointRequest {
    @JsonIgnore
    HashMap<String, String> getHeaders();

    @JsonIgnore
    String getPath();

    @JsonIgnore
    String getHost();

    @JsonIgnore
    boolean isShowLoading();

    @JsonIgnore
    boolean isShowJSON();

    @JsonIgnore
    String getProtocal();

    @JsonIgnore
    int getPort();
}
