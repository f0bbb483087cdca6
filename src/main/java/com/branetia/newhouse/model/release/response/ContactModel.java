/*
 * Parcelable owner contact made of two strings. writeToParcel and the Parcel constructor must
 * handle the fields in the same order, and CREATOR lets Android rebuild single contacts and arrays
 * of them.
 */
package com.branetia.newhouse.model.release.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One owner contact of a publish record: name and mobile.
 */
public class ContactModel implements Parcelable {
    private String hostName;
    private String hostMobile;

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getHostMobile() {
        return hostMobile;
    }

    public void setHostMobile(String hostMobile) {
        this.hostMobile = hostMobile;
    }

    /**
     * Empty contact, to be filled in through the setters.
     */
    public ContactModel() {}

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor, which reads hostName first and then
        // hostMobile. Swapping one side swaps the two values.
        dest.writeString(this.hostName);
        dest.writeString(this.hostMobile);
    }

    protected ContactModel(Parcel in) {
        this.hostName = in.readString();
        this.hostMobile = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild ContactModel objects and arrays from a
     * Parcel.
     */
    public static final Creator<ContactModel> CREATOR = new Creator<ContactModel>() {
        @Override
        public ContactModel createFromParcel(Parcel source) {
            return new ContactModel(source);
        }

        @Override
        public ContactModel[] newArray(int size) {
            return new ContactModel[size];
        }
    };
}
