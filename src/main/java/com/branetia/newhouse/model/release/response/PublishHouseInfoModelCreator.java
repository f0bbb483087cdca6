/*
 * Package-private Parcelable.Creator that rebuilds PublishHouseInfoModel objects by handing the
 * parcel to the model's protected constructor, and allocates empty arrays of the requested size
 * for array unparceling.
 */
package com.branetia.newhouse.model.release.response;

import android.os.Parcel;
import android.os.Parcelable;

final class PublishHouseInfoModelCreator implements Parcelable.Creator<PublishHouseInfoModel> {
    PublishHouseInfoModelCreator() {
    }

    @Override
    public PublishHouseInfoModel createFromParcel(Parcel source) {
        return new PublishHouseInfoModel(source);
    }

    @Override
    public PublishHouseInfoModel[] newArray(int size) {
        return new PublishHouseInfoModel[size];
    }
}
