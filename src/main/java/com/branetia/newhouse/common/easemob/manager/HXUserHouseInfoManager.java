/*
 * Keeps one shared record of the chat peer (user name, nickname, avatar url) and of one house's
 * summary (id, display text, address, price and room counts). Callers write it through the setters
 * and read it later through the getters. Nothing clears it, so each value stays until the next
 * setter call overwrites it. A field that was never set reads as null or 0.
 */
package com.branetia.newhouse.common.easemob.manager;

/**
 * Holds the chat peer and the house a chat is about, filled before the chat screen opens (from
 * the exclusive detail or the conversation list).
 */
public class HXUserHouseInfoManager {

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static HXUserHouseInfoManager instance;

    private String toUserName;
    private String nickName;
    private String headImageUrl;
    /**
     * Reads as 0 until setHouseId is called; the room-count ints below behave the same way.
     */
    private int houseId;
    private String displayStr;
    private String address;
    private String sellPrice;
    private int livingRoomSum;
    private int bedroomSum;
    private int wcSum;

    private HXUserHouseInfoManager() {
    }

    /**
     * Synchronized so that two threads calling at once cannot each create an instance; the getters
     * and setters are not synchronized.
     */
    public static synchronized HXUserHouseInfoManager getInstance() {
        if (instance == null) {
            instance = new HXUserHouseInfoManager();
        }
        return instance;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public void setDisplayStr(String displayStr) {
        this.displayStr = displayStr;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setLivingRoomSum(int livingRoomSum) {
        this.livingRoomSum = livingRoomSum;
    }

    public void setBedroomSum(int bedroomSum) {
        this.bedroomSum = bedroomSum;
    }

    public void setWcSum(int wcSum) {
        this.wcSum = wcSum;
    }

    public String getToUserName() {
        return toUserName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public int getHouseId() {
        return houseId;
    }

    public String getDisplayStr() {
        return displayStr;
    }

    public String getAddress() {
        return address;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public int getLivingRoomSum() {
        return livingRoomSum;
    }

    public int getBedroomSum() {
        return bedroomSum;
    }

    public int getWcSum() {
        return wcSum;
    }
}
