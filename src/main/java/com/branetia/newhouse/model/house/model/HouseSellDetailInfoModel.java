/*
 * Parcelable detail record for a house for sale, layered over HouseBaseDetailInfoModel. When
 * parceling, the parent's fields are handled first through super.writeToParcel and super(in), and
 * this class then appends its own fields. Both sequences are positional, so the field order in
 * writeToParcel and in the Parcel constructor must match exactly. Dates travel as a long, with -1
 * meaning null, and the BigDecimal price goes through Java serialization. getHouseState is
 * overridden to return 2 no matter what the fields hold.
 */
package com.branetia.newhouse.model.house.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.branetia.newhouse.model.house.HouseBaseDetailInfoModel;

import java.math.BigDecimal;
import java.util.Date;

/**
 * @desc 出售房源详情信息bean
 */
public class HouseSellDetailInfoModel extends HouseBaseDetailInfoModel implements Parcelable {

    /**
     * The platform finds this field by name to unparcel the class. createFromParcel delegates to
     * the protected Parcel constructor, which also runs the parent's reading first.
     */
    public static final Creator<HouseSellDetailInfoModel> CREATOR = new Creator<HouseSellDetailInfoModel>() {
        @Override
        public HouseSellDetailInfoModel createFromParcel(Parcel source) {
            return new HouseSellDetailInfoModel(source);
        }

        @Override
        public HouseSellDetailInfoModel[] newArray(int size) {
            return new HouseSellDetailInfoModel[size];
        }
    };
    /**
     * BigDecimal has no Parcel primitive, so it is written with writeSerializable and cast back
     * after readSerializable.
     */
    private BigDecimal sellPrice;
    private String unitPrice;
    private Date sellTime;
    /**
     * Fields named is... are ints rather than booleans, and both parcel methods copy them as plain
     * ints.
     */
    private int isFiveYears;
    private int isOnlyOne;
    private int checkState;
    private String housePoint;
    private int isOffShelves;
    private int isMyHouse;
    private String contactsName;
    private int informNum;
    private int isSole;
    private int cooperationType;
    private int isFavorite;
    private int priceType;
    private String unitNameStr;
    private String toUserName;
    private String nickName;
    private String headImageUrl;

    /**
     * 出售房源固定返回 2
     */
    @Override
    public int getHouseState() {
        // The result does not depend on any field of this object.
        return 2;
    }

    public BigDecimal getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(BigDecimal sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public Date getSellTime() {
        return sellTime;
    }

    public void setSellTime(Date sellTime) {
        this.sellTime = sellTime;
    }

    public int getIsFiveYears() {
        return isFiveYears;
    }

    public void setIsFiveYears(int isFiveYears) {
        this.isFiveYears = isFiveYears;
    }

    public int getIsOnlyOne() {
        return isOnlyOne;
    }

    public void setIsOnlyOne(int isOnlyOne) {
        this.isOnlyOne = isOnlyOne;
    }

    public int getCheckState() {
        return checkState;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }

    public String getHousePoint() {
        return housePoint;
    }

    public void setHousePoint(String housePoint) {
        this.housePoint = housePoint;
    }

    public int getIsOffShelves() {
        return isOffShelves;
    }

    public void setIsOffShelves(int isOffShelves) {
        this.isOffShelves = isOffShelves;
    }

    public int getIsMyHouse() {
        return isMyHouse;
    }

    public void setIsMyHouse(int isMyHouse) {
        this.isMyHouse = isMyHouse;
    }

    public String getContactsName() {
        return contactsName;
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }

    public int getInformNum() {
        return informNum;
    }

    public void setInformNum(int informNum) {
        this.informNum = informNum;
    }

    public int getIsSole() {
        return isSole;
    }

    public void setIsSole(int isSole) {
        this.isSole = isSole;
    }

    public int getCooperationType() {
        return cooperationType;
    }

    public void setCooperationType(int cooperationType) {
        this.cooperationType = cooperationType;
    }

    public int getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public String getUnitNameStr() {
        return unitNameStr;
    }

    public void setUnitNameStr(String unitNameStr) {
        this.unitNameStr = unitNameStr;
    }

    @Override
    public int describeContents() {
        // 0 tells the platform that the parcel holds no file descriptors.
        return 0;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first because the Parcel constructor calls super(in) before it
        // reads the fields below.
        super.writeToParcel(dest, flags);
        dest.writeSerializable(this.sellPrice);
        dest.writeString(this.unitPrice);
        // A null sellTime is written as -1 so that the read side can tell it apart and restore
        // null.
        dest.writeLong(this.sellTime != null ? this.sellTime.getTime() : -1);
        dest.writeInt(this.isFiveYears);
        dest.writeInt(this.isOnlyOne);
        dest.writeInt(this.checkState);
        dest.writeString(this.housePoint);
        dest.writeInt(this.isOffShelves);
        dest.writeInt(this.isMyHouse);
        dest.writeString(this.contactsName);
        dest.writeInt(this.informNum);
        dest.writeInt(this.isSole);
        dest.writeInt(this.cooperationType);
        dest.writeInt(this.isFavorite);
        dest.writeInt(this.priceType);
        dest.writeString(this.unitNameStr);
        // These three are written through getters rather than fields. A subclass overriding these
        // getters would therefore change what is parceled, while the constructor still reads the
        // values straight into the fields.
        dest.writeString(this.getToUserName());
        dest.writeString(this.getNickName());
        dest.writeString(this.getHeadImageUrl());
    }

    /**
     * Leaves ints at 0 and object fields null, for filling through setters or by a JSON mapper.
     */
    public HouseSellDetailInfoModel() {
    }

    /**
     * Must read in the same order as writeToParcel writes. For example, swapping isFiveYears and
     * isOnlyOne in only one of the two methods would silently exchange their values, since both
     * are ints.
     */
    protected HouseSellDetailInfoModel(Parcel in) {
        super(in);
        // The cast is needed because readSerializable returns a Serializable.
        this.sellPrice = (BigDecimal) in.readSerializable();
        this.unitPrice = in.readString();
        long tmpSellTime = in.readLong();
        // -1 restores the null that writeToParcel encoded; any other long becomes a Date at that
        // many milliseconds.
        this.sellTime = tmpSellTime == -1 ? null : new Date(tmpSellTime);
        this.isFiveYears = in.readInt();
        this.isOnlyOne = in.readInt();
        this.checkState = in.readInt();
        this.housePoint = in.readString();
        this.isOffShelves = in.readInt();
        this.isMyHouse = in.readInt();
        this.contactsName = in.readString();
        this.informNum = in.readInt();
        this.isSole = in.readInt();
        this.cooperationType = in.readInt();
        this.isFavorite = in.readInt();
        this.priceType = in.readInt();
        this.unitNameStr = in.readString();
        // These last three are read straight into the fields, matching the getter-based writes at
        // the end of writeToParcel.
        this.toUserName = in.readString();
        this.nickName = in.readString();
        this.headImageUrl = in.readString();
    }
}
