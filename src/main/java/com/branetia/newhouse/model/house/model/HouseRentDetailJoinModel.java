/*
 * Groups one HouseRentDetailInfoModel as the main record, a list of further
 * HouseRentDetailInfoModel entries and a HouseCallModel, each with a getter and setter. Nothing is
 * copied: getWithModels returns the stored list reference itself, so changes a caller makes to
 * that list show up in this object.
 */
package com.branetia.newhouse.model.house.model;

import com.branetia.newhouse.model.house.HouseCallModel;

import java.util.List;

public class HouseRentDetailJoinModel {

    private static final String TAG = HouseRentDetailJoinModel.class.getSimpleName();

    private HouseRentDetailInfoModel detailModel;
    private List<HouseRentDetailInfoModel> withModels;
    private HouseCallModel callModel;

    public HouseRentDetailInfoModel getDetailModel() {
        return detailModel;
    }

    public void setDetailModel(HouseRentDetailInfoModel detailModel) {
        this.detailModel = detailModel;
    }

    public List<HouseRentDetailInfoModel> getWithModels() {
        return withModels;
    }

    public void setWithModels(List<HouseRentDetailInfoModel> withModels) {
        this.withModels = withModels;
    }

    public HouseCallModel getCallModel() {
        return callModel;
    }

    public void setCallModel(HouseCallModel callModel) {
        this.callModel = callModel;
    }
}
