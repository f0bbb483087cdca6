/*
 * Serializable holder for a building list and its lock flag, so the whole result can be passed as
 * one object.
 */
package com.branetia.newhouse.model.release.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 楼盘的楼栋列表；lockStatus 1 means the list is fixed and no custom building may be added.
 */
public class BuildingData implements Serializable {
    private int lockStatus;
    /**
     * Stays null until set. The getter returns this same list, not a copy.
     */
    private ArrayList<BuildingResponse> estateBuildingList;

    public int getLockStatus() {
        return lockStatus;
    }

    public void setLockStatus(int lockStatus) {
        this.lockStatus = lockStatus;
    }

    public ArrayList<BuildingResponse> getEstateBuildingList() {
        return estateBuildingList;
    }

    public void setEstateBuildingList(ArrayList<BuildingResponse> estateBuildingList) {
        this.estateBuildingList = estateBuildingList;
    }
}
