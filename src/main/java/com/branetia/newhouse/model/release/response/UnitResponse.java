/*
 * Serializable unit entry holding two strings. Each is stored and returned as given, and neither
 * is derived from the other.
 */
package com.branetia.newhouse.model.release.response;

import java.io.Serializable;

/**
 * 单元
 */
public class UnitResponse implements Serializable {
    /**
     * 单元号
     */
    private String unitName;
    /**
     * 单元显示名
     */
    private String unitNameStr;

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getUnitNameStr() {
        return unitNameStr;
    }

    public void setUnitNameStr(String unitNameStr) {
        this.unitNameStr = unitNameStr;
    }
}
