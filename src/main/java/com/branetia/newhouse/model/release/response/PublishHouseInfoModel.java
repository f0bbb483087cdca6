/*
 * Parcelable record of one published house listing: names, prices, area, room counts, review state
 * and failure reason, location parts, contacts and flags, all behind plain getters and setters.
 * writeToParcel and the protected Parcel constructor must visit the fields in the very same order,
 * because a Parcel carries no field names. PublishHouseInfoModelCreator, held in CREATOR, calls
 * that constructor. Boxed fields go through writeValue and readValue so null survives the round
 * trip, Dates are flattened to epoch millis, and the contact list relies on ContactModel.CREATOR.
 */
package com.branetia.newhouse.model.release.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

public class PublishHouseInfoModel implements Parcelable {

    private static final String TAG = PublishHouseInfoModel.class.getSimpleName();

    private String estateName;
    /**
     * publishTime and publishTimeStr are held separately; nothing in this class derives one from
     * the other, so setting one leaves the other unchanged.
     */
    private Date publishTime;
    private String publishTimeStr;
    /**
     * Prices are boxed Longs so an absent value stays null instead of 0; writeValue and readValue
     * carry that null through a parcel.
     */
    private Long rentPrice;
    private Long sellPrice;
    private Integer spaceArea;
    private Byte checkFaildType;
    private String checkFaild;
    private Integer bedroomSum;
    private Integer livingRoomSum;
    private Integer wcSum;
    private Byte checkState;
    private Integer isHot;
    private Integer houseId;
    private Integer houseState;
    private Integer subEstateId;
    private Date resultTime;
    /**
     * estateId is the only primitive numeric field: it defaults to 0, is written with writeInt,
     * and can never come back as null.
     */
    private int estateId;
    private String unitName;
    private String building;
    private String buildingName;
    private String room;
    /**
     * Contacts are parceled as a typed list, so ContactModel must supply a CREATOR; a null list is
     * written as such and comes back null.
     */
    private List<ContactModel> contact;
    private Integer htype;
    private Integer lockStatus;
    private Integer cottage;
    private String address;
    private Integer publishId;
    private String checkStateStr;
    private String subEstateName;
    private String unitPrice;
    private Integer rePublish;

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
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

    public Long getRentPrice() {
        return rentPrice;
    }

    public void setRentPrice(Long rentPrice) {
        this.rentPrice = rentPrice;
    }

    public Long getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(Long sellPrice) {
        this.sellPrice = sellPrice;
    }

    public Integer getSpaceArea() {
        return spaceArea;
    }

    public void setSpaceArea(Integer spaceArea) {
        this.spaceArea = spaceArea;
    }

    public Byte getCheckFaildType() {
        return checkFaildType;
    }

    public void setCheckFaildType(Byte checkFaildType) {
        this.checkFaildType = checkFaildType;
    }

    public String getCheckFaild() {
        return checkFaild;
    }

    public void setCheckFaild(String checkFaild) {
        this.checkFaild = checkFaild;
    }

    public Integer getBedroomSum() {
        return bedroomSum;
    }

    public void setBedroomSum(Integer bedroomSum) {
        this.bedroomSum = bedroomSum;
    }

    public Integer getLivingRoomSum() {
        return livingRoomSum;
    }

    public void setLivingRoomSum(Integer livingRoomSum) {
        this.livingRoomSum = livingRoomSum;
    }

    public Integer getWcSum() {
        return wcSum;
    }

    public void setWcSum(Integer wcSum) {
        this.wcSum = wcSum;
    }

    public Byte getCheckState() {
        return checkState;
    }

    public void setCheckState(Byte checkState) {
        this.checkState = checkState;
    }

    public Integer getIsHot() {
        return isHot;
    }

    public void setIsHot(Integer isHot) {
        this.isHot = isHot;
    }

    public Integer getHouseId() {
        return houseId;
    }

    public void setHouseId(Integer houseId) {
        this.houseId = houseId;
    }

    public Integer getHouseState() {
        return houseState;
    }

    public void setHouseState(Integer houseState) {
        this.houseState = houseState;
    }

    public Integer getSubEstateId() {
        return subEstateId;
    }

    public void setSubEstateId(Integer subEstateId) {
        this.subEstateId = subEstateId;
    }

    public Date getResultTime() {
        return resultTime;
    }

    public void setResultTime(Date resultTime) {
        this.resultTime = resultTime;
    }

    public int getEstateId() {
        return estateId;
    }

