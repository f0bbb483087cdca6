/*
 * A plain Serializable holder of a building's name, its number and the lock status, so it can
 * travel in a Bundle. The int status reads 0 until it is set.
 */
package com.branetia.newhouse.fragment.publish;

import java.io.Serializable;

/**
 * A building picked from LockStatusListFragment, with the estate's lock status.
 */
public class BuildingModel implements Serializable {
    private String buildingName;
    private String buildingNumber;
    private int lockStatus;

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

    public int getLockStatus() {
        return lockStatus;
    }

    public void setLockStatus(int lockStatus) {
        this.lockStatus = lockStatus;
    }
}
