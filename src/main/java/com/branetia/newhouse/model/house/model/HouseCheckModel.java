/*
 * Parcelable record of one review result: a publish id, a byte state with its text, a result time,
 * a failure text and a failure type. writeToParcel and the protected Parcel constructor handle the
 * six fields in the same order, because Parcel reads are positional. CREATOR calls that
 * constructor whenever a parcel is unpacked. A null resultTime is written as -1 and restored as
 * null.
 */
package com.branetia.newhouse.model.house.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * @desc 房源审核bean
 */
public class HouseCheckModel implements Parcelable {

    private static final String TAG = HouseCheckModel.class.getSimpleName();

    /**
     * The platform looks this field up by name to rebuild instances. newArray returns an array of
     * the requested size filled with nulls.
     */
    public static final Creator<HouseCheckModel> CREATOR = new Creator<HouseCheckModel>() {
        @Override
        public HouseCheckModel createFromParcel(Parcel source) {
            return new HouseCheckModel(source);
        }

        @Override
        public HouseCheckModel[] newArray(int size) {
            return new HouseCheckModel[size];
        }
    };
    private int publishID;
    /**
     * Stored as a byte and written with writeByte, so state values must fit in the range -128 to
     * 127.
     */
    private byte checkState;
    private String checkStateStr;
    private Date resultTime;
    private String checkFaild;
    private int checkFaildType;


    /**
     * Leaves ints at 0 and references null, for code that fills the fields through setters.
     */
    public HouseCheckModel() {
        super();
    }

    public int getCheckFaildType() {
        return checkFaildType;
    }

    public void setCheckFaildType(int checkFaildType) {
        this.checkFaildType = checkFaildType;
    }

    public int getPublishID() {
        return publishID;
    }

    public void setPublishID(int publishID) {
        this.publishID = publishID;
    }

    public byte getCheckState() {
        return checkState;
    }

    public void setCheckState(byte checkState) {
        this.checkState = checkState;
    }

    public String getCheckFaild() {
        return checkFaild;
    }

    public void setCheckFaild(String checkFaild) {
        this.checkFaild = checkFaild;
    }

    public Date getResultTime() {
        return resultTime;
    }

    public void setResultTime(Date resultTime) {
        this.resultTime = resultTime;
    }

    public String getCheckStateStr() {
        return checkStateStr;
    }

    public void setCheckStateStr(String checkStateStr) {
        this.checkStateStr = checkStateStr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(publishID);
        dest.writeByte(checkState);
        dest.writeString(checkStateStr);
        // Encodes a missing resultTime as -1 so the constructor can restore null instead of
        // building a Date.
        dest.writeLong(resultTime != null ? resultTime.getTime() : -1);
        dest.writeString(checkFaild);
        dest.writeInt(checkFaildType);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A new field must be added at
     * the same position in both methods, or every later value shifts.
     */
    protected HouseCheckModel(Parcel in) {
        this.publishID = in.readInt();
        this.checkState = in.readByte();
        this.checkStateStr = in.readString();
        long tmpResultTime = in.readLong();
        // -1 marks the null that writeToParcel encoded; any other value becomes a Date at that
        // many milliseconds since the epoch.
        this.resultTime = tmpResultTime == -1 ? null : new Date(tmpResultTime);
        this.checkFaild = in.readString();
        this.checkFaildType = in.readInt();
    }
}
