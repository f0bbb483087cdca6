/*
 * Serializable response wrapper whose payload is a BuildingData, kept in a private field and
 * reached through its getter and setter.
 */
package com.branetia.newhouse.model.release.response;

import com.branetia.newhouse.base.LFBaseResponse;

import java.io.Serializable;

public class ReleaseResponse extends LFBaseResponse implements Serializable {
    private BuildingData data;

    public BuildingData getData() {
        return data;
    }

    public void setData(BuildingData data) {
        this.data = data;
    }
}
