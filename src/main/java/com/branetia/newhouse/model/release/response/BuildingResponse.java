/*
 * Serializable record of one building with two text fields, a name and a number. Each is stored
 * and returned exactly as given.
 */
package com.branetia.newhouse.model.release.response;

import java.io.Serializable;

/**
 * 楼栋
 */
public class BuildingResponse implements Serializable {
    /**
     * 楼栋名称
     */
    private String buildingName;
    /**
     * 楼栋号
     */
    private String buildingNumber;

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getBuildingNumber() {
        return buildingNumber;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }
}
