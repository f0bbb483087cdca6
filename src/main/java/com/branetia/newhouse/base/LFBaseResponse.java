/*
 * Base endpoint response where only a status of exactly 1 counts as success.
 */
package com.branetia.newhouse.base;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.elvitor.framework.network.EndpointResponse;

import java.io.Serializable;

public class LFBaseResponse extends EndpointResponse implements Serializable {
    @JsonIgnore
    public boolean succeeded() {
        return getStatus() == 1;
    }
}
