/*
 * Extends the shared detail model with rent price, rent date and check state, appending them after
 * the base fields in the parcel. CREATOR rebuilds an instance through the protected Parcel
 * constructor, which reads the base fields with super(in) before its own.
 */
package com.branetia.newhouse.model.house.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.branetia.newhouse.model.house.HouseBaseDetailInfoModel;

import java.util.Date;

/**
 * @desc 出租房源详情信息bean
 */
public class HouseRentDetailInfoModel extends HouseBaseDetailInfoModel implements Parcelable {

    public static final Creator<HouseRentDetailInfoModel> CREATOR = new Creator<HouseRentDetailInfoModel>() {
        @Override
        public HouseRentDetailInfoModel createFromParcel(Parcel source) {
            return new HouseRentDetailInfoModel(source);
        }

        @Override
        public HouseRentDetailInfoModel[] newArray(int size) {
            return new HouseRentDetailInfoModel[size];
        }
    };
    private String rentPrice;
    private Date rentDate;
    private int checkState;

    /**
     * 出租房源固定返回 1
     */
    @Override
    public int getHouseState() {
        // The base equals and hashCode call this getter, so rent models match on houseId alone.
        // writeToParcel still writes the stored houseState field that setHouseState fills.
        return 1;
    }

    public String getRentPrice() {
        return rentPrice;
    }

    public void setRentPrice(String rentPrice) {
        this.rentPrice = rentPrice;
    }

    public Date getRentDate() {
        return rentDate;
    }

    public void setRentDate(Date rentDate) {
        this.rentDate = rentDate;
    }

    public int getCheckState() {
        return checkState;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }

    /**
     * Kept because declaring the Parcel constructor removes the implicit no-argument one.
     */
    public HouseRentDetailInfoModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields come first, as the Parcel constructor reads them through super(in).
        super.writeToParcel(dest, flags);
        dest.writeString(this.rentPrice);
        // Uses the same -1 marker for a null date as the base class; the constructor below maps it
        // back.
        dest.writeLong(this.rentDate != null ? this.rentDate.getTime() : -1);
        dest.writeInt(this.checkState);
    }

    protected HouseRentDetailInfoModel(Parcel in) {
        super(in);
        this.rentPrice = in.readString();
        long tmpRentDate = in.readLong();
        this.rentDate = tmpRentDate == -1 ? null : new Date(tmpRentDate);
        this.checkState = in.readInt();
    }
}
