package com.branetia.newhouse.model.im.response;

import java.io.Serializable;

/**
 * House a chat partner talks about: display text, address, total price (万), unit price, room
 * counts and the house id.
 */
public class HouseSellDataInfoModel implements Serializable {

    private String displayStr;
    private String address;
    private Integer sellPrice;
    private Integer unitPrice;
    private Integer livingRoomSum;
    private Integer bedroomSum;
    private Integer wcSum;
    private Integer houseId;

    public String getDisplayStr() {
        return displayStr;
    }

    public String getAddress() {
        return address;
    }

    public Integer getSellPrice() {
        return sellPrice;
    }

    public Integer getUnitPrice() {
        return unitPrice;
    }

    public Integer getLivingRoomSum() {
        return livingRoomSum;
    }

    public Integer getBedroomSum() {
        return bedroomSum;
    }

    public Integer getWcSum() {
        return wcSum;
    }

    public Integer getHouseId() {
        return houseId;
    }
}
