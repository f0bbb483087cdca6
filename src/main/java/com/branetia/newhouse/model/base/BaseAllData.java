/*
 * Gathers all the base lookup data into one Serializable object: fourteen lists of lookup entries
 * and two range-scan settings objects. The fields are public, so callers may read them directly or
 * through the matching getter and setter pairs, which return and store the same references. Every
 * element type implements Serializable, and so does ArrayList, so the whole object can go through
 * Java serialization as one graph.
 */
package com.branetia.newhouse.model.base;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * <p/>
 * 基础数据【所有】
 */
public class BaseAllData implements Serializable {
    /**
     * Each of these fields is null until assigned. Nothing here creates empty lists, so readers
     * should check for null before iterating.
     */
    public ArrayList<ListPriceEntity> priceRanges;      // 价格区间
    /**
     * Only this list nests further: each BuildTypeEntity carries its own child list of
     * HouseChildEntity for the second menu level.
     */
    public ArrayList<BuildTypeEntity> buildType;        // 房屋类型，存在二级菜单
    public ArrayList<FaceEntity> face;                  // 朝向
    public ArrayList<RightHabitudeEntity> rightHabitude;//  权证
    public ArrayList<KeysEntity> keys;                  // 钥匙
    public ArrayList<DecorationEntity> decoration;      // 装修
    public ArrayList<ListAcreageEntity> acreageRanges;  // 面积
    public ArrayList<OriginEntity> origin;              // 房源来源
    public ArrayList<ApartmentEntity> apartment;        // 户型
    /**
     * The two scan settings are single objects rather than lists, holding min, max, unit and
     * unitScan for price and for area.
     */
    public PriceRangeScanEntity priceRangeScan;         // 价格滚动配置数据
    public AcreageRangeScanEntity acreageRangeScan;     // 面积滚动配置数据
    public ArrayList<RoomsEntity> rooms;                // 几室
    public ArrayList<FacilitiesEntity> facilities;      // 配备
    public ArrayList<FailReasonEntity> houseFailReason; // 入住情况
    public ArrayList<CharacteristicEntity> characteristic;// 房源特色
    public ArrayList<CommissionEntity> commission;        // 佣金比例

    /**
     * Getters return the live list, not a copy, so a change a caller makes to it is seen by every
     * holder of this object.
     */
    public ArrayList<ListPriceEntity> getPriceRanges() {
        return priceRanges;
    }

    /**
     * Setters store the reference as given, with no null check or copy; passing null clears that
     * category.
     */
    public void setPriceRanges(ArrayList<ListPriceEntity> priceRanges) {
        this.priceRanges = priceRanges;
    }

    public ArrayList<BuildTypeEntity> getBuildType() {
        return buildType;
    }

    public void setBuildType(ArrayList<BuildTypeEntity> buildType) {
        this.buildType = buildType;
    }

    public ArrayList<FaceEntity> getFace() {
        return face;
    }

    public void setFace(ArrayList<FaceEntity> face) {
        this.face = face;
    }

    public ArrayList<RightHabitudeEntity> getRightHabitude() {
        return rightHabitude;
    }

    public void setRightHabitude(ArrayList<RightHabitudeEntity> rightHabitude) {
        this.rightHabitude = rightHabitude;
    }

    public ArrayList<KeysEntity> getKeys() {
        return keys;
    }

    public void setKeys(ArrayList<KeysEntity> keys) {
        this.keys = keys;
    }

    public ArrayList<DecorationEntity> getDecoration() {
        return decoration;
    }

    public void setDecoration(ArrayList<DecorationEntity> decoration) {
        this.decoration = decoration;
    }

    public ArrayList<ListAcreageEntity> getAcreageRanges() {
        return acreageRanges;
    }

    public void setAcreageRanges(ArrayList<ListAcreageEntity> acreageRanges) {
        this.acreageRanges = acreageRanges;
    }

    public ArrayList<OriginEntity> getOrigin() {
        return origin;
    }

    public void setOrigin(ArrayList<OriginEntity> origin) {
        this.origin = origin;
    }

    public ArrayList<ApartmentEntity> getApartment() {
        return apartment;
    }

    public void setApartment(ArrayList<ApartmentEntity> apartment) {
        this.apartment = apartment;
    }

    public PriceRangeScanEntity getPriceRangeScan() {
        return priceRangeScan;
    }

    public void setPriceRangeScan(PriceRangeScanEntity priceRangeScan) {
        this.priceRangeScan = priceRangeScan;
    }

    public AcreageRangeScanEntity getAcreageRangeScan() {
        return acreageRangeScan;
    }

    public void setAcreageRangeScan(AcreageRangeScanEntity acreageRangeScan) {
        this.acreageRangeScan = acreageRangeScan;
    }

    public ArrayList<RoomsEntity> getRooms() {
        return rooms;
    }

    public void setRooms(ArrayList<RoomsEntity> rooms) {
        this.rooms = rooms;
    }

    public ArrayList<FacilitiesEntity> getFacilities() {
        return facilities;
    }

    public void setFacilities(ArrayList<FacilitiesEntity> facilities) {
        this.facilities = facilities;
    }

    public ArrayList<FailReasonEntity> getHouseFailReason() {
        return houseFailReason;
    }

    public void setHouseFailReason(ArrayList<FailReasonEntity> houseFailReason) {
        this.houseFailReason = houseFailReason;
    }

    public ArrayList<CharacteristicEntity> getCharacteristic() {
        return characteristic;
    }

    public void setCharacteristic(ArrayList<CharacteristicEntity> characteristic) {
        this.characteristic = characteristic;
    }

    public ArrayList<CommissionEntity> getCommission() {
        return commission;
    }

    public void setCommission(ArrayList<CommissionEntity> commission) {
        this.commission = commission;
    }
}
