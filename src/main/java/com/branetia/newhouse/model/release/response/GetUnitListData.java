package com.branetia.newhouse.model.release.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 楼栋的单元列表；lockStatus 1 means the list is fixed and no custom unit may be added.
 */
public class GetUnitListData implements Serializable {
    private int lockStatus;
    private ArrayList<UnitResponse> unitList;

    public int getLockStatus() {
        return lockStatus;
    }

    public void setLockStatus(int lockStatus) {
        this.lockStatus = lockStatus;
    }

    public ArrayList<UnitResponse> getUnitList() {
        return unitList;
    }

    public void setUnitList(ArrayList<UnitResponse> unitList) {
        this.unitList = unitList;
    }
}
