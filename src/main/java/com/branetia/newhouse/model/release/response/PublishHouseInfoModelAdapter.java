/*
 * Converts one published-house record into the three views the app uses: rent detail, sell detail
 * and check status. Each getter builds a new target object on every call and copies fields from
 * the single wrapped model. The rent and sell views share the display string, area, room counts
 * and location fields, and differ only in their price fields.
 */
package com.branetia.newhouse.model.release.response;

import com.branetia.newhouse.model.house.model.HouseCheckModel;
import com.branetia.newhouse.model.house.model.HouseRentDetailInfoModel;
import com.branetia.newhouse.model.house.model.HouseSellDetailInfoModel;

import java.math.BigDecimal;

public class PublishHouseInfoModelAdapter {
    /**
     * Source record read by every getter, set once in the constructor.
     */
    PublishHouseInfoModel mModel;

    public PublishHouseInfoModelAdapter(PublishHouseInfoModel model){
        mModel=model;
    }

    public HouseRentDetailInfoModel getHouseRentDetailInfoModel(){
        HouseRentDetailInfoModel model=new HouseRentDetailInfoModel();
        // Names are joined with no separator, so "A" and "B" give "AB"; a null part becomes the
        // text "null".
        model.setDisplayStr(mModel.getEstateName()+mModel.getSubEstateName());
        model.setPublishDate(mModel.getPublishTime());
        // The rent price is turned into text, and a null rent price throws NullPointerException
        // here.
        model.setRentPrice(mModel.getRentPrice().toString());
        model.setSpaceArea(new BigDecimal(mModel.getSpaceArea()));
        model.setBedroomSum(mModel.getBedroomSum());
        model.setLivingRoomSum(mModel.getLivingRoomSum());
        model.setWcSum(mModel.getWcSum());

        model.setHouseId(mModel.getHouseId());
        model.setSubEstateId(mModel.getSubEstateId());
        model.setBuilding(mModel.getBuilding());
        model.setBuildingName(mModel.getBuildingName());
        model.setRoom(mModel.getRoom());
        model.setAddress(mModel.getAddress());
        return model;
    }

    public HouseSellDetailInfoModel getHouseSellDetailInfoModel(){
        HouseSellDetailInfoModel model=new HouseSellDetailInfoModel();
        model.setDisplayStr(mModel.getEstateName()+mModel.getSubEstateName());
        model.setPublishDate(mModel.getPublishTime());
        model.setSellPrice(new BigDecimal(mModel.getSellPrice()));
        model.setUnitPrice(mModel.getUnitPrice());

        model.setSpaceArea(new BigDecimal(mModel.getSpaceArea()));
        model.setBedroomSum(mModel.getBedroomSum());
        model.setLivingRoomSum(mModel.getLivingRoomSum());
        model.setWcSum(mModel.getWcSum());

        model.setHouseId(mModel.getHouseId());
        model.setSubEstateId(mModel.getSubEstateId());

        model.setBuilding(mModel.getBuilding());
        model.setBuildingName(mModel.getBuildingName());
        model.setRoom(mModel.getRoom());
        model.setAddress(mModel.getAddress());
        return model;
    }

    public HouseCheckModel getCheckModel(){
        HouseCheckModel model=new HouseCheckModel();
        model.setCheckFaild(mModel.getCheckFaild());
        // Narrowing to byte keeps only the low eight bits, so 300 becomes 44; a null type throws
        // NullPointerException.
        model.setCheckFaildType(mModel.getCheckFaildType().byteValue());
        model.setResultTime(mModel.getResultTime());
        model.setPublishID(mModel.getPublishId());
        model.setCheckState(mModel.getCheckState());
        model.setCheckStateStr(mModel.getCheckStateStr());
        return model;
    }
}
