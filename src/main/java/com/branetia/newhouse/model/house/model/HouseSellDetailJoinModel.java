/*
 * Groups one HouseSellDetailInfoModel as the main record, a list of further
 * HouseSellDetailInfoModel entries and a HouseCallModel, each with a getter and setter. Nothing is
 * copied: getWithModels returns the stored list reference itself, so changes a caller makes to
 * that list show up in this object.
 */
package com.branetia.newhouse.model.house.model;

import com.branetia.newhouse.model.house.HouseCallModel;

import java.util.List;

public class HouseSellDetailJoinModel {

    private static final String TAG = HouseSellDetailJoinModel.class.getSimpleName();

    private HouseSellDetailInfoModel detailModel;
    private List<HouseSellDetailInfoModel> withModels;
    private HouseCallModel callModel;

    public HouseSellDetailInfoModel getDetailModel() {
        return detailModel;
    }

    public void setDetailModel(HouseSellDetailInfoModel detailModel) {
        this.detailModel = detailModel;
    }

    public List<HouseSellDetailInfoModel> getWithModels() {
        return withModels;
    }

    public void setWithModels(List<HouseSellDetailInfoModel> withModels) {
        this.withModels = withModels;
    }

    public HouseCallModel getCallModel() {
        return callModel;
    }

    public void setCallModel(HouseCallModel callModel) {
        this.callModel = callModel;
    }
}
