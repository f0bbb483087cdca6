/*
 * Holds the fields shared by sale and rent listing details and moves them between Android
 * components as a Parcelable, while also being Serializable. writeToParcel and the protected
 * Parcel constructor must touch fields in the same order, with matching write and read calls,
 * because a Parcel stores values by position only. Subclasses extend the stream by calling super
 * first and append their own fields. equals and hashCode use only house id and house state, so
 * instances that differ in other fields still count as equal.
 */
package com.branetia.newhouse.model.house;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * @desc 房源详情信息基类：出售与出租房源共有的字段
 */
public class HouseBaseDetailInfoModel implements Parcelable, Serializable {

    /**
     * Together with houseState, this is the only field that equals and hashCode look at.
     */
    private int houseId;
    private int houseState;
    private int isSee;
    private int shoots;
    private String reductionIntegral;
    private String displayStr;
    private int livingRoomSum;
    private int bedroomSum;
    private int wcSum;
    private BigDecimal spaceArea;
    private String address;
    private String district;
    private String town;
    private int viewCount;
    /**
     * An Integer, so it can be null, which is why the parcel code uses writeValue and readValue
     * for it instead of writeInt.
     */
    private Integer inVain;
    private int subEstateId;
    private int totalSize;
    private Date publishDate;
    private String building;
    private String buildingName;
    private String room;

    /**
     * Needed because declaring the Parcel constructor removes the implicit no-argument one;
     * setters fill the instance afterwards.
     */
    public HouseBaseDetailInfoModel() {
    }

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

    public int getIsSee() {
        return isSee;
    }

    public void setIsSee(int isSee) {
        this.isSee = isSee;
    }

    public int getShoots() {
        return shoots;
    }

    public void setShoots(int shoots) {
        this.shoots = shoots;
    }

    public String getReductionIntegral() {
        return reductionIntegral;
    }

    public void setReductionIntegral(String reductionIntegral) {
        this.reductionIntegral = reductionIntegral;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public Integer getInVain() {
        return inVain;
    }

    public void setInVain(Integer inVain) {
        this.inVain = inVain;
    }

    public int getSubEstateId() {
        return subEstateId;
    }

    public void setSubEstateId(int subEstateId) {
        this.subEstateId = subEstateId;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public Date getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(Date publishDate) {
        this.publishDate = publishDate;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    /**
     * Two models stand for the same listing when house id and house state agree, so a row in a
     * list matches the model a detail page hands back.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof admits subclasses, so a rent model and a base model with the same id and
        // state are equal.
        if (!(o instanceof HouseBaseDetailInfoModel)) {
            return false;
        }
        HouseBaseDetailInfoModel other = (HouseBaseDetailInfoModel) o;
        // Goes through the getters, so an override counts. HouseRentDetailInfoModel fixes
        // getHouseState, hence two rent models with houseId 7 are equal whatever their stored
        // houseState fields hold.
        return getHouseId() == other.getHouseId() && getHouseState() == other.getHouseState();
    }

    @Override
    public int hashCode() {
        // Uses the same two getters as equals, so equal objects get equal hashes. For example,
        // houseId 5 and state 2 give 31*5+2 = 157; a very large id wraps around in int arithmetic,
        // but the result is still consistent.
        return 31 * getHouseId() + getHouseState();
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Subclasses write their own fields after these; the Parcel constructor reads in this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.houseId);
        dest.writeInt(this.houseState);
        dest.writeInt(this.isSee);
        dest.writeInt(this.shoots);
        dest.writeString(this.reductionIntegral);
        dest.writeString(this.displayStr);
        dest.writeInt(this.livingRoomSum);
        dest.writeInt(this.bedroomSum);
        dest.writeInt(this.wcSum);
        // writeSerializable keeps a null area as null and keeps a BigDecimal's exact value and
        // scale.
        dest.writeSerializable(this.spaceArea);
        dest.writeString(this.address);
        dest.writeString(this.district);
        dest.writeString(this.town);
        dest.writeInt(this.viewCount);
        // writeValue records a type tag, so a null inVain comes back null rather than 0.
        dest.writeValue(this.inVain);
        dest.writeInt(this.subEstateId);
        dest.writeInt(this.totalSize);
        // -1 stands for a null date.
        dest.writeLong(this.publishDate != null ? this.publishDate.getTime() : -1);
        dest.writeString(this.building);
        dest.writeString(this.buildingName);
        dest.writeString(this.room);
    }

    protected HouseBaseDetailInfoModel(Parcel in) {
        // Reads fields in exactly the order writeToParcel writes them. A Parcel has no field
        // names, so adding, removing or reordering a field on one side only shifts every later
        // read.
        this.houseId = in.readInt();
        this.houseState = in.readInt();
        this.isSee = in.readInt();
        this.shoots = in.readInt();
        this.reductionIntegral = in.readString();
        this.displayStr = in.readString();
        this.livingRoomSum = in.readInt();
        this.bedroomSum = in.readInt();
        this.wcSum = in.readInt();
        this.spaceArea = (BigDecimal) in.readSerializable();
        this.address = in.readString();
        this.district = in.readString();
        this.town = in.readString();
        this.viewCount = in.readInt();
        this.inVain = (Integer) in.readValue(Integer.class.getClassLoader());
        this.subEstateId = in.readInt();
        this.totalSize = in.readInt();
        long tmpPublishDate = in.readLong();
        // Maps the -1 marker back to null; a date of exactly one millisecond before the epoch
        // would also come back as null.
        this.publishDate = tmpPublishDate == -1 ? null : new Date(tmpPublishDate);
        this.building = in.readString();
        this.buildingName = in.readString();
        this.room = in.readString();
    }
}
