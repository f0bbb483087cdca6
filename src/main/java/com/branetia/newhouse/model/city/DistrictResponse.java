/*
 * Extends LFBaseResponse with a data list of DistrictModel, which stays null until set.
 */
package com.branetia.newhouse.model.city;

import com.branetia.newhouse.base.LFBaseResponse;

import java.util.List;

public class DistrictResponse extends LFBaseResponse {

    private List<DistrictModel> data;

    public List<DistrictModel> getData() {
        return data;
    }

    public void setData(List<DistrictModel> data) {
        this.data = data;
    }
}
