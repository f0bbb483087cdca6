/*
 * Holds one entry of the browsing history as a plain bean, with a getter and setter per field and
 * no logic of its own. It mirrors MyCollectionsEntity but adds subEstateInitName, drops unitPrice
 * and types rentPrice as a BigDecimal, so code moving a listing between the two lists cannot copy
 * the rent field unchanged. State and publish time are each kept both raw and as a display string,
 * with no method tying the pair together.
 */
package com.branetia.newhouse.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 我的足迹（浏览记录）中的一条房源：出售房源带 sellPrice，出租房源带 rentPrice；houseState 3、4 为已下架/已失效
 */
public class MyForcodeEntity implements Serializable {

    /**
     * Defaults to 0 until set, like the other int fields; the object fields stay null.
     */
    private int houseId;
    private int houseState;
    private String houseStateStr;
    private String estateName;
    private String subEstateInitName;
    private int bedroomSum;
    private int livingRoomSum;
    private int wcSum;
    private BigDecimal spaceArea;
    private BigDecimal sellPrice;
    /**
     * A BigDecimal here, where the favourites entity keeps rent as a String. It is null when no
     * rent was set, so callers must check before doing arithmetic with it.
     */
    private BigDecimal rentPrice;
    private Date publishTime;
    private String publishTimeStr;
    /**
     * Int flags with no range check, so any value a caller stores is returned as is.
     */
    private int isSole;
    private int isOnlyOne;
    private int isFiveYears;

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public int getHouseState() {
        return houseState;
    }

    public void setHouseState(int houseState) {
        this.houseState = houseState;
    }

    public String getHouseStateStr() {
        return houseStateStr;
    }

    public void setHouseStateStr(String houseStateStr) {
        this.houseStateStr = houseStateStr;
    }

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public String getSubEstateInitName() {
        return subEstateInitName;
    }

    public void setSubEstateInitName(String subEstateInitName) {
        this.subEstateInitName = subEstateInitName;
    }

    public int getBedroomSum() {
        return bedroomSum;
    }

    public void setBedroomSum(int bedroomSum) {
        this.bedroomSum = bedroomSum;
    }

    public int getLivingRoomSum() {
        return livingRoomSum;
    }

    public void setLivingRoomSum(int livingRoomSum) {
        this.livingRoomSum = livingRoomSum;
    }

    public int getWcSum() {
        return wcSum;
    }

    public void setWcSum(int wcSum) {
        this.wcSum = wcSum;
    }

    public BigDecimal getSpaceArea() {
        return spaceArea;
    }

    public void setSpaceArea(BigDecimal spaceArea) {
        this.spaceArea = spaceArea;
    }

    public BigDecimal getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(BigDecimal sellPrice) {
        this.sellPrice = sellPrice;
    }

    public BigDecimal getRentPrice() {
        return rentPrice;
    }

    public void setRentPrice(BigDecimal rentPrice) {
        this.rentPrice = rentPrice;
    }

    public Date getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(Date publishTime) {
        this.publishTime = publishTime;
    }

    public String getPublishTimeStr() {
        return publishTimeStr;
    }

    public void setPublishTimeStr(String publishTimeStr) {
        this.publishTimeStr = publishTimeStr;
    }

    public int getIsSole() {
        return isSole;
    }

    public void setIsSole(int isSole) {
        this.isSole = isSole;
    }

    public int getIsOnlyOne() {
        return isOnlyOne;
    }

    public void setIsOnlyOne(int isOnlyOne) {
        this.isOnlyOne = isOnlyOne;
    }

    public int getIsFiveYears() {
        return isFiveYears;
    }

    public void setIsFiveYears(int isFiveYears) {
        this.isFiveYears = isFiveYears;
    }
}
