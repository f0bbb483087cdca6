/*
 * Holds one district as a nullable Integer id, which is null rather than 0 when unset, and a name.
 * toString returns the name alone, so anything rendering items through toString shows just the
 * district text.
 */
package com.branetia.newhouse.model.city;

import java.io.Serializable;

/**
 * 商圈（区域）：id 与名称；列表中显示名称
 */
public class DistrictModel implements Serializable {

    private Integer districtId;
    private String district;

    public Integer getDistrictId() {
        return districtId;
    }

    public void setDistrictId(Integer districtId) {
        this.districtId = districtId;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    @Override
    public String toString() {
        return district;
    }
}