    public void setEstateId(int estateId) {
        this.estateId = estateId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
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

    public List<ContactModel> getContact() {
        return contact;
    }

    public void setContact(List<ContactModel> contact) {
        this.contact = contact;
    }

    public Integer getHtype() {
        return htype;
    }

    public void setHtype(Integer htype) {
        this.htype = htype;
    }

    public Integer getLockStatus() {
        return lockStatus;
    }

    public void setLockStatus(Integer lockStatus) {
        this.lockStatus = lockStatus;
    }

    public Integer getCottage() {
        return cottage;
    }

    public void setCottage(Integer cottage) {
        this.cottage = cottage;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getPublishId() {
        return publishId;
    }

    public void setPublishId(Integer publishId) {
        this.publishId = publishId;
    }

    public String getCheckStateStr() {
        return checkStateStr;
    }

    public void setCheckStateStr(String checkStateStr) {
        this.checkStateStr = checkStateStr;
    }

    public String getSubEstateName() {
        return subEstateName;
    }

    public void setSubEstateName(String subEstateName) {
        this.subEstateName = subEstateName;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public Integer getRePublish() {
        return rePublish;
    }

    public void setRePublish(Integer rePublish) {
        this.rePublish = rePublish;
    }

    /**
     * Leaves every reference field null and estateId at 0, for callers that fill the record
     * through the setters.
     */
    public PublishHouseInfoModel() {}

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    // Dates are written as epoch millis, -1 standing for null
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is a contract with the Parcel constructor below: adding, removing or
        // moving a write without the matching read shifts every later value into the wrong field.
        dest.writeString(this.estateName);
        // A null Date becomes -1; as a consequence, a Date exactly one millisecond before the
        // epoch (getTime() == -1) is read back as null.
        dest.writeLong(this.publishTime != null ? this.publishTime.getTime() : -1);
        dest.writeString(this.publishTimeStr);
        // writeValue tags each value with its type, so a null boxed number is stored as null
        // rather than failing on unboxing.
        dest.writeValue(this.rentPrice);
        dest.writeValue(this.sellPrice);
        dest.writeValue(this.spaceArea);
        // Byte fields also go through writeValue, matching the Byte cast used when reading.
        dest.writeValue(this.checkFaildType);
        dest.writeString(this.checkFaild);
        dest.writeValue(this.bedroomSum);
        dest.writeValue(this.livingRoomSum);
        dest.writeValue(this.wcSum);
        dest.writeValue(this.checkState);
        dest.writeValue(this.isHot);
        dest.writeValue(this.houseId);
        dest.writeValue(this.houseState);
        dest.writeValue(this.subEstateId);
        // resultTime uses the same -1 convention as publishTime.
        dest.writeLong(this.resultTime != null ? this.resultTime.getTime() : -1);
        // Primitive write, paired with readInt in the constructor.
        dest.writeInt(this.estateId);
        dest.writeString(this.unitName);
        dest.writeString(this.building);
        dest.writeString(this.buildingName);
        dest.writeString(this.room);
        // The element count is written first, then each ContactModel through its own
        // writeToParcel.
        dest.writeTypedList(this.contact);
        dest.writeValue(this.htype);
        dest.writeValue(this.lockStatus);
        dest.writeValue(this.cottage);
        dest.writeString(this.address);
        dest.writeValue(this.publishId);
        dest.writeString(this.checkStateStr);
        dest.writeString(this.subEstateName);
        dest.writeString(this.unitPrice);
        // rePublish is the last value written and must remain last in the constructor too.
        dest.writeValue(this.rePublish);
    }

    /**
     * Rebuilds a model by reading values back in exactly the order writeToParcel wrote them; it is
     * reached through CREATOR in PublishHouseInfoModelCreator, which shares this package.
     */
    protected PublishHouseInfoModel(Parcel in) {
        this.estateName = in.readString();
        // Read into a long first so the -1 marker can be turned into null; for example,
        // 1500000000000 becomes new Date(1500000000000), while -1 becomes null.
        long tmpPublishTime = in.readLong();
        this.publishTime = tmpPublishTime == -1 ? null : new Date(tmpPublishTime);
        this.publishTimeStr = in.readString();
        // readValue returns the boxed object written earlier, or null, so the cast must name the
        // exact wrapper type that was written; if the order shifts, a value of another type lands
        // here and the cast throws ClassCastException.
        this.rentPrice = (Long) in.readValue(Long.class.getClassLoader());
        this.sellPrice = (Long) in.readValue(Long.class.getClassLoader());
        this.spaceArea = (Integer) in.readValue(Integer.class.getClassLoader());
        this.checkFaildType = (Byte) in.readValue(Byte.class.getClassLoader());
        this.checkFaild = in.readString();
        this.bedroomSum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.livingRoomSum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.wcSum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.checkState = (Byte) in.readValue(Byte.class.getClassLoader());
        this.isHot = (Integer) in.readValue(Integer.class.getClassLoader());
        this.houseId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.houseState = (Integer) in.readValue(Integer.class.getClassLoader());
        this.subEstateId = (Integer) in.readValue(Integer.class.getClassLoader());
        // Same marker decoding as publishTime above.
        long tmpResultTime = in.readLong();
        this.resultTime = tmpResultTime == -1 ? null : new Date(tmpResultTime);
        // Matches writeInt; estateId is never null.
        this.estateId = in.readInt();
        this.unitName = in.readString();
        this.building = in.readString();
        this.buildingName = in.readString();
        this.room = in.readString();
        // ContactModel.CREATOR rebuilds each element; a list written as null is returned as null,
        // otherwise as a new ArrayList.
        this.contact = in.createTypedArrayList(ContactModel.CREATOR);
        this.htype = (Integer) in.readValue(Integer.class.getClassLoader());
        this.lockStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cottage = (Integer) in.readValue(Integer.class.getClassLoader());
        this.address = in.readString();
        this.publishId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.checkStateStr = in.readString();
        this.subEstateName = in.readString();
        this.unitPrice = in.readString();
        // Last read, mirroring the last write; the parcel position after this belongs to whatever
        // the caller wrote next.
        this.rePublish = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Creation logic lives in the separate PublishHouseInfoModelCreator; Android looks up this
     * public static field by name when unparceling the type.
     */
    public static final Creator<PublishHouseInfoModel> CREATOR = new PublishHouseInfoModelCreator();
}
