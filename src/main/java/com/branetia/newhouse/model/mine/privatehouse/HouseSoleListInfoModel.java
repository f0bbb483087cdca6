/*
 * Holds one row of the exclusive-listings page, with a getter and setter per field and no logic.
 * Room counts are ints that read 0 when never set. spaceArea and sellPrice use BigDecimal so
 * decimal amounts keep their exact digits. Those two, displayStr and publishDate stay null if
 * never set.
 */
package com.branetia.newhouse.model.mine.privatehouse;

import java.math.BigDecimal;
import java.util.Date;

/**
 * One of the user's own exclusive listings. isOffShelves is 1 once the house was taken off the
 * shelves.
 */
public class HouseSoleListInfoModel {
    private int houseId;
    private String displayStr;
    /**
     * livingRoomSum, bedroomSum and wcSum are primitive ints, so a missing count and a real count
     * of 0 look the same.
     */
    private int livingRoomSum;
    private int bedroomSum;
    private int wcSum;
    /**
     * BigDecimal keeps decimal digits exact where a double would not, as with 0.1. Compare values
     * with compareTo, because equals also checks scale, so 89.5 and 89.50 are not equal.
     */
    private BigDecimal spaceArea;
    private BigDecimal sellPrice;
    /**
     * An int rather than a boolean, so a value that was never set and an explicit 0 cannot be told
     * apart.
     */
    private int isOffShelves;
    /**
     * A mutable java.util.Date that is stored and returned by reference, so changing the returned
     * object changes this model too.
     */
    private Date publishDate;

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public String getDisplayStr() {
        return displayStr;
    }

    public void setDisplayStr(String displayStr) {
        this.displayStr = displayStr;
    }

    public int getLivingRoomSum() {
        return livingRoomSum;
    }

    public void setLivingRoomSum(int livingRoomSum) {
        this.livingRoomSum = livingRoomSum;
    }

    public int getBedroomSum() {
        return bedroomSum;
    }

    public void setBedroomSum(int bedroomSum) {
        this.bedroomSum = bedroomSum;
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

    public int getIsOffShelves() {
        return isOffShelves;
    }

    public void setIsOffShelves(int isOffShelves) {
        this.isOffShelves = isOffShelves;
    }

    public Date getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(Date publishDate) {
        this.publishDate = publishDate;
    }
}
